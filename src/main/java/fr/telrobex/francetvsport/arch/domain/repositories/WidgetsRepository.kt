/*
 * Declares one suspend call listing all widget categories as thematic results in a Result.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult

interface WidgetsRepository {
    suspend fun getAllWidgetsCategories(): Result<List<ThematicResult>>
}
