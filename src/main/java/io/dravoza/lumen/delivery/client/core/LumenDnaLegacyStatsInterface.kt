/*
 * Stats come back through the callback, not as a return value.
 */
package io.dravoza.lumen.delivery.client.core

interface LumenDnaLegacyStatsInterface {
    fun fetchStats(informationCallback: InformationCallback)
}
