package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.domain.entities.videos.Live

import java.util.ArrayList

/**
 * Keeps the caller's list and does not copy it, so changes to it need a matching notify call.
 */
class UpcomingLiveAdapter(
    private val items : ArrayList<Live>,
    private val onClickOnNotificationBell: ((Live) -> Unit)
) : RecyclerView.Adapter<UpcomingLiveViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingLiveViewHolder {
        return UpcomingLiveViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: UpcomingLiveViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, onClickOnNotificationBell)
    }

    override fun getItemCount(): Int = items.size
}
