/*
 * Displays sport cards and an add button together in one RecyclerView through ListAdapter, which
 * compares each submitted list using SportDiffCallback. Each item's class chooses a view type
 * through FavoriteSportFactory, the same factory inflates the binding for that type, and the view
 * holder casts the binding back based on the item's type when binding. A tap on a card passes its
 * SportUiModel to onClick, and a tap on the add button calls onClickPlusButton with no argument.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import fr.telrobex.francetvsport.arch.databinding.ItemFavoritSportAddButtonBinding
import fr.telrobex.francetvsport.arch.databinding.ItemFavoriteSportCardBinding
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType.AddButtonFavoriteSport
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType.SportUiModel

class FavoriteSportCardAdapter(
    private val onClick: (SportUiModel) -> Unit,
    private val onClickPlusButton: () -> Unit,
) : ListAdapter<SportUiModelType, FavoriteSportCardAdapter.FavoriteSportCardViewHolder>(SportDiffCallback()) {

    /**
     * The view type is keyed on the item's Kotlin class, so whatever type FavoriteSportFactory
     * assigns to that class is later handed back to it in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = FavoriteSportFactory.getItemViewType(getItem(position)::class)

    class FavoriteSportCardViewHolder(
        private val binding: ViewBinding,
        private val onClick: (SportUiModel) -> Unit,
        private val onClickPlusButton: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        // The casts depend on the factory having inflated the binding that matches the item's
        // class, and a mismatch throws ClassCastException. An item of any other SportUiModelType
        // subtype leaves the view as it was.
        fun bind(item: SportUiModelType) {
            with(itemView) {
                if (item is AddButtonFavoriteSport) {
                    (binding as ItemFavoritSportAddButtonBinding).run {
                        favoriteSportAddButton.setOnClickListener { onClickPlusButton() }
                    }
                } else if (item is SportUiModel) {
                    (binding as ItemFavoriteSportCardBinding).run {
                        favoriteSportButton.text = item.name
                        // The listener is set again on every bind and captures the current item,
                        // so a recycled view reports the sport it now shows.
                        favoriteSportButton.setOnClickListener { onClick(item) }
                    }
                }
            }
        }

        companion object {
            fun from(viewBinding: ViewBinding, onClick: (SportUiModel) -> Unit, onClickPlusButton: () -> Unit): FavoriteSportCardViewHolder {
                return FavoriteSportCardViewHolder(viewBinding, onClick, onClickPlusButton)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteSportCardViewHolder {
        return FavoriteSportCardViewHolder.from(FavoriteSportFactory.getBinding(parent, viewType), onClick, onClickPlusButton)
    }

    override fun onBindViewHolder(holder: FavoriteSportCardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class SportDiffCallback : DiffUtil.ItemCallback<SportUiModelType>() {
        /**
         * Sport cards are matched by name, so renaming a sport counts as a removal plus an
         * insertion. Any other pair counts as the same item when both have the same class; for
         * example, two add buttons match each other.
         */
        override fun areItemsTheSame(oldItem: SportUiModelType, newItem: SportUiModelType): Boolean =
            if (oldItem is SportUiModel && newItem is SportUiModel) oldItem.name == newItem.name else oldItem::class == newItem::class

        /**
         * Items that are already matched are rebound when equals reports a difference, so whatever
         * fields the model's equality compares decide when a rebind happens.
         */
        override fun areContentsTheSame(oldItem: SportUiModelType, newItem: SportUiModelType): Boolean = oldItem == newItem
    }
}
