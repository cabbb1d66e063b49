/*
 * Declares synchronous lookups for sport pages: page names, the sports of the moment, the event
 * sport name, and an event zoom and sport event, either of which may be null.
 */
package fr.telrobex.francetvsport.arch.domain.repositories.sport

import fr.telrobex.francetvsport.arch.domain.entities.EventZoom
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.SportEvent

interface SportTypeRepository {
    fun getAllPageSportNames(): List<String>
    fun getEventZoom(): EventZoom?
    fun getSportsOfTheMoment(): List<Sport>
    fun getEventSportName(): String
    fun getSportEvent(sportId: String): SportEvent?
}
