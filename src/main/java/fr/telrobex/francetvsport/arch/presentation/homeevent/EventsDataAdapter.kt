/*
 * Shows a list of SportEventData rows in a RecyclerView, each with an icon chosen from its type
 * and its title. The list is replaced through ListAdapter's submitList, and DataEventDiffCallback
 * decides which rows moved or changed. A click on a row reports the bound item and its current
 * adapter position to the onClick given to the constructor.
 */
package fr.telrobex.francetvsport.arch.presentation.homeevent

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemHomeEventDataBinding
import fr.telrobex.francetvsport.arch.domain.entities.results.DataEventType
import fr.telrobex.francetvsport.arch.domain.entities.results.SportEventData
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

class EventsDataAdapter(
    private val onClick: (item: SportEventData, index: Int) -> Unit
) : ListAdapter<SportEventData, EventsDataAdapter.EventDataViewHolder>(EventsDataAdapter.DataEventDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventDataViewHolder {
        return EventDataViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: EventDataViewHolder, position: Int) {
        val item = getItem(position)
        // The index given to onClick is the holder's adapter position, read when the click
        // happens.
        holder.bind(item, onClick, position)
    }

    class EventDataViewHolder(private val binding: ItemHomeEventDataBinding):
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SportEventData, onClick: (item: SportEventData, index: Int) -> Unit, position: Int) {
            // RACE_TRACKER, RANKING, RESULTS_TABLE and UNKNOWN each map to their own drawable; any
            // other type sets no image in this call.
            when (item.type) {
                DataEventType.RACE_TRACKER -> binding.dataEventIcon.setImageResource(R.drawable.ic_racetracker)
                DataEventType.RANKING -> binding.dataEventIcon.setImageResource(R.drawable.ic_classement)
                DataEventType.RESULTS_TABLE -> binding.dataEventIcon.setImageResource(R.drawable.ic_tableau)
                DataEventType.UNKNOWN -> binding.dataEventIcon.setImageResource(R.drawable.ic_cup)
                else -> {}
            }
            binding.dataEventTitle.text = item.title
            // The listener is replaced on every bind, so it always captures the item most recently
            // bound to this holder.
            binding.root.setOnClickListener {
                val index = adapterPosition
                // NO_POSITION occurs while the holder is being removed or after the data changed
                // and before a new layout; the click is then dropped.
                if (index != RecyclerView.NO_POSITION) onClick(item, index)
            }
        }

        companion object {
            fun from(parent: ViewGroup): EventDataViewHolder {
                // Inflating against parent with attachToRoot false applies the parent's layout
                // params and leaves attaching the view to RecyclerView.
                val binding = ItemHomeEventDataBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
                return EventDataViewHolder(binding)
            }
        }
    }

    private class DataEventDiffCallback : DiffUtil.ItemCallback<SportEventData>() {
        override fun areItemsTheSame(oldItem: SportEventData, newItem: SportEventData): Boolean {
            // Rows are matched by title alone, so two entries with the same title count as the
            // same row; their contents are then compared with equals.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: SportEventData, newItem: SportEventData): Boolean {
            return oldItem == newItem
        }
    }

}
