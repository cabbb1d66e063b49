/*
 * Binds one ComingLive day to a heading and a nested RecyclerView of that day's lives. The heading
 * joins the day name, the day number and the lowercased month, separated by spaces. The bell-click
 * callback is passed into the UpcomingLiveAdapter that is created for the nested list. On tablets
 * the nested list becomes a grid whose column count depends on orientation.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemCalendarDayBinding
import fr.telrobex.francetvsport.arch.domain.entities.videos.ComingLive
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.presentation.util.AccessibilityHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.layoutInflater

import java.util.Locale

class CalendarDayViewHolder(private val binding: ItemCalendarDayBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Both views are taken once from the binding in init and reused on every bind.
     */
    private val recyclerView: RecyclerView
    private val date: TextView

    init {
        recyclerView = binding.upcomingLivesRecycler
        date = binding.calendarDayDate
    }

    fun bind(item: ComingLive, onClickOnNotificationBell: (Live) -> Unit) {
        val context = binding.root.context
        // A fresh adapter is created on every bind, so a recycled holder never shows the previous
        // day's lives.
        val adapter = UpcomingLiveAdapter(item.subComingLives, onClickOnNotificationBell)
        recyclerView.adapter = adapter
        // The month is lowercased with the device's default locale.
        date.text = "${item.day} ${item.dayNumber} ${item.month?.lowercase(Locale.getDefault())}"
        itemView.contentDescription = "${date.text}, titre 3"
        val titleContentDesc = "${date.text}, titre ${2 + 1}"
        // 2 + 1 gives 3, so the description is the heading text followed by ", titre 3". This
        // value replaces the one set just above.
        itemView.contentDescription = titleContentDesc
        AccessibilityHelper.disableClassAnnouncementDelegate(itemView)
        // The layout manager is set only on tablets, with 3 columns in landscape and 2 in
        // portrait, and it is replaced on every bind. On other devices it is left unchanged here.
        if (context.resources.getBoolean(R.bool.is_tablette))
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                recyclerView.layoutManager = GridLayoutManager(context, 3)
            else
                recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    companion object {
        fun from(parent: ViewGroup): CalendarDayViewHolder {
            val binding = ItemCalendarDayBinding.inflate(parent.layoutInflater, parent, false)
            return CalendarDayViewHolder(binding)
        }
    }
}
