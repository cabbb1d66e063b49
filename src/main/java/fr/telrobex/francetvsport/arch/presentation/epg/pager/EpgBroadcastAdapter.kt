/*
 * Shows broadcast flows as a row of clickable items, each with its flow name and a selection line
 * when the model is marked selected. Rows are diffed by flow URL. A click goes from the holder's
 * listener to the adapter, which redraws every row and then forwards the model and its bound
 * position to the owner's callback. The holder marks the clicked model selected only after that
 * callback returns.
 */
package fr.telrobex.francetvsport.arch.presentation.epg.pager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.databinding.ItemBroadcastFlowBinding
import fr.telrobex.francetvsport.arch.presentation.epg.BroadcastFlowUiModel
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt

class EpgBroadcastAdapter(private val onClick: (BroadcastFlowUiModel, Int) -> Unit) : ListAdapter<BroadcastFlowUiModel, EpgBroadcastAdapter.BroadcastFlowViewHolder>(
    EpgBroadcastAdapter.DiffCallbackBroadcastFlow
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BroadcastFlowViewHolder {
        return BroadcastFlowViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BroadcastFlowViewHolder, position: Int) {
        // notifyDataSetChanged only schedules a rebind for a later layout pass, so rows redraw
        // after the owner's callback has run and after the holder has set isSelected on the
        // clicked model.
        holder.bind(getItem(position), { broadcastFlowUiModel: BroadcastFlowUiModel, position: Int ->
            notifyDataSetChanged()
            onClick(broadcastFlowUiModel, position)
        }, position)
    }

    class BroadcastFlowViewHolder(val binding: ItemBroadcastFlowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The position is captured when the row is bound, so it is reported as it stood at the
         * last bind.
         */
        fun bind(item: BroadcastFlowUiModel, onItemClicked: (BroadcastFlowUiModel, Int) -> Unit, position: Int) {
            binding.textItemBroadcastFlow.text = item.broadcastFlow.flowName
            binding.itemBroadcastFlowLine.visibility = if (item.isSelected)  View.VISIBLE else View.GONE

            binding.root.setOnClickListener {
                onItemClicked(item, position)
                item.isSelected = true
            }
        }

        companion object {
            fun from(parent: ViewGroup): BroadcastFlowViewHolder {
                val binding = ItemBroadcastFlowBinding.inflate(with(ViewGroupExt) { parent.getLayoutInflater() }, parent, false)
                return BroadcastFlowViewHolder(binding)
            }
        }
    }

    private object DiffCallbackBroadcastFlow : DiffUtil.ItemCallback<BroadcastFlowUiModel>() {
        override fun areItemsTheSame(oldItem: BroadcastFlowUiModel, newItem: BroadcastFlowUiModel): Boolean {
            // Models sharing a flow URL count as the same row, so a changed name with the same URL
            // updates that row rather than replacing it.
            return oldItem.broadcastFlow.flowUrl == newItem.broadcastFlow.flowUrl
        }

        override fun areContentsTheSame(oldItem: BroadcastFlowUiModel, newItem: BroadcastFlowUiModel): Boolean {
            return oldItem == newItem
        }
    }
}
