/*
 * Row model for one notification setting, in which only isEnabled can be reassigned after
 * construction.
 */
package fr.telrobex.francetvsport.arch.presentation.notifications

data class SportNotificationsUiModel(
    val sportId: String,
    val sportName: String,
    val eventName: String,
    val notificationKey: String,
    val eventDescription: String,
    val isActivated: Boolean,
    var isEnabled: Boolean
)
