/*
 * Binds each live filter to a clickable row that shows its name, with a line under it when it is
 * selected. A click in a holder calls the lambda built in onBindViewHolder, which requests a full
 * rebind and then calls onClick with the item and its current adapter position. The owner is
 * expected to update the selection flags inside onClick so that the rebind draws them. When a new
 * list is diffed, rows are matched by name.
 */
package fr.telrobex.francetvsport.arch.presentation.epg.islivefilter

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.databinding.ItemEpgIsliveFilterBinding
import fr.telrobex.francetvsport.arch.presentation.epg.LiveFilterUiModel
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt

/**
 * One row per filter; onClick receives the clicked item and its adapter position at the click.
 */
class IsLiveFilterAdapter(
    private val onClick: (LiveFilterUiModel, Int) -> Unit
) : ListAdapter<LiveFilterUiModel,
        IsLiveFilterAdapter.BroadcastFlowViewHolder>(
    DiffCallbackBroadcastFlow
) {
    class BroadcastFlowViewHolder(val binding: ItemEpgIsliveFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: LiveFilterUiModel,
            onItemClicked: (LiveFilterUiModel, Int) -> Unit,
            position: Int
        ) {
            binding.textItemBroadcastFlow.text = item.name
            // The line under the label is the only selection marker, so it is refreshed on every
            // bind.
            binding.itemBroadcastFlowLine.isVisible = item.isSelected
            binding.root.apply {
                // The position is the holder's adapter position, read when the click happens.
                setOnClickListener {
                    // adapterPosition is NO_POSITION when the row has no data position, for
                    // example after notifyDataSetChanged until the next layout, and then the
                    // callback is skipped.
                    val index = adapterPosition
                    if (index != RecyclerView.NO_POSITION) onItemClicked(item, index)
                    item.isSelected = true
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): BroadcastFlowViewHolder {
                // with brings ViewGroupExt's getLayoutInflater extension into scope; attachToRoot
                // is false because RecyclerView attaches the row itself.
                val binding = with(ViewGroupExt) {
                    ItemEpgIsliveFilterBinding
                        .inflate(parent.getLayoutInflater(), parent, false)
                }
                return BroadcastFlowViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BroadcastFlowViewHolder.from(parent)

    override fun onBindViewHolder(holder: BroadcastFlowViewHolder, position: Int) {
        val item = getItem(position)
        // notifyDataSetChanged only schedules the rebind, so the rows are redrawn after onClick
        // has changed the flags.
        holder.bind(item, { broadcastFlow, pos ->
            notifyDataSetChanged()
            onClick(broadcastFlow, pos)
        }, position)
    }

    private object DiffCallbackBroadcastFlow : DiffUtil.ItemCallback<LiveFilterUiModel>() {

        /**
         * The name is the identity key, so two filters with the same name would be treated as one
         * row when diffed.
         */
        override fun areItemsTheSame(
            oldItem: LiveFilterUiModel,
            newItem: LiveFilterUiModel
        ) = oldItem.name == newItem.name

        override fun areContentsTheSame(
            oldItem: LiveFilterUiModel,
            newItem: LiveFilterUiModel
        ) = oldItem == newItem
    }
}
