/*
 * Exposes the sport event list as the Flow given by DrawerSportsRepository; null entries in the
 * list are passed through without filtering.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.event

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.SportEvent
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetEventsListUseCase @Inject constructor(
    private val drawerSportsRepository: DrawerSportsRepository
) {
    operator fun invoke(): Flow<Result<List<SportEvent?>>> {
     return drawerSportsRepository.getEventList()
    }
}
