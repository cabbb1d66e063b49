/*
 * Creates memory, CPU and battery services on first use and maps their readings into the report
 * objects returned by the overridden SystemResourceReporter methods. Each service comes from a
 * lazy holder that logs how long creation took. The holders are kept as fields, so stop can check
 * whether the battery service was ever created.
 */
package io.dravoza.jericho.bridge

import android.content.Context

import io.dravoza.lumen.delivery.client.core.internal.system.BatteryService
import io.dravoza.lumen.delivery.client.core.internal.system.CpuService
import io.dravoza.lumen.delivery.client.core.internal.system.MemoryService
import io.dravoza.lumen.delivery.client.core.internal.system.resolveCpuObserver
import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger
import io.dravoza.lumen.delivery.client.core.internal.utils.getAndroidService

/**
 * Collects memory, CPU and battery data from the device through lazily
 * created system services.
 *
 * Calling [stop] stops the battery service if it was started.
 */
class SystemReporter(private val ctx: Context) : SystemResourceReporter() {

    private fun <T> androidService(typeName: String): T {
        return ctx.getAndroidService(typeName)
    }

    /**
     * Times the block with nanoTime and logs microseconds, e.g. 2,500,000 ns is logged as 2500us.
     */
    private fun <T> logServiceInit(block: () -> T): T {
        val start = System.nanoTime()
        val service = block()
        SRLogger.debug { "SystemReporter service ${service!!.javaClass.simpleName} was initialized in ${(System.nanoTime() - start)/1000}us" }
        return service
    }

    private val memoryServiceBuilder = lazy {
        logServiceInit {
            MemoryService(androidService(Context.ACTIVITY_SERVICE))
        }
    }
    private val memoryService by memoryServiceBuilder

    /**
     * Kept as its own field so stop can call isInitialized without creating the service.
     */
    private val batteryServiceBuilder = lazy {
        logServiceInit {
            BatteryService(ctx, androidService(Context.POWER_SERVICE))
        }
    }
    private val batteryService by batteryServiceBuilder

    private val cpuServiceBuilder = lazy {
        logServiceInit {
            CpuService(resolveCpuObserver())
        }
    }
    private val cpuService by cpuServiceBuilder

    /**
     * Only the battery service is stopped, and only if it was already created, so stop never
     * builds it.
     */
    fun stop() {
        if (batteryServiceBuilder.isInitialized()) batteryService.stop()
    }

    override fun getMemoryUsage(): MemoryUsage = MemoryUsage(
        memoryService.availableMemory,
        memoryService.usedMemory
    )

    /**
     * The same usage property fills four of the fields; the core count is narrowed to Short.
     */
    override fun getSystemCpuUsage(): CpuUsage {
        return CpuUsage(
            cpuService.usage,
            cpuService.usage,
            cpuService.usage,
            cpuService.coreCount.toShort(),
            cpuService.usage
        )
    }

    override fun getBatteryInfo(): BatteryLevel {
        // The level is divided by 100, so a reading of 85 becomes 0.85f.
        return BatteryLevel(
            batteryService.batteryLevel / 100.0f,
            batteryService.isPlugged,
            batteryService.isLowBattery,
            batteryService.isPowerSaveModeOn)
    }
}
