/*
 * Handles a bookmark toggle on a recommended replay item, acting through the fragment's login,
 * bookmark and tracking members. When the user is connected, it saves or deletes the replay as a
 * bookmark and records the click. Otherwise it opens the login screen and puts the row back the
 * way it was.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

internal class VideoDetailFragmentRecommendedReplayClickHandler(private val fragment: VideoDetailFragment) :
    Function3<Replay, Boolean, Int, Unit> {
    override fun invoke(replay: Replay, shouldBookmark: Boolean, position: Int) {
        with(fragment) {
            if (loginStatesViewModel.isConnected) {
                if (shouldBookmark) {
                    eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.VideoBookmarkedEvent)
                    // The cast requires the replay to also be a VideoDetail; any other Replay
                    // throws ClassCastException here and in the delete branch.
                    sauvegardesViewModel.saveBookmarkedVideo(replay as VideoDetail)
                    eventsTracker.trackOnBookmarkClickEvent(false, true)
                } else {
                    sauvegardesViewModel.deleteBookmarkedVideo(replay as VideoDetail)
                    eventsTracker.trackOnBookmarkClickEvent(false, false)
                }
            } else {
                // Not logged in: open the login screen and reset the bookmark state of the item
                (requireActivity() as VideoDetailActivity).navigateToLoginLandingFragment(true)
                // Flipping the flag back undoes the toggle the row already applied. For example, a
                // tap with shouldBookmark true leaves isBookmarked false.
                replay.isBookmarked = !shouldBookmark
                // position must be the replay's index in recommendedReplayAdapter, or a different
                // row is redrawn.
                recommendedReplayAdapter.notifyItemChanged(position)
            }
        }
    }
}
