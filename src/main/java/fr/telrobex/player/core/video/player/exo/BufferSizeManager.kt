/*
 * Builds ExoPlayer load controls whose minimum and maximum buffer both use one shared duration
 * drawn from four fixed values. The same duration is reported as a label in seconds. Because this
 * is an object, every caller sees the same value until resetBufferValue clears it.
 */
package fr.telrobex.player.core.video.player.exo

import com.google.android.exoplayer2.DefaultLoadControl

import kotlin.random.Random

object BufferSizeManager {
    private var currentBuffer: Int? = null
    private const val BUFFER_VALUE_1 = 20_000
    private const val BUFFER_VALUE_2 = 50_000
    private const val BUFFER_VALUE_3 = 80_000
    private const val BUFFER_VALUE_4 = 120_000

    const val ABTEST_ENABLED = false

    fun resetBufferValue() {
        currentBuffer = null
    }

    /**
     * The duration is in milliseconds, so 80_000 gives Exo_MinMaxBuffer_80.
     */
    fun getYouboraBufferSizeString(): String = "Exo_MinMaxBuffer_${getBufferSize() / 1000}"

    fun buildLoadControl(): DefaultLoadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(
            getBufferSize(),
            getBufferSize(),
            DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
            DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
        ).build()

    // The buffer value is picked randomly once, then kept until reset
    private fun getBufferSize(): Int {
        if (currentBuffer == null) {
            // nextInt(4) yields 0 to 3, so the else branch is never taken.
            currentBuffer = when (Random.nextInt(4)) {
                0 -> BUFFER_VALUE_1
                1 -> BUFFER_VALUE_2
                2 -> BUFFER_VALUE_3
                3 -> BUFFER_VALUE_4
                else -> BUFFER_VALUE_4
            }
        }
        return currentBuffer!!
    }
}
