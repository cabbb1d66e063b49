/*
 * SystemClock here is this package's object, not android.os.SystemClock, and returns wall time in
 * milliseconds.
 */
package io.dravoza.lumen.delivery.client.core.internal

internal interface Clock {
    fun currentTimeMillis(): Long
}

internal object SystemClock : Clock {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
