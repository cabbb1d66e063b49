/*
 * Polls the listener every 1000 ms on an Android Handler, passing it the last position it returned
 * and keeping that value between ticks.
 */
package fr.telrobex.player.manager

import android.os.Handler

class RefreshHandler(private val listener: Listener) {

    companion object {
        private const val REFRESH_PERIOD: Long = 1000
    }

    interface Listener {
        /**
         * Returning null leaves the stored position unchanged, while a value replaces it for the
         * next tick.
         */
        fun onRefresh(lastPositionUpdated: Long, isFirstRun: Boolean): Long?
    }

    internal var started: Boolean = false

    private var lastPositionUpdated: Long = -1
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object.
     */
    private val refreshPositionHandler = Handler()

    private val refreshPositionRunnable: Runnable = object : Runnable {
        override fun run() {
            // The runnable reposts itself before calling the listener, so the period counts from
            // the start of each tick.
            refreshPositionHandler.postDelayed(this, REFRESH_PERIOD)
            listener.onRefresh(
                lastPositionUpdated,
                isFirstRun = !started
            )?.let { lastPositionUpdated = it }
        }
    }

    fun start() {
        if (!started) {
            // The first run is synchronous while started is still false, so isFirstRun is true
            // only for that call.
            refreshPositionRunnable.run()
            started = true
        }
    }

    fun refresh() {
        if (started) {
            stop()
            start()
        }
    }

    fun stop() {
        refreshPositionHandler.removeCallbacks(refreshPositionRunnable)
        started = false
        // Returns to -1, so the next start hands the listener -1 again.
        lastPositionUpdated = -1
    }
}
