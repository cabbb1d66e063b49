package io.dravoza.lumen.delivery.client.utils

import io.dravoza.lumen.delivery.client.core.LumenStreamStatsStateListener

/**
 * A view that shows a delivery client's state and stats (null when there are none): a listener of the client.
 */
interface LumenStatsViewInterface<V, Y> : LumenStreamStatsStateListener<V?, Y> {
    fun showStats()
}
