/*
 * Reads and writes the declared maxBufferUs field of a LoadControl by reflection, converting
 * between microseconds and whole seconds. Both fields are resolved when the object is built, so a
 * LoadControl lacking them makes construction throw, while later read or write failures are
 * swallowed.
 */
package fr.telrobex.player.core.video.player.lumen

import com.google.android.exoplayer2.LoadControl

import java.lang.reflect.Field
import java.util.concurrent.TimeUnit

/**
 * An implementation of [BufferTargetBridge] that reads and writes the max buffer
 * of the given [LoadControl] through reflection.
 */
class LoadControlBufferTargetBridge(private val loadControl: LoadControl): BufferTargetBridge {
    private val maxBufferField: Field = getAccessibleFieldElseThrow(loadControl, MAX_BUFFER_FIELD_NAME)
    /**
     * Read once at construction and used afterwards as the lower bound for every write.
     */
    private val minBufferUs: Long = getLongFromFieldElseThrow(loadControl, MIN_BUFFER_FIELD_NAME)

    override fun bufferTarget(): Double {
        return runCatching {
            // toSeconds truncates, so 50,500,000 µs reads as 50.0; any reflection failure falls
            // back to the interface default of 0.0.
            TimeUnit.MICROSECONDS.toSeconds(maxBufferField.getLong(loadControl)).toDouble()
        }.getOrNull() ?: super.bufferTarget()
    }

    override fun setBufferTarget(bufferTarget: Double) {
        // toLong drops the fraction, so a target of 2.9 becomes 2,000,000 µs.
        val valueAsMicro = TimeUnit.SECONDS.toMicros(bufferTarget.toLong())
        runCatching {
            // Targets below minBufferUs are raised to it, so a target of 0 stores minBufferUs; a
            // failed write is ignored.
            maxBufferField.setLong(loadControl, maxOf(minBufferUs, valueAsMicro))
        }
    }

    private fun getAccessibleFieldElseThrow(target: LoadControl, fieldName: String): Field {
        return runCatching {
            target.javaClass.getDeclaredField(fieldName).also { it.isAccessible = true }
        }.getOrNull() ?: throw IllegalArgumentException("Impossible to retrieve field `$fieldName` value from LoadControl of type `${target.javaClass.simpleName}`")
    }

    private fun getLongFromFieldElseThrow(target: LoadControl, fieldName: String): Long {
        return runCatching {
            getAccessibleFieldElseThrow(target, fieldName).getLong(target)
        }.getOrNull() ?: throw IllegalArgumentException("Impossible to retrieve long `$fieldName` value from LoadControl of type `${target.javaClass.simpleName}`")
    }

    companion object {
        private const val MAX_BUFFER_FIELD_NAME = "maxBufferUs"
        private const val MIN_BUFFER_FIELD_NAME = "minBufferUs"
    }
}
