/*
 * Binds one slider row: its title and a nested horizontal RecyclerView of clips. On each bind() it
 * builds a new ClipAdapter and submits the slider's clips. The adapter's three-argument bookmark
 * callback is adapted into the four-argument one by adding the slider's position.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.databinding.LayoutSliderClipsBinding
import fr.telrobex.francetvsport.arch.domain.entities.videos.SliderClip
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.util.AccessibilityHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.layoutInflater

class ClipsSliderViewHolder(val binding: LayoutSliderClipsBinding) : RecyclerView.ViewHolder(binding.root) {
    val title: TextView = binding.sliderClipsTitle
    private val recycler: RecyclerView = binding.sliderClipsRecycler

    fun bind(
        item: SliderClip,
        onClick: (VideoDetail, Int, String) -> Unit,
        onVideoBookmarked: (
            videoDetail: VideoDetail,
            shouldAddToBookmark: Boolean,
            position: Int,
            sliderPosition: Int
        ) -> Unit,
        positionSlide: Int
    ) {
        title.text = item.name
        // Sets the text that accessibility services read for the title, built from the slider name
        // plus a fixed suffix.
        title.contentDescription = item.name + "titre 3"
        AccessibilityHelper.disableClassAnnouncementDelegate(title)
        // A new ClipAdapter is created on every bind, so a recycled row never keeps the previous
        // slider's adapter or list. The lambda captures positionSlide as it was at this bind.
        val clipAdapter = ClipAdapter(false, item.name, onClick) { videoDetail, shouldAddToBookmark, position ->
            onVideoBookmarked(videoDetail, shouldAddToBookmark, position, positionSlide)
        }
        recycler.adapter = clipAdapter
        clipAdapter.submitList(item.clips)

        // Applies pending binding changes right away, so the row is fully updated before it is
        // measured or drawn.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): ClipsSliderViewHolder {
            val binding = LayoutSliderClipsBinding.inflate(parent.layoutInflater, parent, false)
            return ClipsSliderViewHolder(binding)
        }
    }
}
