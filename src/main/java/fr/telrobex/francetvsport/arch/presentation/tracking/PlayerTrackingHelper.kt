/*
 * Declares a start/pause stopwatch for time spent, read back in whole seconds.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

interface PlayerTrackingHelper {
    fun startMeasure()
    fun pauseMeasure()
    fun resetTimeSpentOnScreen()
    fun getTimeInSec(): Int
}
