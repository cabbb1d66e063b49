/*
 * Declares user settings: hybrid tracking consent and per filter notification switches, a call
 * that refreshes all notification tags, and whole notification settings read or written at once.
 * No member suspends.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.entities.settings.UserNotificationsSettings
import kotlinx.coroutines.flow.StateFlow

interface UserPreferencesRepository {
    fun updateATHybridTrackingAuthorisation(isAllowed: Boolean)
    /**
     * Returned as a StateFlow, so it always holds a current value that callers can read or collect
     * after updateATHybridTrackingAuthorisation.
     */
    fun isATHybridTrackingAllowed(): StateFlow<Boolean>
    fun updateAllNotificationsTags()
    fun setNotificationFilterEnabled(filter: String, isEnabled: Boolean)
    fun isNotificationFilterEnabled(filter: String): Boolean
    fun readAllUserNotificationsSettings(): UserNotificationsSettings
    fun writeAllUserNotificationsSettings(userNotificationsSettings: UserNotificationsSettings)
}
