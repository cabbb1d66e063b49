package io.dravoza.lumen.delivery.client.core.internal.system

/**
 * One core's counters from /proc/stat, in ticks; guest times are already counted in user and nice.
 */
internal data class CoreMetrics(
    val user: Long = 0L,
    val nice: Long = 0L,
    val system: Long = 0L,
    val idle: Long = 0L,
    val iowait: Long = 0L,
    val irq: Long = 0L,
    val softirq: Long = 0L,
    val steal: Long = 0L,
    val guest: Long = 0L,
    val guestNice: Long = 0L,
) {
    /**
     * Sum of every field but guest and guestNice; e.g. user 10, system 5, idle 80, iowait 5 gives
     * a total of 100.
     */
    val total: Long get() = user + nice + system + idle + iowait + irq + softirq + steal
    /**
     * Time neither idle nor waiting on I/O; in the same example, 15.
     */
    val used: Long get() = total - idle - iowait

    /**
     * Field-by-field delta of two readings, so the delta's used and total cover just the interval
     * between them, e.g. 15 used of 100.
     */
    operator fun minus(other: CoreMetrics) = CoreMetrics(
        user - other.user, nice - other.nice, system - other.system, idle - other.idle, iowait - other.iowait,
        irq - other.irq, softirq - other.softirq, steal - other.steal, guest - other.guest, guestNice - other.guestNice
    )
}
