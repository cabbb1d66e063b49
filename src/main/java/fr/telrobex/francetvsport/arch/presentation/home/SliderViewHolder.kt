/*
 * Shows one slider entry as a square poster with a title and sends taps to the callback for the
 * entry's kind. It overrides bind from the mixed-slider base holder, so an adapter typed on the
 * base class can use it; the companion factory builds it from a parent view. For Video, Event,
 * Program and Collection entries, bind sets the poster or a fallback, writes the title and
 * replaces the click listener. Each of those branches therefore overwrites all three pieces of
 * state left from a previous bind.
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
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

class SliderViewHolder(
        binding: ItemSquareVideoPosterBinding
) : BaseMixedSliderViewHolder(binding) {

    /**
     * The title and image views are cached from the binding, so rebinding only sets their content.
     */
    private val title: TextView = binding.titlePoster
    private val background: ImageView = binding.imagePoster

    /**
     * The Video listener reports the position and parentSlider given here, i.e. the values from
     * this bind, not from any later move.
     */
    override fun bind(sliderItem: Slider.SliderItem, position: Int, onVideoClick: (VideoDetail, Int, String) -> Unit, onProgramClick: (String, String) -> Unit, onEventClick: (String, String) -> Unit, onCollectionClick: (String, String) -> Unit, parentSlider: String) {
        when (sliderItem) {
            is Slider.SliderItem.Video -> {
                val videoItem = sliderItem

                // Poster
                if (videoItem.videoDetail.image.hasPoster()) {
                    // The URL is fetched only after hasPoster confirms a poster exists; otherwise
                    // the branch below sets a fixed drawable.
                    val posterUrl = videoItem.videoDetail.image.getPosterImageUrl()
                    GlideHelper.fulfillThumbnail(posterUrl, R.drawable.video_holder, R.drawable.video_holder, background,  )
                } else {
                    // Setting the fallback replaces the image from the recycled holder's earlier
                    // entry.
                    background.setImageResource(R.drawable.no_poster_image)
                }
                // Title
                title.text = videoItem.videoDetail.videoTitle

                // Listener
                itemView.setOnClickListener { onVideoClick(videoItem.videoDetail, position, parentSlider) }
            }
            is Slider.SliderItem.Event -> {
                // The event title is both displayed and passed to onEventClick along with
                // urlComplete.
                val eventItem = sliderItem
                    // Poster
                    if (eventItem.image.hasPoster()) {
                        val posterUrl = eventItem.image.getPosterImageUrl()
                        GlideHelper.fulfillThumbnail(posterUrl, R.drawable.video_holder, R.drawable.video_holder, background,  )
                    } else {
                        background.setImageResource(R.drawable.no_poster_image)
                    }
                // Title
                title.text = eventItem.title

                // Listener
                itemView.setOnClickListener { onEventClick(eventItem.urlComplete, eventItem.title) }
            }
            is Slider.SliderItem.Program -> {
                // Program taps carry programPath and the same title that is shown.
                val programItem = sliderItem
                // Poster
                if (programItem.image.hasPoster()) {
                    val posterUrl = programItem.image.getPosterImageUrl()
                    GlideHelper.fulfillThumbnail(posterUrl, R.drawable.video_holder, R.drawable.video_holder, background,  )
                } else {
                    background.setImageResource(R.drawable.no_poster_image)
                }
                // Title
                title.text = programItem.title

                // Listener
                itemView.setOnClickListener { onProgramClick(programItem.programPath, programItem.title) }
            }
            is Slider.SliderItem.Collection -> {
                // Collections are identified by id, not by a path or URL like programs and events.
                val collectionItem = sliderItem

                // Poster
                if (collectionItem.image.hasPoster()) {
                    val posterUrl = collectionItem.image.getPosterImageUrl()
                    GlideHelper.fulfillThumbnail(posterUrl, R.drawable.video_holder, R.drawable.video_holder, background,  )
                } else {
                    background.setImageResource(R.drawable.no_poster_image)
                }
                // Title
                title.text = collectionItem.title

                // Listener
                itemView.setOnClickListener { onCollectionClick(collectionItem.id, collectionItem.title) }
            }
        }
    }

    companion object {

        /**
         * Inflates without attaching, since RecyclerView adds item views itself; parent supplies
         * the layout params.
         */
        fun from(parent: ViewGroup): SliderViewHolder {
            val layoutInflater = parent.getLayoutInflater()
            val binding = ItemSquareVideoPosterBinding.inflate(layoutInflater, parent, false)
            return SliderViewHolder(binding)
        }
    }
}
