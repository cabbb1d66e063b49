/*
 * Fetches event sliders for a caller-supplied yattaQuery from the clips repository, always
 * requesting SLIDERS_COUNT, which is one slider per call.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.olympics

import fr.telrobex.francetvsport.arch.domain.repositories.ClipsRepository
import javax.inject.Inject

class GetBigEventFirstSliderUseCase @Inject constructor(private val clipsRepository: ClipsRepository) {
    companion object {
        const val SLIDERS_COUNT = 1
    }

    suspend operator fun invoke(yattaQuery: String) = clipsRepository.getEventSliders(yattaQuery, SLIDERS_COUNT)
}
