/*
 * Forwards video playback and push notification callbacks to the shared EventTracker, one event
 * per call, with no state kept between calls.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking.impl

import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.domain.tracking.LiveSubscriptionPushOpenedEvent
import fr.telrobex.francetvsport.arch.domain.tracking.VideoStartedEvent
import fr.telrobex.francetvsport.arch.presentation.tracking.OnVideoEventTracker

class OnVideoEventTrackerImpl(private val tracker: EventTracker) : OnVideoEventTracker {
    override fun trackVideoVisitedFromSubscriptionPushNotificationEvent(videoTitle: String) {
        tracker.sendEvent(LiveSubscriptionPushOpenedEvent(videoTitle))
    }

    /**
     * The live, VOD and any-start methods each send a fixed VideoStartedEvent object. The class
     * never chooses among them, so a caller that wants both a specific event and the any event
     * must call two methods.
     */
    override fun trackVideoLiveStartedEvent() {
        tracker.sendEvent(VideoStartedEvent.VideoLiveStartedEvent)
    }

    override fun trackVideoVodStartedEvent() {
        tracker.sendEvent(VideoStartedEvent.VideoVodStartedEvent)
    }

    override fun trackVideoAnyStartedEvent() {
        tracker.sendEvent(VideoStartedEvent.VideoAnyStartedEvent)
    }
}
