/*
 * Declares two Retrofit GET calls that fetch video information with the same device, app and
 * playback query parameters, and builds the client that serves them. getInfosOeuvre sends
 * /videos/{video_id}; the leading slash makes it resolve from the host root of the base URL, and
 * videoId is inserted without encoding. getCustomInfosOeuvre instead takes its URL per call.
 * getService picks the base URL from FtvPlayerConfiguration.environment unless one is passed, then
 * builds the adapter through RetrofitUtil with fixed timeouts and a date format. Both calls return
 * the raw Response, so status checks and parsing are left to the caller.
 */
package fr.telrobex.player.webservice.service.gateway

import android.content.Context

import fr.telrobex.player.config.FtvPlayerConfiguration
import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.util.RetrofitUtil

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Web Service Déclaration
 *
 */
@InternalApi
interface GatewayWebService {

    /**
     * Sends the same query parameters as getInfosOeuvre to customUrl, resolved against the base
     * URL, and a null diffusionMode leaves that parameter out.
     */
    @GET
    suspend fun getCustomInfosOeuvre(
        @Url customUrl: String,
        @Query("connection_type") connectionType: String,
        @Query("player_version") playerVersion: String,
        @Query("app_version") appVersion: String,
        @Query("country_code") geoRestriction: String,
        @Query("os") os: String,
        @Query("os_version") osVersion: String,
        @Query("device") deviceModel: String,
        @Query("device_type") deviceType: String,
        @Query("package_name") partner: String,
        @Query("diffusion_mode") diffusionMode: String?,
        @Query("support4k") have_4K_screen: Boolean,
        @Query("offline") offline: Boolean
    ): Response<ResponseBody>

    /**
     * Get infos Oeuvre
     *
     */
    @GET("/videos/{video_id}")
    suspend fun getInfosOeuvre(
        @Path(value = "video_id", encoded = true) videoId: String,
        @Query("connection_type") connectionType: String,
        @Query("player_version") playerVersion: String,
        @Query("app_version") appVersion: String,
        @Query("country_code") geoRestriction: String,
        @Query("os") os: String,
        @Query("os_version") osVersion: String,
        @Query("device") deviceModel: String,
        @Query("device_type") deviceType: String,
        @Query("package_name") partner: String,
        @Query("diffusion_mode") diffusionMode: String?,
        @Query("support4k") have_4K_screen: Boolean,
        @Query("offline") offline: Boolean
    ): Response<ResponseBody>

    companion object {
        // Url Service
        private const val PROD_SERVICE_URL: String = "https://gateway.example"
        private const val PREPROD_SERVICE_URL: String = "https://gateway-preprod.example"
        private const val MOCK_SERVICE_URL: String = "https://mock-gateway.example"

        // Time out
        private const val CONNECTION_TIMEOUT: Int = 30000
        private const val SO_TIMEOUT: Int = 20000

        // Service
        fun getService(context: Context, url: String = getSERVICE_URL()): GatewayWebService {
            val retrofit = RetrofitUtil.buildRestAdapter(
                context,
                url,
                CONNECTION_TIMEOUT,
                SO_TIMEOUT,
                false,
                dateFormat = DATE_FORMAT
            )
            return retrofit.create(GatewayWebService::class.java)
        }

        // This is evaluated on each getService call that uses the default, so a later environment
        // change applies to clients built afterwards. Because the when has no else branch, every
        // Environment value must be mapped here.
        private fun getSERVICE_URL() = when (FtvPlayerConfiguration.environment) {
            FtvPlayerConfiguration.Environment.PROD -> PROD_SERVICE_URL
            FtvPlayerConfiguration.Environment.PREPROD -> PREPROD_SERVICE_URL
            FtvPlayerConfiguration.Environment.MOCK -> MOCK_SERVICE_URL
        }

        // Unlike the analytics client, this client passes a date format to buildRestAdapter.
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:sZ"
    }
}
