/*
 * Asks the drawer sports repository for the sub-thematics under a given parent and returns its
 * Result as is.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.menu

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository
import javax.inject.Inject

class GetSportSubThematicsUseCase @Inject constructor(
    private val drawerSportsRepository: DrawerSportsRepository
) {
    /**
     * The parent string is passed on without any check.
     */
    suspend operator fun invoke(parent: String): Result<List<Sport>> {
        return drawerSportsRepository.getSportSubThematics(parent)
    }
}
