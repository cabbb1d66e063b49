/*
 * Exposes CPU usage and device compatibility; availableProcessors defaults to the runtime's count.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

internal interface CpuObserver {
    val usage: Double
    val isDeviceCompatible: Boolean

    val availableProcessors: Int
        get() = Runtime.getRuntime().availableProcessors()
}
