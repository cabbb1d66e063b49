package io.dravoza.lumen.delivery.client.core.internal.system

import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger
import io.dravoza.lumen.delivery.client.core.internal.utils.execute

/**
 * This computes actually uptime, to compute cpu usage on uptime normalized for all cores it would be:
 * usage = (100*uptimeactual/availProcessors).
 */
internal class CpuUpTimeObserver : CpuObserver {

    override val usage: Double get() {
        return getCpuUsage()
    }

    override val isDeviceCompatible: Boolean get() {
        return try {
            val usage = measureCpuUsage()
            // Unlike the top-based check, a NaN reading also means incompatible.
            !usage.isNaN()
        } catch (e: Exception) {
            false
        }
    }

    private fun getCpuUsage(): Double {
        return try {
            measureCpuUsage()
        } catch (e: Exception) {
            SRLogger.w(exception = e) { "Couldn't fetch cpu usage" }
            0.0
        }
    }

    private fun measureCpuUsage(): Double {
        val usage = execute("uptime", block = ::parseUpTimeOutput)
        // A load value of 2.0 on 4 cores gives 2.0 * 100 / 4 = 50.0.
        return if (usage.isNaN()) Double.NaN else usage * 100 / availableProcessors
    }

    private fun parseUpTimeOutput(line: Sequence<String>): Double {
        // Only the first output line is parsed; empty output gives NaN.
        return line.firstOrNull()?.let(::parseUpTimeLine) ?: Double.NaN
    }

    /**
     * Reads the third value from the end of the line, fields being separated by ':' or ','.
     */
    private fun parseUpTimeLine(line: String) = line.split(':', ',')
            .asReversed().asSequence()
            .drop(2).firstOrNull()?.toDoubleOrNull()
}
