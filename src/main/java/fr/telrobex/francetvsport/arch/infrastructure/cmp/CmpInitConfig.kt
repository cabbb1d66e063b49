package fr.telrobex.francetvsport.arch.infrastructure.cmp

import fr.telrobex.francetvsport.arch.application.BaseSportApplication

/**
 * Configuration for initializing the Didomi SDK.
 *
 * @param application The application passed to the SDK.
 */

class CmpInitConfig(val application: BaseSportApplication) {
    val apiKey: String = "YOUR_DIDOMI_API_KEY"
    /**
     * Typed Nothing?, so these three fields can only ever be null.
     */
    val localConfigurationPath: Nothing? = null
    val remoteConfigurationURL: Nothing? = null
    val providerId: Nothing? = null
    val disableDidomiRemoteConfig: Boolean = false
}
