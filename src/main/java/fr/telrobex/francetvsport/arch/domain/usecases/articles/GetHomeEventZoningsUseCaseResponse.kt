/*
 * Holds the zonings and their showBloc flag; both are var, so holders can reassign them.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.articles

import fr.telrobex.francetvsport.arch.domain.entities.articles.Zoning

class GetHomeEventZoningsUseCaseResponse (
        var zonings: List<Zoning>,
        var showBloc : Boolean
)
