/*
 * Measures milliseconds elapsed since construction or the last reset, reading time from an
 * injectable clock; both calls are synchronized.
 */
package io.dravoza.lumen.delivery.client.core.internal

internal class TimerClock(private val clock: Clock = SystemClock) {

    @Volatile private var lastTime = clock.currentTimeMillis()

    @Synchronized
    fun elapsedMillis(): Long = clock.currentTimeMillis() - lastTime

    @Synchronized
    fun reset() {
        lastTime = clock.currentTimeMillis()
    }
}
