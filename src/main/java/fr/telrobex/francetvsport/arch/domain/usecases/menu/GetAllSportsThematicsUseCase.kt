/*
 * Exposes the drawer sports repository's list of sport thematics as one injectable suspending
 * call, returning the repository's Result with no mapping or error handling.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.menu

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository
import javax.inject.Inject

class GetAllSportsThematicsUseCase @Inject constructor(
    private val drawerSportsRepository: DrawerSportsRepository
) {
    suspend operator fun invoke(): Result<List<Sport>> {
        return drawerSportsRepository.getAllSportThematics()
    }
}
