/*
 * Plays a tapped recommended replay: it becomes the fragment's current video detail, which
 * startPlayingVideo then receives.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

class RecommendedReplayClickListener(private val fragment: VideoDetailFragment) : (Replay) -> Unit {
    override fun invoke(recommendedReplay: Replay) {
        // The cast throws unless the Replay is also a VideoDetail.
        fragment.currentVideoDetail = recommendedReplay as VideoDetail
        fragment.startPlayingVideo(fragment.currentVideoDetail)
    }
}
