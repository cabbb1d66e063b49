/*
 * Lists the items of one slider, using the item diff callback defined on AllSliderVideoViewHolder.
 * Each item is bound to a SliderMeaViewHolder along with its position, the three click callbacks
 * and the parent slider name.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.DefaultVideoDetail

class SliderMeaAdapter(
    private val parentSlider: String,
    private val onVideoClick: (DefaultVideoDetail, Int, String) -> Unit,
    private val onEventClick: (String, String) -> Unit,
    private val onProgramClick: (String, String) -> Unit
) : ListAdapter<Slider.SliderItem, SliderMeaViewHolder>(AllSliderVideoViewHolder.AllSliderItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderMeaViewHolder {
        return SliderMeaViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SliderMeaViewHolder, position: Int) {
        val item = getItem(position)
        // The callbacks keep the constructor's order, with event before program. This differs from
        // the order in MixedSliderViewHolder.bind.
        holder.bind(item, position, onVideoClick, onEventClick, onProgramClick, parentSlider)
    }

}
