/*
 * Shows one slider as a titled row containing its own inner list. from() inflates the row layout.
 * bind() sets the title and its spoken text, then installs a new SliderVideoAdapter filled with
 * the slider's items. The four click callbacks go to that adapter together with the slider title.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.databinding.LayoutSliderClipsBinding
import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.util.AccessibilityHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt

class MixedSliderViewHolder(val binding: LayoutSliderClipsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    val title = binding.sliderClipsTitle
    private val recycler = binding.sliderClipsRecycler

    fun bind(
        item: Slider,
        onVideoClick: (VideoDetail, Int, String) -> Unit,
        onProgramClick: (String, String) -> Unit,
        onEventClick: (String, String) -> Unit,
        onCollectionClick: (String, String) -> Unit
    ) {
        title.text = item.title
        // Screen readers hear the title followed by "titre 3". The class announcement is
        // switched off next so it is not read as well.
        title.contentDescription = item.title + ", titre 3"
        AccessibilityHelper.disableClassAnnouncementDelegate(title)

        // A new adapter is made on every bind, so a recycled holder never keeps the previous
        // slider's title or callbacks. As a result, the inner list is diffed against an empty list
        // each time.
        val sliderVideoAdapter = SliderVideoAdapter(
            item.title,
            onVideoClick,
            onProgramClick,
            onEventClick,
            onCollectionClick
        )
        recycler.adapter = sliderVideoAdapter
        sliderVideoAdapter.submitList(item.itemList)
        // Runs the pending binding work now instead of leaving it scheduled for later.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): MixedSliderViewHolder {
            return MixedSliderViewHolder(
                LayoutSliderClipsBinding.inflate(with(ViewGroupExt) { parent.getLayoutInflater() }, parent, false)
            )
        }
    }
}
