/*
 * Fetches an event's image by handing a yattaQuery to LivesRepository; the operator invoke lets
 * callers use the instance like a function.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.event

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository

import javax.inject.Inject

class GetEventImageUseCase @Inject constructor(
    private val livesRepository: LivesRepository
) {
    /**
     * A successful Result may still carry a null Image.
     */
    suspend operator fun invoke(yattaQuery: String): Result<Image?> {
        return livesRepository.getEventImage(yattaQuery)
    }
}
