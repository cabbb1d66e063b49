/*
 * Implements WidgetsDataSource by calling WidgetsService on the IO dispatcher. Any Throwable, from
 * the network or from parsing, becomes Result.Error, so failures reach callers as values and not
 * as exceptions. The class has no injection annotation, so it is built explicitly with its service
 * and dispatcher provider.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.results

import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.CategoryDto

import kotlinx.coroutines.withContext

class WidgetsRemoteDataSource(
    private val client: WidgetsService,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : WidgetsDataSource {
    override suspend fun fetchWidgetsCategories(): Result<List<CategoryDto>> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getWidgetsByCategories()
                Result.Success(response)
            } catch (exception: Throwable) {
                Result.Error(exception)
            }
        }
    }
}
