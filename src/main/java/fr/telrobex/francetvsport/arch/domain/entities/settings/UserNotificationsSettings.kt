/*
 * Holds notification preferences as seven read-only flags, one for all notifications and six
 * per-sport choices; changing any flag needs a new instance, for example via copy.
 */
package fr.telrobex.francetvsport.arch.domain.entities.settings

data class UserNotificationsSettings(
        val isAllNotificationsEnabled: Boolean,
        val isFootballNotificationChosen: Boolean,
        val isRugbyNotificationChosen: Boolean,
        val isTennisNotificationChosen: Boolean,
        val isCyclismeNotificationChosen: Boolean,
        val isAutoMotoNotificationChosen: Boolean,
        val isAutresSportNotificationChosen: Boolean
)
