/*
 * Lists Slider rows in a RecyclerView, diffing them with MixedSliderDiffCallback and creating
 * every row through MixedSliderViewHolder.from whatever the view type. Each bind hands the holder
 * its Slider plus the four click callbacks captured at construction, so all rows share the same
 * handlers.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

class AllMixedSliderAdapter(
    private val onClick: (VideoDetail, Int, String) -> Unit,
    private val onPostClick: (String, String) -> Unit,
    private val onEventClick: (String, String) -> Unit,
    private val onCollectionClick: (String, String) -> Unit,
) : ListAdapter<Slider, MixedSliderViewHolder>(MixedSliderDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MixedSliderViewHolder {
        return MixedSliderViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: MixedSliderViewHolder, position: Int) {
        holder.bind(
            getItem(position),
            onClick,
            onPostClick,
            onEventClick,
            onCollectionClick,
        )
    }
}
