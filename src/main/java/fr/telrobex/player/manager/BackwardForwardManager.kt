/*
 * Merges repeated forward or backward taps into one seek. Each tap moves a signed counter and
 * restarts an 800 ms timer on the main thread. When the timer fires, the target position is
 * computed from the counter and handed to the Listener. Switching direction resets the counter, so
 * only taps in the latest direction count.
 */
package fr.telrobex.player.manager

import android.os.Handler
import android.os.Looper

import fr.telrobex.player.util.InternalApi

import kotlin.math.max
import kotlin.math.min

@InternalApi
class BackwardForwardManager(val listener: Listener) {

    private val SEEK_DELAY: Long = 800
    /**
     * Added to the current position once per counted tap.
     */
    private val SEEK_JUMP_SECONDS = 10

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the origin of the latest tap only and is passed on with the seek.
     */
    var fromGesture = false
    private val forwardBackwardRunnable by lazy { Runnable {
        if (inputCount == 0) return@Runnable

        // When the duration is unknown the current position becomes the upper bound, so a forward
        // seek stays in place.
        val duration: Int = listener.videoDuration ?: listener.currentPosition.toInt()
        // Example: position 95, duration 100, three forward taps gives 95+30=125, clamped to 100;
        // two backward taps at 5 gives -15, raised to 0.
        val min = min(max(listener.currentPosition + SEEK_JUMP_SECONDS * inputCount, 0L).toInt(), duration)
        if (inputCount > 0) {
            listener.onForward(min, fromGesture)
        } else {
            listener.onBackward(min, fromGesture)
        }
        // Reset so the next burst of taps starts from zero.
        inputCount = 0
    } }

    /**
     * Positive means forward taps pending, negative backward; zero makes the runnable return
     * without seeking.
     */
    var inputCount = 0


    fun seekForward(fromGesture: Boolean = false) {
        this.fromGesture = fromGesture
        if (inputCount < 0) inputCount = 0

        inputCount++
        postSeek()
    }

    fun seekBackward(fromGesture: Boolean = false) {
        this.fromGesture = fromGesture
        if (inputCount > 0 ) inputCount = 0

        inputCount--
        postSeek()
    }

    private fun postSeek() {
        // Removing the earlier post restarts the delay, so the seek fires 800 ms after the last
        // tap.
        handler.removeCallbacks(forwardBackwardRunnable)
        handler.postDelayed(forwardBackwardRunnable, SEEK_DELAY)
    }


    interface Listener {

        val currentPosition: Long

        val videoDuration: Int?

        fun onForward(position: Int, fromGesture: Boolean)

        fun onBackward(position: Int, fromGesture: Boolean)

    }
}
