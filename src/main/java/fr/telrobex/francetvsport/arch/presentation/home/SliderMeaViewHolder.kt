/*
 * Shows one slider entry as a square poster tile, with a live badge for live videos, and sends
 * taps to a callback chosen by the entry's kind. The companion factory inflates the layout and
 * wraps it. For each position, bind first hides the badge, then branches on the entry's runtime
 * type. It loads the poster or a fallback drawable and installs a click listener that captures the
 * arguments given to that bind. Video, Event and Program entries have branches; any other kind
 * matches the empty else.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemSquareMeaPosterBinding
import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.DefaultVideoDetail
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

class SliderMeaViewHolder(
        binding: ItemSquareMeaPosterBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Views are taken from the binding once per holder, so each rebind reuses them instead of
     * looking them up again.
     */
    private val badgeLive: ImageView = binding.badgeLive
    private val background: ImageView = binding.imagePoster

    /**
     * onEventClick and onProgramClick have the same (String, String) type, so callers must pass
     * them in this order; if swapped, the code still compiles but taps reach the wrong handler.
     */
    fun bind(sliderItem: Slider.SliderItem, position: Int, onVideoClick: (DefaultVideoDetail, Int, String) -> Unit, onEventClick: (String, String) -> Unit, onProgramClick: (String, String) -> Unit, parentSlider: String) {
        // Holders are recycled, so the badge is hidden before branching; otherwise a tile last
        // bound to a live video would keep it, and only the Video branch turns it back on.
        badgeLive.visibility = View.GONE

        when (sliderItem) {
            is Slider.SliderItem.Video -> {
                val videoItem = sliderItem

                // Poster
                if (videoItem.videoDetail.image.hasPoster()) {
                    // The URL is read only after hasPoster reports one, so entries without a
                    // poster never trigger a thumbnail load.
                    val posterUrl = videoItem.videoDetail.image.getPosterImageUrl()
                    GlideHelper.fulfillThumbnail(posterUrl, R.drawable.video_holder, R.drawable.video_holder, background,  )
                } else {
                    // The fallback drawable replaces whatever image the recycled view showed for
                    // its previous entry.
                    background.setImageResource(R.drawable.no_poster_image)
                }

                // Badge
                badgeLive.visibility = if (videoItem.videoDetail.isLive) View.VISIBLE else View.GONE

                // Listener
                itemView.setOnClickListener { onVideoClick(videoItem.videoDetail, position, parentSlider) }
            }
            is Slider.SliderItem.Event -> {
                // Event taps pass the full URL and the title; unlike videos, neither position nor
                // parent slider is forwarded.
                val eventItem = sliderItem

                // Poster
                if (eventItem.image.hasPoster()) {
                    val posterUrl = eventItem.image.getPosterImageUrl()
                    GlideHelper.fulfillThumbnail(posterUrl, R.drawable.video_holder, R.drawable.video_holder, background,  )
                } else {
                    background.setImageResource(R.drawable.no_poster_image)
                }

                // Listener
                itemView.setOnClickListener { onEventClick(eventItem.urlComplete, eventItem.title) }
            }
            is Slider.SliderItem.Program -> {
                // Program taps are identified by programPath together with the title.
                val programItem = sliderItem

                // Poster
                if (programItem.image.hasPoster()) {
                    val posterUrl = programItem.image.getPosterImageUrl()
                    GlideHelper.fulfillThumbnail(posterUrl, R.drawable.video_holder, R.drawable.video_holder, background,  )
                } else {
                    background.setImageResource(R.drawable.no_poster_image)
                }

                // Listener
                itemView.setOnClickListener { onProgramClick(programItem.programPath, programItem.title) }
            }
            else -> {}
        }
    }

    companion object {

        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself; parent
         * is still passed so the root's layout params are resolved against it.
         */
        fun from(parent: ViewGroup): SliderMeaViewHolder {
            val layoutInflater = parent.getLayoutInflater()
            val binding = ItemSquareMeaPosterBinding.inflate(layoutInflater, parent, false)
            return SliderMeaViewHolder(binding)
        }
    }
}
