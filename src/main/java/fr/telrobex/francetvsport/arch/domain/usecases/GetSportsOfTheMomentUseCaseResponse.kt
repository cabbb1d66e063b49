/*
 * Mutable result of GetSportsOfTheMomentUseCase: a copy of the sports, a flag set from whether
 * that list is non-empty, and the title.
 */
package fr.telrobex.francetvsport.arch.domain.usecases

import fr.telrobex.francetvsport.arch.domain.entities.Sport

data class GetSportsOfTheMomentUseCaseResponse(
    var sportsOfTheMoment: List<Sport>,
    var shouldShowBloc: Boolean,
    var title: String,
)
