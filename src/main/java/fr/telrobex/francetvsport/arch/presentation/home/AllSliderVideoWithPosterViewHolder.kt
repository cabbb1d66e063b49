/*
 * Binds a Video slider item to a poster card that shows a 3x4 image and the title, with a click
 * that reports the video, its position and the parent slider. Unlike the standard card, it ignores
 * onVideoBookmarked and shows no duration, bookmark or type icon.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemSquareVideoPosterBinding
import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt

class AllSliderVideoWithPosterViewHolder(
    binding: ItemSquareVideoPosterBinding,
) : BaseAllMixedSliderViewHolder(binding) {
    private val title: TextView = binding.titlePoster
    private val background: ImageView = binding.imagePoster

    companion object {
        fun from(parent: ViewGroup): AllSliderVideoWithPosterViewHolder {
            val inflater = with(ViewGroupExt) { parent.getLayoutInflater() }
            val binding = ItemSquareVideoPosterBinding.inflate(inflater, parent, false)
            return AllSliderVideoWithPosterViewHolder(binding)
        }
    }

    override fun bind(
        sliderItem: Slider.SliderItem,
        position: Int,
        onClick: (VideoDetail, Int, String) -> Unit,
        parentSlider: String,
        onVideoBookmarked: (VideoDetail, Boolean, Int) -> Unit,
    ) {
        val videoDetail = (sliderItem as Slider.SliderItem.Video).videoDetail
        // src
        val backgroundUrl = videoDetail.image.run {
            // Picks the first nonempty URL in the order small, medium, large. For example, an
            // empty small and a set medium yield medium. first throws NoSuchElementException if
            // all three are empty, and the adapter's view-type check sends such videos to the
            // other holder.
            listOf(small_3x4, medium_3x4, large_3x4).first { it.isNotEmpty() }
        }

        GlideHelper.fulfillThumbnail(backgroundUrl, R.drawable.video_holder, R.drawable.video_holder, background)
        // title
        title.text = videoDetail.videoTitle

        itemView.setOnClickListener {
            onClick(videoDetail, position, parentSlider)
        }
    }
}
