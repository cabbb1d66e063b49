/*
 * Classifies a target as unknown, a page wrapping a Sport, or an event wrapping a SportEvent.
 */
package fr.telrobex.francetvsport.arch.domain.entities.sport

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.SportEvent

sealed class SportType {
    /**
     * A single shared instance stands for every unknown case.
     */
    object SportUnknownType : SportType()
    data class SportPageType(val sport: Sport) : SportType()
    data class SportEventType(val sportEvent: SportEvent) : SportType()
}
