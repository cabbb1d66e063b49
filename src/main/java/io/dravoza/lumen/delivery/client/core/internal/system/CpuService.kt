package io.dravoza.lumen.delivery.client.core.internal.system

/**
 * Facade class to access the CPU metrics. Used to get general information about the processor, delegates
 * to other components available in the internal system package for the tasks.
 */
internal class CpuService(
    private val cpuObserver: CpuObserver,
    private val cpu: Cpu = RuntimeCpu(),
) {

    /**
     * Number of available cores
     */
    val coreCount: Int by lazy { cpu.coreCount }

    /**
     * Measurement type used to observe the CPU metrics
     */
    val measurementType: String by lazy {
        // This is computed once. The first matching type wins, and any other observer is reported
        // as "unknown".
        when (cpuObserver) {
            is CpuObserverFallback -> "fallback"
            is CpuTopObserver -> "top"
            is CpuUpTimeObserver -> "upTime"
            is CpuProcStatObserver -> "procStat"
            else -> "unknown"
        }
    }

    /**
     * Current CPU usage taking into account all available cores
     */
    val usage: Double get() = (cpuObserver.usage.takeUnless { it.isNaN() } ?: 0.0) / 100.0

    /**
     * Current CPU architecture type like arm64, x86-64, etc
     */
    val architectureType: String
        get() = cpu.architectureType
}
