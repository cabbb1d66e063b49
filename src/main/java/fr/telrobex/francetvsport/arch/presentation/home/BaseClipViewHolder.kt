/*
 * Holds the shared binding logic for video clip cells. Subclasses supply the concrete views
 * through the abstract properties, and bind fills them from a VideoDetail. It loads the medium
 * 16:9 thumbnail, sets the title and a formatted duration with a separate accessibility
 * description, and sends row taps to onClick with the position and parentSlider.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.base.BookmarkComponentView
import fr.telrobex.francetvsport.arch.presentation.util.DateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.showIt

abstract class BaseClipViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract val background: ImageView

    abstract val title: TextView

    abstract val duration: TextView

    abstract val videoTypeImage: ImageView

    abstract val bookmark: BookmarkComponentView

    fun bind(
        item: VideoDetail,
        position: Int,
        onClick: (VideoDetail, Int, String) -> Unit,
        parentSlider: String,
        onVideoBookmarked: (VideoDetail, Boolean, Int) -> Unit
    ) {
        GlideHelper.fulfillThumbnail(
            imageUrl = item.image.medium_16_9,
            placeHolder = R.drawable.video_holder,
            errorPlaceHolder = R.drawable.video_holder,
            imageView = background
        )

        title.text = item.videoTitle
        // The visible text combines broadcastBeginDate with duration, while screen readers get a
        // description built from duration alone.
        duration.text = DateFormatter.formatDateDuration(item.broadcastBeginDate, item.duration)
        duration.contentDescription = DateFormatter.formatDurationForAccessibility(item.duration)

        itemView.setOnClickListener { onClick(item, position, parentSlider) }

        // Only excerpts can be bookmarked
        if (item.type == "extrait") {
            bookmark.isVisible = true
            bookmark.isBookMarked(item.isBookmarked)
            // A toggle writes the new state onto the shared VideoDetail first and then reports the
            // item, the state and the position.
            bookmark.setOnBookMarkedListener { shouldBookmark ->
                item.isBookmarked = shouldBookmark
                onVideoBookmarked(item, shouldBookmark, position)
            }
        } else {
            // Hiding the bookmark explicitly matters because holders are recycled; a cell last
            // bound to an excerpt would otherwise keep a visible, still-wired bookmark.
            bookmark.isVisible = false
        }

        // The video type icon follows the same "extrait" test as the bookmark.
        videoTypeImage.showIt(item.type == "extrait")

    }

}
