package fr.telrobex.francetvsport.arch.infrastructure.push

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.urbanairship.UAirship
import fr.telrobex.francetvsport.arch.application.ApiConfig
import fr.telrobex.francetvsport.arch.infrastructure.tracker.SportEventTracker

/**
 * Starts Airship (push) at the application's start, with the person's notification consent.
 */
class AirShipInitializer(
    private val context: Context,
    private val sportEventTracker: SportEventTracker,
    private val apiConfig: ApiConfig
) {
    fun initializeAirship() {
        UAirship.takeOff(context.applicationContext as Application)
        // Push starts with the consent the person gave to the system's notification permission
        UAirship.shared().pushManager.userNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
