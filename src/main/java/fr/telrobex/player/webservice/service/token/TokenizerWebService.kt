/*
 * Retrofit interface for token calls: getDefaultToken hits a fixed path on the base URL and
 * getToken a caller-given URL, and both send the video URL as the url query; getDrmToken posts a
 * TokenBody to a caller-given URL. getService also passes a date pattern to the adapter builder.
 */
package fr.telrobex.player.webservice.service.token

import android.content.Context
import fr.telrobex.player.util.RetrofitUtil
import fr.telrobex.player.webservice.model.gateway.TokenBody
import fr.telrobex.player.webservice.model.gateway.TokenResponse
import fr.telrobex.player.webservice.model.token.Token
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface TokenizerWebService {

    @GET("/esi/TA")
    suspend fun getDefaultToken(
        @Query(value = "url", encoded = true) url: String?,
        @Query("format") format: String = FORMAT_JSON
    ): Token

    @GET
    suspend fun getToken(
        @Url tokenUrl: String,
        @Query(value = "url", encoded = true) videoUrl: String?
    ): Token

    @POST
    suspend fun getDrmToken(
        @Url url: String?,
        @Body tokenBody: TokenBody
    ): Response<TokenResponse?>

    companion object {

        // Public so callers can pass it, and it is the default for the format query.
        const val FORMAT_JSON = "json"
        // Day-first, 24-hour pattern handed to the adapter builder for this client.
        private const val DATE_FORMAT = "dd-MM-yyyy HH:mm:ss"

        private const val SERVICE_URL = "https://token-auth.example/"
        private const val SO_TIMEOUT = 20000
        private const val CONNECTION_TIMEOUT = 30000

        fun getService(context: Context): TokenizerWebService {
            return RetrofitUtil.buildRestAdapter(context, SERVICE_URL, CONNECTION_TIMEOUT, SO_TIMEOUT, false, DATE_FORMAT).create(TokenizerWebService::class.java)
        }
    }
}
