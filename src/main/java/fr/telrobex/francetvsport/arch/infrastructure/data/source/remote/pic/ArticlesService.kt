/*
 * Declares the Retrofit endpoints of the content API. Each call asks for JSON-LD and is decoded
 * into a response DTO. The base URL and converter come from the Retrofit instance that builds this
 * interface.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.PicGetArticleResponse
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.PicGetContentsResponse
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.PicGetTaxonomiesResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

private const val ACCEPT_JSON_LD = "Accept: application/ld+json"

interface ArticlesService {

    @Headers(ACCEPT_JSON_LD)
    @GET("contents/{picId}")
    suspend fun getArticleDetail(@Path("picId") picId: String): PicGetArticleResponse

    @Headers(ACCEPT_JSON_LD)
    @GET("contents.jsonld")
    suspend fun getArticles(
        @Query("by[]") yattaQuery: String,
        @Query("itemsPerPage") size: Int,
        @Query("page") page: Int,
        @Query("order[firstPublicationDate]") order: String
    ): PicGetContentsResponse

    @Headers(ACCEPT_JSON_LD)
    @GET("taxonomies/{picQuery}")
    suspend fun getTaxonomy(
        @Path(value = "picQuery", encoded = true) picQuery: String
    ): PicGetTaxonomiesResponse
}
