/*
 * Tracks average CPU usage across cores by reading the per-core counters in /proc/stat. The first
 * read is kept as a per-core snapshot. Each later usage read parses fresh counters and takes their
 * difference from that snapshot. It turns each core's difference into a used-to-total share,
 * stores the fresh counters as the new snapshot, and averages the shares. A failed read logs a
 * warning and reports 0.0.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

import io.dravoza.lumen.delivery.client.core.LumenLogLevel
import io.dravoza.lumen.delivery.client.core.internal.utils.LogScope
import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger
import io.dravoza.lumen.delivery.client.core.internal.utils.lineSequence
import io.dravoza.lumen.delivery.client.core.internal.utils.percentageOf

import java.io.RandomAccessFile

internal class CpuProcStatObserver : CpuObserver {
    private val splitRegex = Regex(" +")
    private val procStatFile: RandomAccessFile by lazy { RandomAccessFile("/proc/stat", "r") }
    /**
     * Holds the previous counters per core, indexed by core number; cores without a matching line
     * start as default CoreMetrics.
     */
    private val coreMetrics: MutableList<CoreMetrics> by lazy {
        parseProcStatContent(procStatFile.lineSequence()).toMutableList()
    }

    override val availableProcessors: Int
        get() = super<CpuObserver>.availableProcessors
    override val usage: Double
        get() = cpuUsage

    override val isDeviceCompatible: Boolean
        get() = try {
            // Opens its own handle instead of the shared lazy one; the device counts as compatible
            // when at least one line can be read.
            RandomAccessFile("/proc/stat", "r").use { it.readLine() != null }
        } catch (e: Exception) {
            false
        }

    private val cpuUsage: Double
        get() = try {
            measureCpu(procStatFile.lineSequence(), coreMetrics)
        } catch (e: Exception) {
            val level = LumenLogLevel.WARNING
            if (SRLogger.shouldLog(level)) {
                val message = SRLogger.logBuilder.makeFullLog(level, "Couldn't fetch cpu usage", e, arrayOf<LogScope>())
                SRLogger.sink.write(level, "[SR-KT]", message)
            }
            // Any exception while reading or parsing becomes 0.0 rather than propagating.
            0.0
        }

    /**
     * Cores missing from the new read fall back to their stored metrics, so their difference is
     * zero. Kotlin's average() returns NaN when every share was filtered out.
     */
    private fun measureCpu(lines: Sequence<String>, previousCoreMetrics: MutableList<CoreMetrics>): Double =
        parseProcStatContent(lines) { previousCoreMetrics[it] }
            .mapIndexed { i, latestCoreMetric ->
                val metrics = latestCoreMetric - previousCoreMetrics.set(i, latestCoreMetric)
                // set() returns the replaced element, so this subtracts the old snapshot while
                // storing the new one.
                metrics.used.percentageOf(metrics.total)
            }
            .filter { !it.isNaN() }
            .average()

    // Skips the aggregated "cpu" line and maps each core index to its metrics
    private fun parseProcStatContent(
        lines: Sequence<String>,
        block: (Int) -> CoreMetrics = { CoreMetrics() },
    ) = lines.drop(1)
        .take(availableProcessors)
        .filter { line: String -> line.startsWith("cpu") }
        .let { coreLines ->
            (0 until availableProcessors)
                .asSequence()
                .map { coreIndex ->
                    coreLines.mapNotNull { line -> parseCoreLine(coreIndex, line) }.firstOrNull()
                        ?: block(coreIndex)
                }
        }

    /**
     * Gives null for lines of other cores. Non-numeric fields become 0, and short lines are padded
     * to ten values, so absent fields read as 0.
     */
    internal fun parseCoreLine(coreIndex: Int, line: String) = if (line.startsWith("cpu$coreIndex")) {
        splitRegex.split(line)
            .asSequence()
            .drop(1)
            .map { it.toLongOrNull() ?: 0L }
            .toMutableList()
            .also { values ->
                // Pad missing metrics with 0
                while (values.size < 10) {
                    values.add(0L)
                }
            }
            .let { values ->
                CoreMetrics(
                    user = values[0],
                    nice = values[1],
                    system = values[2],
                    idle = values[3],
                    iowait = values[4],
                    irq = values[5],
                    softirq = values[6],
                    steal = values[7],
                    guest = values[8],
                    guestNice = values[9],
                )
            }
    } else {
        null
    }
}
