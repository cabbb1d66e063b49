/*
 * Supplies one CalendarDayViewHolder per ComingLive day from a list that only this adapter owns.
 * Each row's bell-click callback is passed down to its nested list of lives.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.domain.entities.videos.ComingLive
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live

class CalendarDayAdapter(private val onClickOnNotificationBell: (Live) -> Unit) : RecyclerView.Adapter<CalendarDayViewHolder>() {
    private val items: MutableList<ComingLive> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDayViewHolder {
        return CalendarDayViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: CalendarDayViewHolder, position: Int) {
        val itemAt = items[position]
        holder.bind(itemAt, onClickOnNotificationBell)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun add(upcomingLives: List<ComingLive>) {
        items.clear()
        items.addAll(upcomingLives)
        notifyDataSetChanged()
    }
}
