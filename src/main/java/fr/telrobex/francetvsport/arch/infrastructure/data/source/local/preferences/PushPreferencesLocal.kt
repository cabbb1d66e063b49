/*
 * Reads and writes the user's notification choices in the shared preferences file: one global
 * on/off switch and one flag per sport filter. String filter names from the companion object
 * choose which key each call touches; unknown names read as false and store no key.
 * readAllUserNotificationsSettings and writeAllUserNotificationsSettings map the whole set to and
 * from a UserNotificationsSettings value by calling the single-key methods once per field. Every
 * flag defaults to true when not stored.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.telrobex.francetvsport.arch.domain.entities.settings.UserNotificationsSettings
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds no state of its own; every call reads or writes the preferences file directly, so separate
 * instances stay consistent.
 */
class PushPreferencesLocal @Inject constructor(
    @ApplicationContext
    private val context: Context
) {

    /**
     * Maps a filter name to its key and reads it with a default of true, so a sport never set
     * counts as enabled; e.g. on a fresh install "rugby" returns true but "golf", which matches no
     * branch, returns false.
     */
    fun isNotificationFilterEnabled(filter: String): Boolean {
        val sharedPreferences = context.getSharedPreferences(PreferencesKeys.PREFERENCES_NAME, Context.MODE_PRIVATE)
        return when (filter) {
            NOTIFICATION_FILTER_FOOTBALL -> sharedPreferences.getBoolean(PreferencesKeys.NOTIFICATION_FILTER_FOOTBALL_KEY, true)
            NOTIFICATION_FILTER_RUGBY -> sharedPreferences.getBoolean(PreferencesKeys.NOTIFICATION_FILTER_RUGBY_KEY, true)
            NOTIFICATION_FILTER_TENNIS -> sharedPreferences.getBoolean(PreferencesKeys.NOTIFICATION_FILTER_TENNIS_KEY, true)
            NOTIFICATION_FILTER_CYCLISME -> sharedPreferences.getBoolean(PreferencesKeys.NOTIFICATION_FILTER_CYCLISME_KEY, true)
            NOTIFICATION_FILTER_AUTOMOTO -> sharedPreferences.getBoolean(PreferencesKeys.NOTIFICATION_FILTER_AUTOMOTO_KEY, true)
            NOTIFICATION_FILTER_OTHER_SPORTS -> sharedPreferences.getBoolean(PreferencesKeys.NOTIFICATION_FILTER_OTHER_SPORTS_KEY, true)
            else -> false
        }
    }

    /**
     * Stores isEnabled under the filter's key and then calls onUpdateNotificationFilter with the
     * filter name. apply updates the in-memory values at once, so a read inside the callback sees
     * the new value. The default no-op lambda lets bulk writers skip the callback.
     */
    fun setNotificationFilterEnabled(
        filter: String,
        isEnabled: Boolean,
        onUpdateNotificationFilter: (String) -> Unit = {},
    ) {
        val editor =
            context.getSharedPreferences(fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesKeys.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
        when (filter) {
            NOTIFICATION_FILTER_FOOTBALL -> {
                editor.putBoolean(PreferencesKeys.NOTIFICATION_FILTER_FOOTBALL_KEY, isEnabled)
            }
            NOTIFICATION_FILTER_RUGBY -> {
                editor.putBoolean(PreferencesKeys.NOTIFICATION_FILTER_RUGBY_KEY, isEnabled)
            }
            NOTIFICATION_FILTER_TENNIS -> {
                editor.putBoolean(PreferencesKeys.NOTIFICATION_FILTER_TENNIS_KEY, isEnabled)
            }
            NOTIFICATION_FILTER_CYCLISME -> {
                editor.putBoolean(PreferencesKeys.NOTIFICATION_FILTER_CYCLISME_KEY, isEnabled)
            }
            NOTIFICATION_FILTER_AUTOMOTO -> {
                editor.putBoolean(PreferencesKeys.NOTIFICATION_FILTER_AUTOMOTO_KEY, isEnabled)
            }
            NOTIFICATION_FILTER_OTHER_SPORTS -> {
                editor.putBoolean(PreferencesKeys.NOTIFICATION_FILTER_OTHER_SPORTS_KEY, isEnabled)
            }
            else -> {
                // Unknown filter: logs, applies the empty edit and returns before the callback, so
                // the caller is not told of a change.
                Timber.e("unknown filter name")
                editor.apply()
                return
            }
        }
        editor.apply()
        onUpdateNotificationFilter.invoke(filter)
    }

    /**
     * Global switch, read independently of the per-sport flags and true when never stored.
     */
    fun isUserNotificationsActivated(): Boolean {
        return context
            .getSharedPreferences(fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesKeys.PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getBoolean(fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesKeys.NOTIFICATIONS_ACTIVATION_KEY, true)
    }

    fun setUserNotificationsActivated(isActivated: Boolean) {
        val sharedPreferences =
            context.getSharedPreferences(fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesKeys.PREFERENCES_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesKeys.NOTIFICATIONS_ACTIVATION_KEY, isActivated)
        editor.apply()
    }

    /**
     * Makes seven separate preference reads; any filter not yet stored comes back as true.
     */
    fun readAllUserNotificationsSettings(): UserNotificationsSettings {
        return UserNotificationsSettings(
            isAllNotificationsEnabled = isUserNotificationsActivated(),
            isFootballNotificationChosen = isNotificationFilterEnabled(NOTIFICATION_FILTER_FOOTBALL),
            isRugbyNotificationChosen = isNotificationFilterEnabled(NOTIFICATION_FILTER_RUGBY),
            isTennisNotificationChosen = isNotificationFilterEnabled(NOTIFICATION_FILTER_TENNIS),
            isCyclismeNotificationChosen = isNotificationFilterEnabled(NOTIFICATION_FILTER_CYCLISME),
            isAutoMotoNotificationChosen = isNotificationFilterEnabled(NOTIFICATION_FILTER_AUTOMOTO),
            isAutresSportNotificationChosen = isNotificationFilterEnabled(NOTIFICATION_FILTER_OTHER_SPORTS),
        )
    }

    /**
     * Writes the global switch and then each sport flag, with one apply per key, so the file is
     * not updated as a single transaction. The per-filter callback stays at its no-op default, and
     * onPostWriteAllUserNotificationsSettings runs once after all six filters are applied.
     */
    fun writeAllUserNotificationsSettings(
        userNotificationsSettings: UserNotificationsSettings,
        onPostWriteAllUserNotificationsSettings: () -> Unit = {},
    ) {
        setUserNotificationsActivated(userNotificationsSettings.isAllNotificationsEnabled)
        setNotificationFilterEnabled(NOTIFICATION_FILTER_FOOTBALL, userNotificationsSettings.isFootballNotificationChosen)
        setNotificationFilterEnabled(NOTIFICATION_FILTER_RUGBY, userNotificationsSettings.isRugbyNotificationChosen)
        setNotificationFilterEnabled(NOTIFICATION_FILTER_TENNIS, userNotificationsSettings.isTennisNotificationChosen)
        setNotificationFilterEnabled(NOTIFICATION_FILTER_CYCLISME, userNotificationsSettings.isCyclismeNotificationChosen)
        setNotificationFilterEnabled(NOTIFICATION_FILTER_AUTOMOTO, userNotificationsSettings.isAutoMotoNotificationChosen)
        setNotificationFilterEnabled(NOTIFICATION_FILTER_OTHER_SPORTS, userNotificationsSettings.isAutresSportNotificationChosen)
        onPostWriteAllUserNotificationsSettings.invoke()
    }

    companion object {
        /**
         * These values are the filter strings that callers pass in; they differ from the stored
         * keys in PreferencesKeys.
         */
        const val NOTIFICATION_FILTER_FOOTBALL = "football"
        const val NOTIFICATION_FILTER_RUGBY = "rugby"
        const val NOTIFICATION_FILTER_TENNIS = "tennis"
        const val NOTIFICATION_FILTER_CYCLISME = "cyclisme"
        const val NOTIFICATION_FILTER_AUTOMOTO = "auto-moto"
        const val NOTIFICATION_FILTER_OTHER_SPORTS = "autre-sport"
        /**
         * Lists the six filter names accepted by the methods above, in the same order as their
         * when branches.
         */
        val allNotificationFiltersList = listOf(
            NOTIFICATION_FILTER_FOOTBALL,
            NOTIFICATION_FILTER_RUGBY,
            NOTIFICATION_FILTER_TENNIS,
            NOTIFICATION_FILTER_CYCLISME,
            NOTIFICATION_FILTER_AUTOMOTO,
            NOTIFICATION_FILTER_OTHER_SPORTS
        )
    }
}
