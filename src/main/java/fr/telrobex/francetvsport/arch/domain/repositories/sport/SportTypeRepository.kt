package fr.telrobex.francetvsport.arch.domain.repositories.sport

import fr.telrobex.francetvsport.arch.domain.entities.EventZoom
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.SportEvent

/**
 * All members are plain values, not flows, so reads are synchronous snapshots.
 */
interface SportTypeRepository {
    val allPageSportNames: List<String>
    val eventZoom: EventZoom
    val sportsOfTheMoment: List<Sport>
    val eventSportName: String
    fun getSportEvent(sportId: String): SportEvent
}
