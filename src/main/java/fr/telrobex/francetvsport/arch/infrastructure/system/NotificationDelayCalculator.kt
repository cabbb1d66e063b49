package fr.telrobex.francetvsport.arch.infrastructure.system

/**
 * The time left until a live starts; its begin date is in seconds. A live already started gives 0.
 */
class NotificationDelayCalculator {
    fun calculateInMilliseconds(broadcastBeginDate: Long): Long =
        (broadcastBeginDate * 1000 - System.currentTimeMillis()).coerceAtLeast(0L)
}
