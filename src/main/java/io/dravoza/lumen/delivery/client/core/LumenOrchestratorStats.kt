/*
 * Public wrappers: LumenCdnRecordStats hides its internal record and shows only its toString.
 */
package io.dravoza.lumen.delivery.client.core

import io.dravoza.jericho.bridge.CdnRecordStatsInternal

class LumenOrchestratorStats(val cdns: List<LumenCdnRecordStats>)

class LumenCdnRecordStats internal constructor(private val stats: CdnRecordStatsInternal) {
    override fun toString(): String = stats.toString()
}
