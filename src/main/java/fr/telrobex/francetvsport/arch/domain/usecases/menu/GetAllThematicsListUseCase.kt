/*
 * Gets the thematics list by asking the widgets repository for all widget categories and passes
 * its Result through untouched.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.menu

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult
import fr.telrobex.francetvsport.arch.domain.repositories.WidgetsRepository

class GetAllThematicsListUseCase(private val repository: WidgetsRepository) {

    suspend operator fun invoke(): Result<List<ThematicResult>> {
        return repository.getAllWidgetsCategories()
    }
}
