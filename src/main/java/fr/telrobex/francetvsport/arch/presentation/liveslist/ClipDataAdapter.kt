/*
 * Shows a list of Clip items in a RecyclerView, using one of two row layouts for the whole adapter
 * depending on isGrid. ListAdapter diffs each submitted list with ResultDiffCallback, then
 * onBindViewHolder passes each clip, its position and both callbacks to the shared bind in
 * BaseReplayAdapter. The two holder classes only map their binding's views onto the abstract
 * properties, so all display and click logic lives in that one bind. A bookmark toggle writes the
 * new flag into the Clip object itself before onVideoBookmarked runs.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemSquareVideoBinding
import fr.telrobex.francetvsport.arch.databinding.ItemVideoBinding
import fr.telrobex.francetvsport.arch.domain.entities.videos.Clip
import fr.telrobex.francetvsport.arch.presentation.base.BookmarkComponentView
import fr.telrobex.francetvsport.arch.presentation.util.DateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.layoutInflater
import fr.telrobex.francetvsport.arch.presentation.util.showIt

/**
 * onClick receives the clip and its bound position, and onVideoBookmarked also receives the new
 * bookmarked flag.
 */
class ClipDataAdapter(
    private val isGrid: Boolean = false,
    private val onClick: (Clip, Int) -> Unit,
    private val onVideoBookmarked: (Clip, Boolean, Int) -> Unit
) : ListAdapter<Clip, ClipDataAdapter.BaseReplayAdapter>(ResultDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseReplayAdapter {
        // When isGrid is true, ReplayViewHolder inflates ItemVideoBinding. When it is false, the
        // default, ReplaySquareViewHolder inflates ItemSquareVideoBinding. viewType is not read,
        // so every row in one adapter gets the same layout.
        return if (isGrid) ReplayViewHolder.from(parent) else ReplaySquareViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BaseReplayAdapter, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item, onClick, position, onVideoBookmarked)
    }

    /**
     * Holds the views both layouts share, so bind can fill either layout without knowing which
     * binding it came from.
     */
    abstract class BaseReplayAdapter(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract val background: ImageView
        abstract val title: TextView
        abstract val duration: TextView
        abstract val videoTypeImage: ImageView
        abstract val bookmark: BookmarkComponentView

        fun bind(
            item: Clip,
            onClick: (Clip, Int) -> Unit,
            position: Int,
            onVideoBookmarked: (Clip, Boolean, Int) -> Unit,
        ) {
            // Loads the clip's medium 16:9 image into the background view, passing the
            // video_holder drawable for both drawable arguments.
            GlideHelper.fulfillThumbnail(
                item.image.medium_16_9,
                R.drawable.video_holder,
                R.drawable.video_holder,
                background
            )
            title.text = item.videoTitle
            duration.text = DateFormatter.formatDateDuration(item.broadcastBeginDate, item.duration)
            // The click reports the position passed in at bind time, not a position read when the
            // click happens.
            itemView.setOnClickListener {
                onClick(item, position)
            }
            // Only clips whose type is exactly "extrait" show the bookmark control and the video
            // type icon. Every other type hides both, and GONE also frees the bookmark's layout
            // space.
            if (item.type == "extrait") {
                bookmark.visibility = View.VISIBLE
                // Replaces any state a recycled holder kept from an earlier clip with the item's
                // own bookmarked flag.
                bookmark.isBookMarked(item.isBookmarked)
                bookmark.setOnBookMarkedListener {
                    // The flag is stored on the Clip instance held in the list before the callback
                    // runs, so a later rebind of this row shows the toggled state.
                    item.isBookmarked = it
                    onVideoBookmarked(item, it, position)
                }
            } else {
                bookmark.visibility = View.GONE
            }
            videoTypeImage.showIt(item.type == "extrait")
        }
    }


    class ReplayViewHolder(binding: ItemVideoBinding): BaseReplayAdapter(binding) {
        override val background: ImageView = binding.squareVideoBackground
        override val title: TextView = binding.squareVideoTitle
        override val duration: TextView = binding.squareVideoDate
        override val videoTypeImage: ImageView = binding.videoTypeImage
        override val bookmark: BookmarkComponentView = binding.bookmark
        companion object {
            fun from(parent: ViewGroup): ReplayViewHolder {
                val binding = ItemVideoBinding.inflate(parent.layoutInflater, parent, false)
                return ReplayViewHolder(binding)
            }
        }
    }

    class ReplaySquareViewHolder(binding: ItemSquareVideoBinding): BaseReplayAdapter(binding) {
        override val background: ImageView = binding.squareVideoBackground
        override val title: TextView = binding.squareVideoTitle
        override val duration: TextView = binding.squareVideoDate
        override val videoTypeImage: ImageView = binding.videoTypeImage
        override val bookmark: BookmarkComponentView = binding.bookmark
        companion object {
            fun from(parent: ViewGroup): ReplaySquareViewHolder {
                val binding = ItemSquareVideoBinding.inflate(parent.layoutInflater, parent, false)
                return ReplaySquareViewHolder(binding)
            }
        }
    }

    /**
     * Clips count as the same item when their ids match and as having the same contents when their
     * titles match. A change to any other field, such as isBookmarked or duration, does not rebind
     * the row while the title stays the same.
     */
    private object ResultDiffCallback : DiffUtil.ItemCallback<Clip>() {
        override fun areItemsTheSame(
            oldItem: Clip,
            newItem: Clip
        ): Boolean = oldItem.id ==  newItem.id

        override fun areContentsTheSame(
            oldItem: Clip,
            newItem: Clip
        ): Boolean = oldItem.title == newItem.title
    }

}
