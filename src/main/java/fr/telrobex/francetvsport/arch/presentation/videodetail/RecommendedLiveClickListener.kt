/*
 * Plays a tapped recommended live by storing it as the fragment's current video detail, then
 * starting playback from that field.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

class RecommendedLiveClickListener(private val fragment: VideoDetailFragment) :
    (Live, Int) -> Unit {
    override fun invoke(recommendedLive: Live, position: Int) {
        // Throws ClassCastException if the Live is not also a VideoDetail.
        fragment.currentVideoDetail = recommendedLive as VideoDetail
        fragment.startPlayingVideo(fragment.currentVideoDetail)
    }
}
