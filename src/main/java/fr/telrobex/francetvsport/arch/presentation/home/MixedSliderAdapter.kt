/*
 * Shows a list of Slider rows in a RecyclerView, building each row's view holder and binding it
 * with the four click callbacks given to the constructor. ListAdapter diffs each submitted list on
 * a background thread with the shared callback below.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

class MixedSliderAdapter(
    private val onVideoClick: (VideoDetail, Int, String) -> Unit,
    private val onProgramClick: (String, String) -> Unit,
    private val onEventClick: (String, String) -> Unit,
    private val onCollectionClick: (String, String) -> Unit,
) : ListAdapter<Slider, MixedSliderViewHolder>(MixedSliderDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MixedSliderViewHolder =
        MixedSliderViewHolder.from(parent)

    override fun onBindViewHolder(holder: MixedSliderViewHolder, position: Int) {
        val item = getItem(position)
        // Every row gets the same four callbacks and the adapter keeps no per-position state, so
        // rebinding after a diff just repeats this call.
        holder.bind(item, onVideoClick, onProgramClick, onEventClick, onCollectionClick)
    }
}

/**
 * Shared by [MixedSliderAdapter] and [AllMixedSliderAdapter]: sliders match by title.
 */
internal object MixedSliderDiffCallback : DiffUtil.ItemCallback<Slider>() {
    override fun areItemsTheSame(oldItem: Slider, newItem: Slider): Boolean = oldItem.title == newItem.title

    /**
     * Runs only after titles match; the row is rebound only when equals reports a difference.
     */
    override fun areContentsTheSame(oldItem: Slider, newItem: Slider): Boolean = oldItem == newItem
}
