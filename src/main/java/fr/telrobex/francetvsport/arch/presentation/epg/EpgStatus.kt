/*
 * Models the EPG screen as either a sport-event view carrying its broadcast flows or a plain
 * default state.
 */
package fr.telrobex.francetvsport.arch.presentation.epg

import fr.telrobex.francetvsport.arch.domain.entities.Sport

/**
 * States of the EPG screen
 */
sealed class EpgStatus {
    class BySportEvent(
        val eventSport: Sport,
        val isActivated: Boolean = true,
        val broadcastFlowList: List<BroadcastFlowUiModel>
    ) : EpgStatus()

    object Default : EpgStatus()
}
