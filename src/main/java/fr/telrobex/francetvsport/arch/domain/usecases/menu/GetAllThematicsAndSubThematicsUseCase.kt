/*
 * Forwards a request for all thematics together with their sub-thematics to the drawer sports
 * repository and returns its Result unchanged.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.menu

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository

class GetAllThematicsAndSubThematicsUseCase(private val drawerSportsRepository: DrawerSportsRepository) {

    suspend operator fun invoke(): Result<List<Sport>> {
        return drawerSportsRepository.getAllThematicsAndSubThematics()
    }
}
