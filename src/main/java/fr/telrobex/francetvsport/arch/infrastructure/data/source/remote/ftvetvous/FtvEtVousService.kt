/*
 * Retrofit API: each suspending call sends a GET for a page path relative to the base URL and
 * returns the decoded DTO.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.cgu.CguDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales.MentionLegalesDto
import retrofit2.http.GET

/**
 * The back office's pages (base URL https://backoffice.example/api/).
 */
interface FtvEtVousService {
    /**
     * A non-2xx reply throws Retrofit's HttpException instead of returning.
     */
    @GET("pages/cgu")
    suspend fun getCgu(): CguDto

    @GET("pages/mentions-legales")
    suspend fun getMentionsLegales(): MentionLegalesDto
}
