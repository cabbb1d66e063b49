/*
 * Reports the processor count seen by the runtime and Build's primary ABI.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

import android.os.Build

internal class RuntimeCpu: Cpu {

    override val coreCount = Runtime.getRuntime().availableProcessors()
    override val architectureType: String = Build.CPU_ABI
}
