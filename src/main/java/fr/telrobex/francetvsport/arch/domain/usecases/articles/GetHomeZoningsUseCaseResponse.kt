/*
 * Holds the home zonings and whether the zoning block should show.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.articles

import fr.telrobex.francetvsport.arch.domain.entities.articles.Zoning

data class GetHomeZoningsUseCaseResponse(val zonings: List<Zoning>, val shouldShowBloc: Boolean)
