/*
 * Mutable wrapper for the list of menu sports returned by GetSportsOfTheMenuUseCase.
 */
package fr.telrobex.francetvsport.arch.domain.usecases

import fr.telrobex.francetvsport.arch.domain.entities.Sport

data class GetSportsOfTheMenuUseCaseResponse(var sportsOfTheMenu: List<Sport>)
