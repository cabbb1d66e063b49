/*
 * Process-wide mutable player settings held in a singleton, starting in the PROD environment with
 * logging off; setLogLevel passes the level straight to Log.
 */
package fr.telrobex.player.config

import fr.telrobex.player.util.logger.Log

object FtvPlayerConfiguration {
    var advertisingId: String? = null
    var environment = Environment.PROD
    var publicId: String? = null
    var defaultVideoCategory: String? = null
    var trackerClientId: String? = null
    var logEnabled = false
    var userId: String? = null
    var estatGender: String? = null

    fun setLogLevel(logLevel: Int) {
        Log.setLogLevel(logLevel)
    }

    enum class Environment {
        PROD, PREPROD, MOCK
    }
}
