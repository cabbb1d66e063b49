/*
 * Contract for loading widget categories as one Result that carries either the list or the error.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.results

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.CategoryDto

interface WidgetsDataSource {
    suspend fun fetchWidgetsCategories(): Result<List<CategoryDto>>
}
