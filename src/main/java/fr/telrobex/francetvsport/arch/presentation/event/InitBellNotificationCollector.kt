/*
 * Finds the first activated notification entry whose sportId equals the event name, then sets the
 * fragment's bell icon and notificationKey from that entry; when nothing matches, the fragment is
 * left unchanged.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import fr.telrobex.francetvsport.arch.presentation.notifications.SportNotificationsUiModel

class InitBellNotificationCollector(
    private val eventName: String,
    private val fragment: NewEventFragment
) {

    suspend operator fun invoke(events: List<SportNotificationsUiModel>) {
        events.firstOrNull { it.sportId == eventName && it.isActivated }
            ?.let {
                fragment.initNotificationIcon(it.isEnabled)
                fragment.notificationKey = it.notificationKey
            }
    }
}
