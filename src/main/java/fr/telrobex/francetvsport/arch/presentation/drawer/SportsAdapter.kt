/*
 * Shows sports as clickable rows in a RecyclerView, each displaying the sport's name. Holders are
 * built through ItemViewHolder.from and bound with the shared onClick callback. Submitted lists
 * are diffed by ResultDiffCallback: rows are matched by name, then compared with equals.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.databinding.ItemSportDrawerBinding
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

/**
 * A RecyclerView [ListAdapter] of [sports][Sport].
 */
class SportsAdapter(
    val onClick: (Sport) -> Unit
) : ListAdapter<Sport, SportsAdapter.ItemViewHolder>(ResultDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    class ItemViewHolder(private val binding: ItemSportDrawerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Sport, onClick: (Sport) -> Unit) {
            binding.sportDrawerText.setText(item.name)
            // A new listener replaces the old one on every bind, so a recycled row reports the
            // sport it now shows rather than an earlier one.
            binding.root.setOnClickListener {
                onClick(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself; passing
                // parent still lets the row's layout params resolve.
                val binding = ItemSportDrawerBinding.inflate(parent.getLayoutInflater(), parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    /**
     * [DiffUtil.ItemCallback] for [Sport]s.
     *
     * This is used to compute the difference for list updates.
     */
    private object ResultDiffCallback : DiffUtil.ItemCallback<Sport>() {
        /**
         * Name is the identity: two sports with the same name are treated as one row moving or
         * changing, never as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Sport, newItem: Sport): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: Sport, newItem: Sport): Boolean {
            return oldItem == newItem
        }
    }

}
