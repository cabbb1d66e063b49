/*
 * Returns the event tab configuration flow from the events repository unchanged, without
 * suspending.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.olympics

import fr.telrobex.francetvsport.arch.domain.repositories.EventsRepository

class GetEventsTabStateUseCase(private val eventsRepository: EventsRepository) {
    operator fun invoke() = eventsRepository.getEventTabConfiguration()
}
