/*
 * Abstract holder for slider cells that route taps by content kind: a video click carries the
 * VideoDetail, position and parent slider, while program, event and collection clicks each pass
 * two strings.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

abstract class BaseMixedSliderViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(
        sliderItem: Slider.SliderItem,
        position: Int,
        onVideoClick: (VideoDetail, Int, String) -> Unit,
        onProgramClick: (String, String) -> Unit,
        onEventClick: (String, String) -> Unit,
        onCollectionClick: (String, String) -> Unit,
        parentSlider: String
    )
}
