/*
 * Abstract holder for slider cells; each subclass binds itself from a Slider.SliderItem.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

/**
 * Contract for slider holders whose items report only video clicks and bookmarks, unlike
 * BaseMixedSliderViewHolder.
 */
abstract class BaseAllMixedSliderViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * onClick gets the video, the position and parentSlider; onVideoBookmarked gets the video, the
     * requested bookmark state and the position.
     */
    abstract fun bind(
        sliderItem: Slider.SliderItem,
        position: Int,
        onClick: (VideoDetail, Int, String) -> Unit,
        parentSlider: String,
        onVideoBookmarked: (VideoDetail, Boolean, Int) -> Unit
    )
}
