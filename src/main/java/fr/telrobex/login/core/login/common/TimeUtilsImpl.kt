/*
 * Supplies the current Unix time in whole seconds.
 */
package fr.telrobex.login.core.login.common

internal class TimeUtilsImpl : TimeUtils {
    override val currentTimeInSeconds: Long
        get() {
            // Integer division truncates, so 1999 ms gives 1 second.
            return System.currentTimeMillis() / oneSecondInMilliSec
        }

    private companion object {
        private const val oneSecondInMilliSec: Int = 1000
    }
}
