package io.dravoza.lumen.delivery.client.core.internal.system

import android.os.Process
import android.os.SystemClock
import io.dravoza.lumen.delivery.client.core.internal.utils.percentageOf

/**
 * The app's own CPU time over the wall time of all cores since the previous reading.
 */
internal class CpuObserverFallback : CpuObserver {
    private var lastCpuMs = Process.getElapsedCpuTime()
    private var lastWallMs = SystemClock.elapsedRealtime()

    override val isDeviceCompatible: Boolean = true

    override val usage: Double
        @Synchronized get() {
            val cpuMs = Process.getElapsedCpuTime()
            val wallMs = SystemClock.elapsedRealtime()
            return (cpuMs - lastCpuMs).percentageOf((wallMs - lastWallMs) * availableProcessors).also {
                lastCpuMs = cpuMs
                lastWallMs = wallMs
            }
        }
}
