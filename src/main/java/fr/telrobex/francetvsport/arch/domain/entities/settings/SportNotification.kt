/*
 * Holds one sport notification entry; isEnabled is the only var, so only that flag can change
 * after construction.
 */
package fr.telrobex.francetvsport.arch.domain.entities.settings

data class SportNotification(
        val sportId: String,
        val sportName: String,
        val eventName: String,
        val notificationKey: String,
        val eventDescription: String,
        val isActivated: Boolean,
        var isEnabled: Boolean
)
