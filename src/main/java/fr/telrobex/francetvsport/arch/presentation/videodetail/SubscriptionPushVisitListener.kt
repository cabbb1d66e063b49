/*
 * Handles a visit from a subscription push notification: playback starts only when the flag is
 * false, then zero time spent and the visit with the current title are tracked.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

class SubscriptionPushVisitListener(val fragment: VideoDetailFragment) : (Boolean) -> Unit {
    override fun invoke(isBookmarked: Boolean) {
        if (isBookmarked.not()) fragment.startPlayingVideo(fragment.currentVideoDetail)
        fragment.trackZeroTimeSpend()
        fragment.eventsTracker
            .trackVideoVisitedFromSubscriptionPushNotificationEvent(fragment.currentVideoDetail.videoTitle)
    }
}
