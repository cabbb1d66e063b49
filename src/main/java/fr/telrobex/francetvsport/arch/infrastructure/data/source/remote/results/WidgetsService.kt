/*
 * Retrofit declaration of the single GET that downloads the widget category list, parsed directly
 * into CategoryDto objects.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.results

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.CategoryDto

import retrofit2.http.GET

interface WidgetsService {
    @GET("sports-results/list-widgets.json")
    suspend fun getWidgetsByCategories(): List<CategoryDto>
}
