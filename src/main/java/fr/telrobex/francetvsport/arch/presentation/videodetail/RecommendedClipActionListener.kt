/*
 * Handles a bookmark toggle on a recommended clip at an adapter position. For a connected user,
 * adding posts an in-app notification event, saves the clip and tracks an enabled click; removing
 * deletes it and tracks a disabled click.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

class RecommendedClipActionListener(private val fragment: VideoDetailFragment) :
    (Replay, Boolean, Int) -> Unit {
    override fun invoke(recommendedClip: Replay, isBookmarkAction: Boolean, position: Int) {
        if (fragment.loginStatesViewModel.isConnected) {
            if (isBookmarkAction) {
                fragment.eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.VideoBookmarkedEvent)
                // The cast requires the Replay to also be a VideoDetail, or it throws
                // ClassCastException.
                fragment.sauvegardesViewModel.saveBookmarkedVideo(recommendedClip as VideoDetail)
                fragment.eventsTracker.trackOnBookmarkClickEvent(
                    isArticle = false,
                    isEnabled = true
                )
            } else {
                fragment.sauvegardesViewModel.deleteBookmarkedVideo(recommendedClip as VideoDetail)
                fragment.eventsTracker.trackOnBookmarkClickEvent(
                    isArticle = false,
                    isEnabled = false
                )
            }
        } else {
            (fragment.requireActivity() as VideoDetailActivity).navigateToLoginLandingFragment(isFromBookmark = true)
            // Logged out, the login screen opens and the flag is set opposite to the requested
            // action, then its row redrawn: a tap to bookmark (true) leaves isBookmarked false.
            recommendedClip.isBookmarked = !isBookmarkAction
            fragment.recommendedReplayAdapter.notifyItemChanged(position)
        }
    }
}
