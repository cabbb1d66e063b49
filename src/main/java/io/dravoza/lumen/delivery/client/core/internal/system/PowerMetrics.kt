/*
 * Pairs the time spent plugged in with the time spent unplugged.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

internal data class PowerMetrics(val timeSpentPlugged: Long, val timeSpentUnplugged: Long)
