/*
 * Binds a Video slider item to the standard video card: it loads the 16:9 thumbnail, sets the
 * title and the formatted broadcast date and duration text with a separate spoken duration, and
 * wires the click and bookmark callbacks. Holders are built through from, which inflates
 * ItemVideoBinding without attaching it so that RecyclerView can attach it. The bookmark control
 * and the type icon appear only for videos whose type is "extrait". Both are set on every bind
 * because holders are recycled.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemVideoBinding
import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.base.BookmarkComponentView
import fr.telrobex.francetvsport.arch.presentation.util.DateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt
import fr.telrobex.francetvsport.arch.presentation.util.showIt

class AllSliderVideoViewHolder(
    binding: ItemVideoBinding,
) : BaseAllMixedSliderViewHolder(binding) {

    private val background: ImageView = binding.squareVideoBackground
    private val title: TextView = binding.squareVideoTitle
    private val duration: TextView = binding.squareVideoDate
    private val videoTypeImage: ImageView = binding.videoTypeImage
    private val bookmark: BookmarkComponentView = binding.bookmark

    companion object {
        fun from(parent: ViewGroup): AllSliderVideoViewHolder {
            val inflater = with(ViewGroupExt) { parent.getLayoutInflater() }
            val binding = ItemVideoBinding.inflate(inflater, parent, false)
            return AllSliderVideoViewHolder(binding)
        }
    }

    override fun bind(
        sliderItem: Slider.SliderItem,
        position: Int,
        onClick: (VideoDetail, Int, String) -> Unit,
        parentSlider: String,
        onVideoBookmarked: (VideoDetail, Boolean, Int) -> Unit,
    ) {
        // Only Slider.SliderItem.Video is accepted here, because the cast throws
        // ClassCastException for any other item.
        val videoDetail = (sliderItem as Slider.SliderItem.Video).videoDetail
        // src
        val backgroundUrl = videoDetail.image.medium_16_9
        GlideHelper.fulfillThumbnail(backgroundUrl, R.drawable.video_holder, R.drawable.video_holder, background)
        // title
        title.text = videoDetail.videoTitle
        // duration
        duration.text = DateFormatter.formatDateDuration(videoDetail.broadcastBeginDate, videoDetail.duration)
        duration.contentDescription = DateFormatter.formatDurationForAccessibility(videoDetail.duration)

        // Reports the video, its bound position and the parent slider name to the adapter's
        // callback.
        itemView.setOnClickListener {
            onClick(videoDetail, position, parentSlider)
        }

        // Both branches set visibility explicitly because a recycled holder could still be showing
        // the bookmark from an earlier "extrait" video.
        if (videoDetail.type == "extrait") {
            bookmark.visibility = View.VISIBLE
            bookmark.isBookMarked(videoDetail.isBookmarked)
            // This writes straight into the bound VideoDetail, so the item's bookmarked state
            // changes without a new list being submitted, then reports the bookmark.
            bookmark.setOnBookMarkedListener {
                videoDetail.isBookmarked = it
                onVideoBookmarked(videoDetail, it, position)
            }
        } else {
            bookmark.visibility = View.GONE
        }
        // The type icon follows the same "extrait" test as the bookmark, so the two are always
        // shown together.
        videoTypeImage.showIt(videoDetail.type == "extrait")
    }

    /**
     * Both checks compare whole items with equals, so an item whose data changes counts as a
     * removal plus an insertion rather than an in-place change, and areContentsTheSame only ever
     * sees items that are already equal.
     */
    object AllSliderItemDiffCallback : DiffUtil.ItemCallback<Slider.SliderItem>() {
        override fun areItemsTheSame(oldItem: Slider.SliderItem, newItem: Slider.SliderItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Slider.SliderItem, newItem: Slider.SliderItem): Boolean {
            return oldItem == newItem
        }
    }
}
