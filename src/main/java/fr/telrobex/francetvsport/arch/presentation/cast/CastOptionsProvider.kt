/*
 * Builds the options the Cast framework reads to configure casting for the app.
 */
package fr.telrobex.francetvsport.arch.presentation.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.cast.expandedcontrols.ExpandedControlsActivity

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {

        // Tapping the Cast media notification opens ExpandedControlsActivity, the same class used
        // as the expanded controller below.
        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(
                ExpandedControlsActivity::class.java.name
            )
            .build()

        val mediaOptions = CastMediaOptions.Builder()
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .setNotificationOptions(notificationOptions)
            .build()

        // The receiver app ID is read from the cast_app_id string resource for the given context.
        return CastOptions.Builder()
            .setReceiverApplicationId(context.getString(R.string.cast_app_id))
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Returning null registers no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
