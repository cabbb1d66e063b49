/*
 * Suspends while the lives repository loads lives for a query string, and returns its result
 * unchanged.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository
import javax.inject.Inject

internal class GetLivesUseCase @Inject constructor(
    private val livesRepository: LivesRepository
) {
    suspend operator fun invoke(yattaQuery: String) = livesRepository.getLives(yattaQuery)
}
