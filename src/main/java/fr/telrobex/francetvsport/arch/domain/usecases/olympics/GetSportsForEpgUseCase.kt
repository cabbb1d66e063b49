/*
 * Suspending wrapper that returns the events repository's sports for the Epg filter, taking no
 * arguments.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.olympics

import fr.telrobex.francetvsport.arch.domain.repositories.EventsRepository
import javax.inject.Inject

class GetSportsForEpgUseCase @Inject constructor(val repository: EventsRepository) {
    suspend operator fun invoke() = repository.getSportForEpgFilter()
}
