/*
 * Combines the drawer's event list with the event tab configuration and emits the event whose name
 * equals the configured sportId, falling back to a default SportEvent when no event matches.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.olympics

import fr.telrobex.francetvsport.arch.domain.entities.SportEvent
import fr.telrobex.francetvsport.arch.domain.getData
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.EventsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetEventOnTheTabBarUseCase @Inject constructor(
    private val drawerSportsRepository: DrawerSportsRepository,
    private val eventsRepository: EventsRepository
) {
    operator fun invoke(): Flow<SportEvent> {
        // combine emits only after both flows have emitted once, then again on each later emission
        // from either, using the latest value of both.
        return drawerSportsRepository.getEventList().combine(eventsRepository.getEventTabConfiguration())
        { drawerSports, eventTabConfiguration ->
            drawerSports.getData().find {
                it.name == eventTabConfiguration.getData().sportId
            } ?: SportEvent()
        }
    }
}
