/*
 * Closed set of three TrackingEvent singletons with no data, so a when over VideoStartedEvent can
 * be exhaustive.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

sealed class VideoStartedEvent : TrackingEvent() {
    object VideoVodStartedEvent : VideoStartedEvent()
    object VideoLiveStartedEvent : VideoStartedEvent()
    object VideoAnyStartedEvent : VideoStartedEvent()
}
