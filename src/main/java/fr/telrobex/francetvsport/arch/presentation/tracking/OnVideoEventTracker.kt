/*
 * Declares calls reporting that a live, on-demand or any video started, or was opened from a
 * subscription push.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

interface OnVideoEventTracker {

    fun trackVideoLiveStartedEvent()
    fun trackVideoVodStartedEvent()
    fun trackVideoAnyStartedEvent()
    fun trackVideoVisitedFromSubscriptionPushNotificationEvent(videoTitle: String)
}
