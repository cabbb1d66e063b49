/*
 * Returns the Olympics sports video result from the events repository; invoking it suspends and
 * takes no arguments.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.olympics

import fr.telrobex.francetvsport.arch.domain.repositories.EventsRepository
import javax.inject.Inject

class GetOlympicsFilterUseCase @Inject constructor(val repository: EventsRepository) {
    suspend operator fun invoke() = repository.getOlympicsSportsVideo()
}
