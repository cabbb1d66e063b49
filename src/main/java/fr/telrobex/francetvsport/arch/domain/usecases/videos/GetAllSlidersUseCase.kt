/*
 * Suspends while the clips repository loads event sliders for a filter, returning its result
 * unchanged.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.repositories.ClipsRepository

internal class GetAllSlidersUseCase(private val clipsRepository: ClipsRepository) {

    suspend operator fun invoke(filter: String) = clipsRepository.getEventSliders( filter)
}
