/*
 * timeNow hides which clock is read. The two objects differ in unit and origin.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.os.SystemClock
import java.util.Date

interface TimeStampHelper {
    fun timeNow(): Long

    object DefaultTimeStampHelper : TimeStampHelper {
        /**
         * Milliseconds since boot, sleep included.
         */
        override fun timeNow(): Long = SystemClock.elapsedRealtime()
    }

    object DateTimeStampHelper : TimeStampHelper {
        /**
         * Wall-clock whole seconds since the epoch.
         */
        override fun timeNow(): Long = Date().time / 1000
    }
}
