/*
 * Renders a list of EpgDay items in which each row holds both a selected and a non-selected
 * layout. Both layouts get the same day, number and month text, and only the one matching the
 * item's isSelected flag is shown. A click on a row first asks the adapter to rebind every row,
 * then passes the day and its bound position to onClick. DiffCallbackEpgDay lets submitList match
 * days by their date.
 */
package fr.telrobex.francetvsport.arch.presentation.epg

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.databinding.ItemEpgDayBinding
import fr.telrobex.francetvsport.arch.domain.entities.epg.EpgDay
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.layoutInflater

/**
 * Adapter used to show the days of the week for the navigation of the EPG
 */
class EpgDayAdapter(
    var isUnderlineVisible: Boolean = true,
    private val onClick: (EpgDay, pos: Int) -> Unit
) : ListAdapter<EpgDay, EpgDayAdapter.EpgDayViewHolder>(DiffCallbackEpgDay) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpgDayViewHolder {
        return EpgDayViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: EpgDayViewHolder, position: Int) {
        val item = getItem(position)
        // The click lambda wraps onClick with notifyDataSetChanged, so every click triggers a
        // rebind of all rows. isUnderlineVisible has no setter hook, so changes to it reach rows
        // already on screen only through rebinds such as this one.
        holder.bind(item, isUnderlineVisible, { epgDay, pos ->
            notifyDataSetChanged()
            onClick(epgDay, pos)
        }, position)
    }

    class EpgDayViewHolder(val binding: ItemEpgDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: EpgDay,
            isUnderlineVisible: Boolean,
            onItemClicked: (EpgDay, pos: Int) -> Unit,
            position: Int
        ) {
            with(binding) {
                epgDaySelectedView.epgDayDescriptionSelected.text = item.getDayDescription()
                epgDayNonSelected.epgDayDescriptionNonSelected.text = item.getDayDescription()
                epgDaySelectedView.epgDayNumberSelected.text = item.getDayNumber()
                epgDayNonSelected.epgDayNumberNonSelected.text = item.getDayNumber()
                epgDaySelectedView.epgMonthSelected.text = item.getMonth()
                epgDayNonSelected.epgMonthNonSelected.text = item.getMonth()
                epgDaySelectedView.epgMonthSelected.contentDescription = item.getMonthTalkBackDescription()
                epgDayNonSelected.epgMonthNonSelected.contentDescription = item.getMonthTalkBackDescription()
                // Exactly one of the two sub-layouts is visible per row. Both are filled above, so
                // a rebind only has to switch their visibility.
                epgDaySelectedView.root.isVisible = item.isSelected
                epgDayNonSelected.root.isVisible = !item.isSelected
                // The underline exists only in the selected layout, so isUnderlineVisible has no
                // effect on unselected days.
                epgDaySelectedView.underlineEpgDay.isVisible = isUnderlineVisible
                root.setOnClickListener {
                    onItemClicked(item, position)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): EpgDayViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself; passing
                // parent still lets the row's layout params be resolved.
                val binding = ItemEpgDayBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )

                return EpgDayViewHolder(binding)

            }
        }
    }

    private object DiffCallbackEpgDay : DiffUtil.ItemCallback<EpgDay>() {
        /**
         * Two entries with equal getDate count as the same row, and areContentsTheSame then relies
         * on EpgDay's equals to decide whether that row is rebound.
         */
        override fun areItemsTheSame(
            oldItem: EpgDay, newItem: EpgDay
        ): Boolean = oldItem.getDate() == newItem.getDate()

        override fun areContentsTheSame(
            oldItem: EpgDay, newItem: EpgDay
        ): Boolean =
            oldItem == newItem
    }
}
