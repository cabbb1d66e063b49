/*
 * Supplies slider entries to a RecyclerView through ListAdapter, which compares submitted lists
 * with a shared item diff callback to work out updates. Every position uses the same titled poster
 * holder. Each bind forwards the five constructor values to it unchanged.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

class SliderVideoAdapter(
        private val parentSlider: String,
        private val onVideoClick: (VideoDetail, Int, String) -> Unit,
        private val onProgramClick: (String, String) -> Unit,
        private val onEventClick: (String, String) -> Unit,
        private val onCollectionClick: (String, String) -> Unit
) : ListAdapter<Slider.SliderItem, BaseMixedSliderViewHolder>(AllSliderVideoViewHolder.AllSliderItemDiffCallback) {

    /**
     * viewType is ignored, so entries of every kind get a SliderViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMixedSliderViewHolder {
        return SliderViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BaseMixedSliderViewHolder, position: Int) {
        val sliderItem = getItem(position)
        // Arguments follow bind's order, program before event; both are (String, String), so a
        // swap would compile silently.
        holder.bind(sliderItem, position, onVideoClick, onProgramClick, onEventClick, onCollectionClick, parentSlider)
    }

}
