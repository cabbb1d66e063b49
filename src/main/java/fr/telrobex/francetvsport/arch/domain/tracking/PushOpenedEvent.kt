/*
 * Tracking event that wraps the metadata of an opened push notification.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

data class PushOpenedEvent(
    val notificationMeta: NotificationMeta
) : TrackingEvent()
