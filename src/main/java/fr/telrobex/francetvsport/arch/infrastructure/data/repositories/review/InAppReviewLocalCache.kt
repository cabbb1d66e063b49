/*
 * Stores the visit count, a notified-for-review flag and the last notification time in a
 * Preferences DataStore file. Reads are Flows that substitute 0, false or 0L while a key has never
 * been written. Each write launches its own coroutine and returns at once, so callers cannot wait
 * for it, and a read straight after may still see the old value.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.review

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InAppReviewLocalCache(
    @ApplicationContext context: Context,
    coroutineScopeProvider: CoroutineScopeProvider
) : CoroutineScope {

    /**
     * Every launch below inherits this context from the provider.
     */
    override val coroutineContext: CoroutineContext = coroutineScopeProvider.provideAppCoroutineContext()

    /**
     * The delegate is held per instance, so create one instance per process; DataStore allows only
     * one active instance per file.
     */
    private val Context.dataStore by preferencesDataStore(name = "In_App_Review_LocalCache")

    private val dataStore = context.dataStore

    /**
     * A new value is emitted whenever any key in the file changes, not only this one.
     */
    val appVisitsCount: Flow<Int>
        get() = dataStore.data.map { preferences ->
            preferences[APP_VISITS_COUNT_KEY] ?: 0
        }

    val hasBeenNotifiedForReview: Flow<Boolean>
        get() = dataStore.data.map { preferences ->
            preferences[HAS_BEEN_NOTIFIED_FOR_REVIEW_KEY] ?: false
        }

    val lastNotificationTimeStamp: Flow<Long>
        get() = dataStore.data.map { preferences ->
            preferences[LAST_NOTIFICATION_TIME_STAMP_KEY] ?: 0L
        }

    fun incrementAppVisits() {
        launch {
            // edit runs the read and the write as one atomic step, so overlapping increments are
            // not lost; a stored 3 becomes 4.
            dataStore.edit { currentPreferences ->
                val oldValue = currentPreferences[APP_VISITS_COUNT_KEY] ?: 0
                currentPreferences[APP_VISITS_COUNT_KEY] = oldValue + 1
            }
        }
    }

    fun saveHasBeenNotifiedForReview() {
        launch {
            dataStore.edit { currentPreferences ->
                currentPreferences[HAS_BEEN_NOTIFIED_FOR_REVIEW_KEY] = true
            }
        }
    }

    fun updateNotificationTimeStamp() {
        launch {
            // Epoch milliseconds from the wall clock, so 0L from the flow means no time was ever
            // saved.
            dataStore.edit { currentPreferences ->
                currentPreferences[LAST_NOTIFICATION_TIME_STAMP_KEY] = System.currentTimeMillis()
            }
        }
    }

    fun resetAppVisitCount() {
        launch {
            // Writes 0 instead of removing the key; readers see the same value either way.
            dataStore.edit { currentPreferences ->
                currentPreferences[APP_VISITS_COUNT_KEY] = 0
            }
        }
    }

    private companion object {
        /**
         * These strings are the stored identifiers, so renaming one loses the value already saved
         * under it.
         */
        val APP_VISITS_COUNT_KEY = intPreferencesKey("APP_VISITS_COUNT")
        val HAS_BEEN_NOTIFIED_FOR_REVIEW_KEY =
            booleanPreferencesKey("HAS_BEEN_NOTIFIED_FOR_REVIEW")
        val LAST_NOTIFICATION_TIME_STAMP_KEY = longPreferencesKey("LAST_NOTIFICATION_TIME_STAMP")
    }

}
