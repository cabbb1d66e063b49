/*
 * Returns the event zoom from SportTypeRepository synchronously; the nullable value is passed on
 * unchanged.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.event

import fr.telrobex.francetvsport.arch.domain.entities.EventZoom
import fr.telrobex.francetvsport.arch.domain.repositories.sport.SportTypeRepository

import javax.inject.Inject

class GetEventZoomUseCase @Inject constructor(
    private val repository: SportTypeRepository
) {
    operator fun invoke(): EventZoom? {
        return repository.getEventZoom()
    }
}
