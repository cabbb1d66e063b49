/*
 * Holds a list of sliders with a flag that says whether their bloc should show.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider

internal data class GetMixedSliderListUseCaseResponse(
    val recommendedSliders: List<Slider>,
    val shouldShowBloc: Boolean
)
