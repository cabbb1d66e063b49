/*
 * Shows Sport cards in a RecyclerView, each with a background image and a logo loaded with
 * placeholders. Submitted lists are diffed by DiffCallback, from inflates each holder, and bind
 * passes every item along with the shared onClick callback.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemSportOfTheMomentBinding
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper.fulfill
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

class SportCardAdapter(
    private val onClick: (Sport) -> Unit
) : ListAdapter<Sport, SportCardAdapter.ArticleViewHolder>(DiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ArticleViewHolder.from(parent)

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) = holder.bind(getItem(position), onClick)

    class ArticleViewHolder(private val binding: ItemSportOfTheMomentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Sport, onClick: (Sport) -> Unit) {
            binding.root.contentDescription = item.name

            fulfill(
                item.urlBackground,
                placeHolder = R.drawable.placeholder_1_1,
                errorPlaceHolder = R.drawable.placeholder_1_1,
                imageView = binding.sportBackground
            )
            fulfill(
                item.urlLogo,
                placeHolder = R.drawable.placeholder_1_1,
                errorPlaceHolder = R.drawable.placeholder_1_1,
                imageView = binding.sportLogo
            )

            // The listener captures this bound item, so a recycled holder reports the sport it was
            // last bound to.
            binding.root.setOnClickListener { onClick(item) }
        }

        companion object {
            fun from(parent: ViewGroup): ArticleViewHolder {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = ItemSportOfTheMomentBinding.inflate(parent.getLayoutInflater(), parent, false)
                return ArticleViewHolder(binding)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<Sport>() {
        /**
         * Two sports count as the same row when their names match, so a renamed sport is treated
         * as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Sport, newItem: Sport): Boolean = oldItem.name == newItem.name

        /**
         * Rows are rebound when any property differs, judged by Sport's equals.
         */
        override fun areContentsTheSame(oldItem: Sport, newItem: Sport): Boolean = oldItem == newItem
    }
}
