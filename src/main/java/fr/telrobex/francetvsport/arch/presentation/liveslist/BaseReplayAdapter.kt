/*
 * Holds the Replay binding logic shared by view holders whose layouts differ. Subclasses supply
 * the concrete views through the abstract properties, and bind fills them in. A card click reports
 * the adapter position at the moment of the click. A bookmark toggle reports the position passed
 * in at bind time. The bookmark toggle is shown only for the "extrait" type.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.presentation.base.BookmarkComponentView
import fr.telrobex.francetvsport.arch.presentation.util.showIt
import fr.telrobex.francetvsport.arch.presentation.util.DateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper

abstract class BaseReplayAdapter(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Replay, onClick: (Replay, Int) -> Unit, position: Int, onVideoBookmarked: (Replay, Boolean, Int) -> Unit) {
        GlideHelper.fulfillThumbnail(item.image.medium_16_9, R.drawable.video_holder, R.drawable.video_holder, background)
        title.text = item.videoTitle
        duration.text = DateFormatter.formatDateDuration(item.broadcastBeginDate, item.duration)
        // The click passes the holder's adapter position, read when the click happens.
        itemView.setOnClickListener {
            val index = adapterPosition
            // A NO_POSITION result means the holder is no longer tied to an adapter item, so the
            // click is ignored.
            if (index != RecyclerView.NO_POSITION) onClick.invoke(item, index)
        }
        if (item.type == "extrait") {
            bookmark.visibility = View.VISIBLE
            bookmark.isBookMarked(item.isBookmarked)
            // Each bind replaces the listener, so a toggle updates this Replay's isBookmarked and
            // passes the new state to the callback.
            bookmark.setOnBookMarkedListener {
                item.isBookmarked = it
                onVideoBookmarked(item, it, position)
            }
        } else {
            bookmark.visibility = View.GONE
        }
        videoTypeImage.showIt(item.type == "extrait")
    }

    /**
     * These views are read inside bind, so a subclass must be able to return them by the time bind
     * is first called.
     */
    abstract val bookmark: BookmarkComponentView
    abstract val background: ImageView
    abstract val title: TextView
    abstract val duration: TextView
    abstract val videoTypeImage: ImageView
}
