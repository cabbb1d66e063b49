/*
 * Keeps the process-wide login config and relays tracking and error events to callbacks the host
 * registers through initWith; reading config before assigning it throws, and events sent with no
 * delegate set are dropped.
 */
package fr.telrobex.login.core

import fr.telrobex.login.core.utils.tracking.LoginTracking
import fr.telrobex.login.core.utils.tracking.LoginTrackingError

object LoginManager {
    lateinit var config: LoginConfig
    var errorDelegate: BiConsumer? = null
    var trackingDelegate: Consumer? = null

    fun interface BiConsumer {
        fun onEvent(trackingName: String, moreData: String?)
    }

    fun interface Consumer {
        fun onEvent(tracking: String)
    }

    fun initWith(
        trackingErrorDelegate: BiConsumer? = null,
        trackerDelegate: Consumer? = null
    ) {
        // A null argument keeps the previously registered delegate, so initWith never clears one.
        if (trackingErrorDelegate != null)
            errorDelegate = trackingErrorDelegate
        if (trackerDelegate != null)
            trackingDelegate = trackerDelegate
    }

    fun sentErrorTracking(loginTrackingError: LoginTrackingError) {
        errorDelegate?.onEvent(loginTrackingError.name, loginTrackingError.moreInfo)
    }

    fun sentTracking(loginTrackingError: LoginTracking) {
        trackingDelegate?.onEvent(loginTrackingError.name)
    }
}
