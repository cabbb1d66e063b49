package io.dravoza.lumen.delivery.client.core

/**
 * Told each new state (Y) and stats (V) of a delivery client.
 */
interface LumenStreamStatsStateListener<in V, in Y> {
    fun onNewState(state: Y)
    fun onNewStats(stats: V)
}
