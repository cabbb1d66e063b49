/*
 * Exposes the current time, counted in seconds, as a Long.
 */
package fr.telrobex.login.core.login.common

interface TimeUtils {
    val currentTimeInSeconds: Long
}
