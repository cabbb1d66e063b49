/*
 * Tracking event carrying the title of the live video whose push was opened.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

data class LiveSubscriptionPushOpenedEvent(
    val videoTitle: String
) : TrackingEvent()
