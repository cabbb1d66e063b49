/*
 * Implements LocalCache with two kinds of state: the max age lives in SharedPreferences and
 * survives restarts, while the backup time is an in-memory field starting at 0 in every new
 * instance. cacheDuration is a fixed value that LocalHttpCache compares against millisecond
 * differences.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import timber.log.Timber

class LocalCacheImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : LocalCache {

    /**
     * 5000 ms, so after a backup at t, a check at t+5001 counts as expired.
     */
    override val cacheDuration = 5000L
    /**
     * Starting at 0 makes the first LocalHttpCache check see a huge diff and evict.
     */
    override var latestStoredCacheBackupTime: Long = 0L
        private set(value) {
            field = value
            Timber.i("the new latestStoredCacheBackupTime = $field")
        }

    override fun saveNewStoredCacheBackupTime() {
        latestStoredCacheBackupTime = System.currentTimeMillis()
    }

    companion object {
        private const val PREFERENCES_NAME = "Cache-Preferences"
        private const val MAX_AGE_IN_SECONDS_KEY = "max_age_in_seconds"
        /**
         * 1200 seconds, returned whenever no custom value is stored.
         */
        private const val MAX_AGE_IN_SECONDS_DEFAULT_VALUE = 20 * 60
    }

    override val maxAgeInSeconds: Int
        get() {
            val preferences = context.getSharedPreferences(PREFERENCES_NAME, 0)
            return preferences.getInt(
                MAX_AGE_IN_SECONDS_KEY,
                MAX_AGE_IN_SECONDS_DEFAULT_VALUE,
            )
        }

    // The default value is never persisted
    override fun updateMaxAgeInSeconds(newMaxAge: Int) {
        // Passing the default removes a previously stored custom value, so the default is
        // returned.
        if (newMaxAge != MAX_AGE_IN_SECONDS_DEFAULT_VALUE) {
            // apply() writes to disk asynchronously, but the in-memory preferences change at once,
            // so the getter sees the new value immediately.
            val preferences = context.getSharedPreferences(
                PREFERENCES_NAME,
                0,
            )
            val editor = preferences.edit()
            editor.putInt(MAX_AGE_IN_SECONDS_KEY, newMaxAge)
            editor.apply()
        } else {
            context.getSharedPreferences(PREFERENCES_NAME, 0).edit()
                .remove(MAX_AGE_IN_SECONDS_KEY).apply()
        }
    }
}
