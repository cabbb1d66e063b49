/*
 * Plays a tapped recommended clip: it becomes the fragment's current video detail, and playback
 * then starts from that field.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

class RecommendedClipClickListener(private val fragment: VideoDetailFragment) : (Replay) -> Unit {
    override fun invoke(recommendedClip: Replay) {
        // The cast throws unless the Replay is also a VideoDetail.
        fragment.currentVideoDetail = recommendedClip as VideoDetail
        fragment.startPlayingVideo(fragment.currentVideoDetail)
    }
}
