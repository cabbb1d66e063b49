/*
 * Syncs the bell icon and notificationKey with the entry for this event in a notifications list.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import fr.telrobex.francetvsport.arch.presentation.notifications.SportNotificationsUiModel

internal class BellNotificationUpdate(
    private val eventName: String,
    private val fragment: EventFifaFragment,
) : (List<SportNotificationsUiModel>) -> Unit {
    override fun invoke(sportNotificationsList: List<SportNotificationsUiModel>) {
        // Only an activated entry whose sportId equals eventName counts, and the first match wins.
        // If nothing matches, the icon and the key stay unchanged.
        sportNotificationsList.find {
            it.sportId == eventName && it.isActivated
        }?.let { searchedNotification ->
            fragment.initNotificationIcon(searchedNotification.isEnabled)
            // BellNotificationCollector saves under this key, so it must be set before a toggle is
            // saved.
            fragment.notificationKey = searchedNotification.notificationKey
        }
    }
}
