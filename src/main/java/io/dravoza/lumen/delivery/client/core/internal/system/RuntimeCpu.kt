package io.dravoza.lumen.delivery.client.core.internal.system

import android.os.Build

internal class RuntimeCpu: Cpu {

    /**
     * Both values are captured once at construction and never refreshed.
     */
    private val coreCount = Runtime.getRuntime().availableProcessors()
    private val architectureType: String = Build.CPU_ABI

    override fun getCoreCount(): Int = coreCount
    override fun getArchitectureType(): String = architectureType
}
