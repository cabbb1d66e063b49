/*
 * Shows a vertical list of clip sliders, where each row is one SliderClip with a title and its own
 * horizontal clip list. The adapter creates ClipsSliderViewHolder rows. It hands each row the
 * click and bookmark callbacks plus the row's position, so that bookmark events can report which
 * slider they came from.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import fr.telrobex.francetvsport.arch.domain.entities.videos.SliderClip
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

class ClipsSliderAdapter(
    private val onClick: (VideoDetail, Int, String) -> Unit,
    private val onVideoBookmarked: (
        videoDetail: VideoDetail,
        shouldAddToBookmark: Boolean,
        sliderItemPosition: Int,
        sliderPosition: Int
    ) -> Unit
) : ListAdapter<SliderClip, ClipsSliderViewHolder>(ClipsSliderDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClipsSliderViewHolder {
        return ClipsSliderViewHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: ClipsSliderViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // position is the adapter index at bind time. It is passed on as the slider position in
        // bookmark callbacks.
        holder.bind(item, onClick, onVideoBookmarked, position)
    }

    /**
     * Items are matched by name, so two sliders with the same name are treated as the same row
     * when lists are diffed. Content changes are found through equals.
     */
    private object ClipsSliderDiffCallback : DiffUtil.ItemCallback<SliderClip>() {
        override fun areItemsTheSame(oldItem: SliderClip, newItem: SliderClip): Boolean = oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: SliderClip, newItem: SliderClip): Boolean = oldItem == newItem
    }
}
