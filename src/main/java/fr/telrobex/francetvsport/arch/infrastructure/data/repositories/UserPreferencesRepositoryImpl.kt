/*
 * Stores the user's push notification choices in local preferences and mirrors them to a remote
 * push source by adding or removing filter tags. It also passes tracking consent straight through
 * to local storage. Writes are handed to the local store together with a callback that pushes the
 * change remotely: either one filter's sync or a full resync. While notifications are switched off
 * globally, every known filter is removed remotely, whatever its own stored flag says.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.entities.settings.UserNotificationsSettings
import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.HybridTrackersPreferencesLocal
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PushPreferencesLocal
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.preferences.PushPreferencesRemote

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserPreferencesRepositoryImpl @Inject constructor(
    private val pushPreferencesLocal: PushPreferencesLocal,
    private val hybridTrackersPreferencesLocal: HybridTrackersPreferencesLocal,
    private val pushPreferencesRemote: PushPreferencesRemote,
) : UserPreferencesRepository {


    /**
     * Example: with notifications off, a filter stored as enabled is still removed remotely. With
     * them on, each filter in allNotificationFiltersList is added or removed according to its own
     * local flag.
     */
    override fun updateAllNotificationsTags() {
        if (pushPreferencesLocal.isUserNotificationsActivated()) {
            PushPreferencesLocal.allNotificationFiltersList.forEach {
                updateNotificationFilter(it)
            }
        } else {
            PushPreferencesLocal.allNotificationFiltersList.forEach {
                pushPreferencesRemote.removeNotificationFilter(it)
            }
        }
    }

    /**
     * The local flag is the only input here. The remote side is written to but never read.
     */
    private fun updateNotificationFilter(filter: String) {
        if (isNotificationFilterEnabled(filter)) {
            pushPreferencesRemote.addNotificationFilter(filter)
        } else {
            pushPreferencesRemote.removeNotificationFilter(filter)
        }
    }

    override fun isNotificationFilterEnabled(filter: String) =
        pushPreferencesLocal.isNotificationFilterEnabled(filter)

    /**
     * Only this filter's sync is passed as the callback, so the remote tags of other filters are
     * left untouched.
     */
    override fun setNotificationFilterEnabled(filter: String, isEnabled: Boolean) =
        pushPreferencesLocal.setNotificationFilterEnabled(filter, isEnabled) {
            updateNotificationFilter(filter)
        }

    override fun readAllUserNotificationsSettings() =
        pushPreferencesLocal.readAllUserNotificationsSettings()

    /**
     * The whole-set resync is passed instead of a single-filter sync, because this write covers
     * every notification setting at once.
     */
    override fun writeAllUserNotificationsSettings(userNotificationsSettings: UserNotificationsSettings) {
        pushPreferencesLocal.writeAllUserNotificationsSettings(
            userNotificationsSettings,
            ::updateAllNotificationsTags
        )
    }

    override fun isATHybridTrackingAllowed() =
        hybridTrackersPreferencesLocal.isATHybridTrackingAllowed()

    override fun updateATHybridTrackingAuthorisation(isAllowed: Boolean) {
        hybridTrackersPreferencesLocal.updateATHybridTrackingAuthorisation(isAllowed)
    }
}
