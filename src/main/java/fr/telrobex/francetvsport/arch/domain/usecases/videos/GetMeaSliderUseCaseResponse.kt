/*
 * Pairs one slider with a flag that says whether its bloc should show.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider

data class GetMeaSliderUseCaseResponse(
    val recommendedSliders: Slider,
    val shouldShowBloc: Boolean
)
