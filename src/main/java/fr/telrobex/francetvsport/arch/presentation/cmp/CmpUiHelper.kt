/*
 * Opens the Didomi consent screens for an activity: setupUI for the first notice, showPreferences
 * for the preferences screen.
 */
package fr.telrobex.francetvsport.arch.presentation.cmp

import androidx.appcompat.app.AppCompatActivity
import io.didomi.sdk.Didomi

object CmpUiHelper {

    fun showFirstNotice(activity: AppCompatActivity) {
        val didomi = Didomi.getInstance()
        // Nothing is shown, and no error is raised, while the SDK is not ready.
        if (didomi.isReady()) {
            didomi.setupUI(activity)
        }
    }

    fun showCmpNotice(activity: AppCompatActivity) {
        val didomi = Didomi.getInstance()
        if (didomi.isReady()) {
            didomi.showPreferences(activity)
        }
    }
}
