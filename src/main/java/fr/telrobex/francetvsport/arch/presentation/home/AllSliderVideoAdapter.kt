/*
 * Lists the items of one slider, choosing for each item between a poster card and a standard video
 * card. getItemViewType returns 0 for a Video whose image has any nonempty 3x4 URL and 1
 * otherwise. onCreateViewHolder maps 0 to AllSliderVideoWithPosterViewHolder and any other value
 * to AllSliderVideoViewHolder.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

class AllSliderVideoAdapter(
    private val parentSlider: String,
    private val onClick: (VideoDetail, Int, String) -> Unit,
    private val onVideoBookmarked: (VideoDetail, Boolean, Int) -> Unit,
) :
    ListAdapter<Slider.SliderItem, BaseAllMixedSliderViewHolder>(AllSliderVideoViewHolder.AllSliderItemDiffCallback) {
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is Slider.SliderItem.Video -> {
                // Example: a Video with only medium_3x4 set gets 0, while a Video with all three
                // 3x4 fields empty, or any non-Video item, gets 1.
                if (item.videoDetail.image.run {
                        small_3x4.isNotEmpty() || medium_3x4.isNotEmpty() || large_3x4.isNotEmpty()
                    }
                ) {
                    0
                } else {
                    1
                }
            }

            else -> 1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseAllMixedSliderViewHolder {
        return if (viewType == 0) {
            AllSliderVideoWithPosterViewHolder.from(parent)
        } else {
            AllSliderVideoViewHolder.from(parent)
        }
    }

    override fun onBindViewHolder(
        holder: BaseAllMixedSliderViewHolder,
        position: Int,
    ) {
        // The position passed here is captured in the holder's click and bookmark handlers at bind
        // time.
        holder.bind(getItem(position), position, onClick, parentSlider, onVideoBookmarked)
    }
}
