/*
 * Picks a CPU usage source: the proc-stat reader below API 26 and the top-based reader from 26 on.
 * If that one is not device-compatible, it tries the uptime reader, then the fallback.
 */
@file:JvmName("CpuObserverKt")

package io.dravoza.lumen.delivery.client.core.internal.system

import android.os.Build

@Suppress("DEPRECATION")
internal fun resolveCpuObserver(): CpuObserver {
    val cpuObserver = if (Build.VERSION.SDK_INT < 26) {
        CpuProcStatObserver().let {
            if (it.isDeviceCompatible) it else null
        }
    } else {
        CpuTopObserver().let {
            if (it.isDeviceCompatible) it else null
        }
    }

    return cpuObserver ?: CpuUpTimeObserver().let {
        if (it.isDeviceCompatible) it else null
    } ?: CpuObserverFallback()
}
