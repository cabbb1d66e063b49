package fr.telrobex.francetvsport.arch.infrastructure.push

import android.content.Context
import com.urbanairship.UAirship
import fr.telrobex.francetvsport.arch.application.ApiConfig
import fr.telrobex.francetvsport.arch.infrastructure.tracker.SportEventTracker

/**
 * Starts Airship (push) at the application's start.
 */
class AirShipInitializer(
    private val context: Context,
    private val sportEventTracker: SportEventTracker,
    private val apiConfig: ApiConfig
) {
    fun initializeAirship() {
        UAirship.takeOff(context)
    }
}
