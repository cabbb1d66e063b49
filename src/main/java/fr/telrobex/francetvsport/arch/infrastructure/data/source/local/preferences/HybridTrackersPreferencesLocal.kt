/*
 * Persists whether AT hybrid tracking is allowed and exposes it as a StateFlow.
 * isATHybridTrackingAllowed reloads the stored flag into the flow before returning it.
 * updateATHybridTrackingAuthorisation writes the flag and then sets the flow, so collectors of
 * this singleton's flow see updates made through it. A flag that was never stored reads as true.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

@Singleton
class HybridTrackersPreferencesLocal @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Starts at true, matching the storage default, until the first read or update replaces it.
     */
    private val isATHybridTrackingAllowed = MutableStateFlow(true)

    private fun isHybridTrackingAllowed(filter: String): Boolean {
        val sharedPreferences = context.getSharedPreferences(HybridTrackersKeys.PREFERENCES_NAME, Context.MODE_PRIVATE)
        return when (filter) {
            // Any filter other than AT_INTERNET reads as not allowed.
            AT_INTERNET -> sharedPreferences.getBoolean(HybridTrackersKeys.AT_HYBRID_TRACKING_ALLOWED, true)
            else -> false
        }
    }

    private fun setHybridTrackerState(filter: String, isEnabled: Boolean) {
        val editor = context.getSharedPreferences(HybridTrackersKeys.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
        when (filter) {
            AT_INTERNET -> {
                editor.putBoolean(HybridTrackersKeys.AT_HYBRID_TRACKING_ALLOWED, isEnabled)
            }
            else -> Timber.e("unknown filter name")
        }
        // apply persists asynchronously; an unknown filter only logs and applies an edit with no
        // changes.
        editor.apply()
    }

    fun isATHybridTrackingAllowed(): StateFlow<Boolean> {
        isATHybridTrackingAllowed.value = isHybridTrackingAllowed(AT_INTERNET)
        return isATHybridTrackingAllowed
    }

    fun updateATHybridTrackingAuthorisation(isAllowed : Boolean){
        setHybridTrackerState(AT_INTERNET, isAllowed)
        isATHybridTrackingAllowed.value = isAllowed
    }

    companion object {
        private const val AT_INTERNET = "atInternet"
    }
}
