/*
 * Shows a list of Replay videos as cards with a thumbnail, a title, date and duration text, and a
 * bookmark toggle for items of type "extrait" only. As a ListAdapter it compares each newly
 * submitted list with the old one through DiffCallback to decide which rows to redraw.
 * onBindViewHolder hands the item, both callbacks and the bind-time position to
 * ReplayViewHolder.bind, which fills the views and wires the listeners.
 */
package fr.telrobex.francetvsport.arch.presentation.homesport

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemVideoBinding
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.presentation.util.showIt
import fr.telrobex.francetvsport.arch.presentation.util.DateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

class VideoAdapter(private val onClick: (Replay) -> Unit, private val onVideoBookmarked: (Replay, Boolean, Int) -> Unit) : ListAdapter<Replay, VideoAdapter.ReplayViewHolder>(DiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReplayViewHolder.from(parent)
    override fun onBindViewHolder(holder: ReplayViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClick, onVideoBookmarked, position)
    }

    class ReplayViewHolder(private val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The position argument is the one given at bind time, and the bookmark listener reports
         * that value rather than looking it up when tapped.
         */
        fun bind(item: Replay, onClick: (Replay) -> Unit, onVideoBookmarked: (Replay, Boolean, Int) -> Unit, position: Int) {
            GlideHelper.fulfillThumbnail(item.image.medium_16_9, R.drawable.video_holder, R.drawable.video_holder, binding.squareVideoBackground)
            binding.squareVideoTitle.text = item.videoTitle
            binding.squareVideoDate.text = DateFormatter.formatDateDuration(item.broadcastBeginDate, item.duration)
            binding.squareVideoDate.contentDescription = DateFormatter.formatDurationForAccessibility(item.duration)
            // The listener is replaced on every bind, so a recycled view always reports the item
            // it currently shows.
            itemView.setOnClickListener { onClick.invoke(item) }
            binding.videoTypeImage.showIt(item.type == "extrait")
            // The bookmark view is made visible here and set to GONE in the else branch, because
            // holders are reused and would otherwise keep the previous item's visibility.
            if (item.type == "extrait") {
                binding.bookmark.visibility = View.VISIBLE
                binding.bookmark.isBookMarked(item.isBookmarked)
                binding.bookmark.setOnBookMarkedListener {
                    // The new state is written onto the Replay object itself, so a later rebind of
                    // this item shows the toggled state.
                    item.isBookmarked = it
                    onVideoBookmarked(item, it, position)
                }
            } else {
                binding.bookmark.visibility = View.GONE
            }
        }

        companion object {
            fun from(parent: ViewGroup): VideoAdapter.ReplayViewHolder {
                // attachToParent is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = ItemVideoBinding.inflate(parent.getLayoutInflater(), parent, false)
                return ReplayViewHolder(binding)
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<Replay>() {
        /**
         * Rows match by id, so a Replay with the same id but changed fields is treated as an
         * update of the existing row.
         */
        override fun areItemsTheSame(oldItem: Replay, newItem: Replay): Boolean = oldItem.id == newItem.id

        /**
         * Contents are compared with Replay's equals, which decides whether a matched row is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: Replay, newItem: Replay): Boolean = oldItem == newItem
    }
}
