package fr.telrobex.francetvsport.arch.presentation.event

/**
 * A notification setting tied to a sport event: the event's name and the key sent with the bell.
 */
data class SportEventNotification(
    val event: String,
    val notificationKey: String
)
