/*
 * Loads the lives of an event for a yattaQuery from LivesRepository and returns the repository's
 * Result list untouched, callable directly through operator invoke.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.event

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository

import javax.inject.Inject

class GetEventLiveUseCase @Inject constructor(
    private val livesRepository : LivesRepository
) {
    suspend operator fun invoke(yattaQuery: String): Result<List<Live>> {
        return livesRepository.getEventLives(yattaQuery)
    }
}
