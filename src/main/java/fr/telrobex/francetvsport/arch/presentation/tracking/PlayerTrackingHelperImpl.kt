/*
 * Measures time spent as a stopwatch. startMeasure stamps a start time, and pauseMeasure adds the
 * elapsed milliseconds to a running total. getTimeInSec reads that total in whole seconds. The
 * media state guards both calls, so a repeated start or a repeated pause changes nothing.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

import fr.telrobex.francetvsport.arch.presentation.tracking.MediaState.MEDIA_PAUSED
import fr.telrobex.francetvsport.arch.presentation.tracking.MediaState.MEDIA_RESUMED
import javax.inject.Inject

class PlayerTrackingHelperImpl @Inject constructor() : PlayerTrackingHelper {
    private var timeSpentOnScreen: Long = 0
    private var videoStartedAt: Long = 0

    /**
     * Starts paused, so the first startMeasure stamps a start time and a pauseMeasure before any
     * start adds nothing.
     */
    private var currentMediaState = MEDIA_PAUSED

    /**
     * Clears only the total. If it is called while running, the next pauseMeasure still adds the
     * whole interval since the last start.
     */
    override fun resetTimeSpentOnScreen() {
        timeSpentOnScreen = 0
    }

    override fun startMeasure() {
        if (currentMediaState == MEDIA_PAUSED) {
            updateMediaState(MEDIA_RESUMED)
            videoStartedAt = getTime()
        }
    }

    override fun pauseMeasure() {
        if (currentMediaState != MEDIA_PAUSED) {
            updateMediaState(MEDIA_PAUSED)
            timeSpentOnScreen += (getTime() - videoStartedAt)
        }
    }

    /**
     * A still-running interval is not counted until pauseMeasure. Division truncates: start at
     * 10000, pause at 13500, start at 20000, pause at 21000 gives 4500 ms, read as 4.
     */
    override fun getTimeInSec() = (timeSpentOnScreen / 1000).toInt()

    private fun getTime() = System.currentTimeMillis()

    private fun updateMediaState(state: MediaState) {
        currentMediaState = state
    }
}
