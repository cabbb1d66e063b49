/*
 * Estimates this process's CPU usage by running top through a shell and reading the %CPU column of
 * the row whose PID matches its own, then dividing by availableProcessors. usage turns any failure
 * into 0.0, while isDeviceCompatible only checks that the measurement runs without throwing.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

import android.os.Process
import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger
import io.dravoza.lumen.delivery.client.core.internal.utils.execute

internal class CpuTopObserver : CpuObserver {

    override val usage: Double get() {
        return getCpuUsage()
    }

    /**
     * Any run that does not throw counts as compatible, including a NaN result when no row
     * matched.
     */
    override val isDeviceCompatible: Boolean get() {
        return try {
            measureCpuUsage()
            true
        } catch (e: Exception) {
            false
        }
    }

    private val processLinePrefix = Process.myPid().toString()

    private val splitRegex = " +".toRegex()

    private fun getCpuUsage(): Double {
        return try {
            measureCpuUsage()
        } catch (e: Exception) {
            SRLogger.w(exception = e) { "Couldn't fetch cpu usage" }
            0.0
        }
    }

    private fun measureCpuUsage(): Double {
        // top prints PID and %CPU over two refreshes one second apart, and parseTopOutput keeps
        // the first matching row; a NaN from no match skips the division.
        val usage = execute("sh", "-c", "top -m 1000 -d 1 -n 2 -o PID,%CPU", block = ::parseTopOutput)
        return if (usage.isNaN()) Double.NaN else usage / availableProcessors
    }

    private fun parseTopOutput(lines: Sequence<String>): Double = lines
        .map(String::trim)
        .mapNotNull(::parseProcessLine)
        .firstOrNull() ?: Double.NaN

    /**
     * Parse lines like the following
     *  2211  1.2
     */
    private fun parseProcessLine(line: String): Double? {
        // With PID 2211, "2211  1.2" splits on runs of spaces into ["2211", "1.2"], giving 1.2;
        // other rows return null and are skipped.
        if (!line.startsWith(processLinePrefix)) {
            return null
        }
        // assuming line is "PID %CPU ..."
        return line.split(splitRegex).asSequence().drop(1).firstOrNull()?.toDoubleOrNull()
    }
}
