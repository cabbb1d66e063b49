/*
 * Loads widget categories from the remote data source and maps them into a list of ThematicResult
 * wrapped in a Result. An error from the data source is returned unchanged. A failure inside the
 * mapper is logged and turned into Result.Error instead of reaching the caller.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult
import fr.telrobex.francetvsport.arch.domain.repositories.WidgetsRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.results.WidgetCategoriesMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.results.WidgetsDataSource
import timber.log.Timber

class WidgetsRepositoryImpl(
    private val widgetsDataSource: WidgetsDataSource,
    private val categoriesMapper: WidgetCategoriesMapper = WidgetCategoriesMapper()
) : WidgetsRepository {

    override suspend fun getAllWidgetsCategories(): Result<List<ThematicResult>> {
        widgetsDataSource.fetchWidgetsCategories().let { categoriesResult ->
            return when (categoriesResult) {
                is Result.Success -> {
                    // Catches Throwable rather than Exception, so errors thrown by the mapper also
                    // come back as Result.Error.
                    try {
                        val list = categoriesMapper.map(categoriesResult.data)
                        Result.Success(list)
                    } catch (exception: Throwable) {
                        Timber.e(exception)
                        Result.Error(exception)
                    }
                }
                is Result.Error -> categoriesResult
            }
        }
    }
}
