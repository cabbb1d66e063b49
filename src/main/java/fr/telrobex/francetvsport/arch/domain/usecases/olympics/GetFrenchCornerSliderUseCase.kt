/*
 * Fetches sliders for a fixed French corner query from the clips repository, requesting three
 * sliders per call.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.olympics

import fr.telrobex.francetvsport.arch.domain.repositories.ClipsRepository

class GetFrenchCornerSliderUseCase(private val clipsRepository: ClipsRepository) {
    companion object {
        /**
         * Sent to getEventSliders as the query, so callers pass no argument.
         */
        const val OLYMPICS_FRENCH_CORNER_URL_COMPLETE = "sport_les-jeux-olympiques_les-francais"
        const val SLIDERS_COUNT = 3
    }

    suspend operator fun invoke() = clipsRepository.getEventSliders(OLYMPICS_FRENCH_CORNER_URL_COMPLETE, SLIDERS_COUNT)
}
