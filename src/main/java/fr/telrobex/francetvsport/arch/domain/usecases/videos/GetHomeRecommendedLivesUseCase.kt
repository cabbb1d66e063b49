/*
 * Suspends while the lives repository loads home recommended lives, and returns its result
 * unchanged.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository
import javax.inject.Inject

internal class GetHomeRecommendedLivesUseCase @Inject constructor(
    private val livesRepository: LivesRepository
) {
    suspend operator fun invoke() = livesRepository.getHomeRecommendedLives()
}
