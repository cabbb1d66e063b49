/*
 * Declares a suspending lookup of the user's country code.
 */
package fr.telrobex.player.core.scheduler

interface GeoLocator {
    suspend fun getUserCountryCode(): String
}
