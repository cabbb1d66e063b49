/*
 * Lists VideoDetail clips and picks one holder layout for the whole adapter from isGrid. All
 * binding is delegated to BaseClipViewHolder.bind, along with parentSlider and the constructor
 * callbacks.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

class ClipAdapter(
    private val isGrid: Boolean = false,
    private val parentSlider: String,
    private val onClick: (VideoDetail, Int, String) -> Unit,
    private val onVideoBookmarked: (VideoDetail, Boolean, Int) -> Unit
) : ListAdapter<VideoDetail, BaseClipViewHolder>(VideoDetailDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseClipViewHolder {
        // viewType is ignored because every row in one adapter uses the same holder kind: grid
        // gives ClipViewHolder and the default gives ClipSquareViewHolder.
        return when (isGrid) {
            true -> ClipViewHolder.from(parent)
            else -> ClipSquareViewHolder.from(parent)
        }
    }

    override fun onBindViewHolder(holder: BaseClipViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, onClick, parentSlider, onVideoBookmarked)
    }

    private object VideoDetailDiffCallback : DiffUtil.ItemCallback<VideoDetail>() {
        /**
         * Clips are matched by siVideoId, and their contents are compared with VideoDetail's
         * equals.
         */
        override fun areItemsTheSame(oldItem: VideoDetail, newItem: VideoDetail): Boolean = oldItem.siVideoId == newItem.siVideoId

        override fun areContentsTheSame(oldItem: VideoDetail, newItem: VideoDetail): Boolean = oldItem == newItem
    }
}
