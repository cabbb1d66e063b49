/*
 * Retrofit interface that fetches an array of BroadcastTime for a video id. getService picks the
 * base URL from the configured environment unless the caller supplies one, and gives the builder
 * its own date pattern.
 */
package fr.telrobex.player.webservice.service.videoinfo

import android.content.Context
import fr.telrobex.player.config.FtvPlayerConfiguration
import fr.telrobex.player.util.RetrofitUtil
import fr.telrobex.player.webservice.model.gateway.BroadcastTime
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface VideoInfoService {

    @GET("/epg/{video_id}")
    suspend fun getBroadcastTime(
        @Path(value = "video_id", encoded = true) videoId: String
    ): Response<Array<BroadcastTime>>

    companion object {

        private const val PROD_SERVICE_URL = "https://video-info.prod.example"
        private const val PREPROD_SERVICE_URL = "https://video-info.preprod.example"
        private const val SO_TIMEOUT = 20000
        private const val CONNECTION_TIMEOUT = 30000
        // A single s for seconds and Z for a numeric zone offset such as +0100.
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:sZ"

        // The default is evaluated on every call, so a changed environment takes effect on the
        // next getService.
        fun getService(context: Context, url: String = getSERVICE_URL()): VideoInfoService {
            return RetrofitUtil.buildRestAdapter(context, url, CONNECTION_TIMEOUT, SO_TIMEOUT, false, DATE_FORMAT).create(VideoInfoService::class.java)
        }

        private fun getSERVICE_URL() =
            when (FtvPlayerConfiguration.environment) {
                FtvPlayerConfiguration.Environment.PREPROD -> PREPROD_SERVICE_URL
                else -> PROD_SERVICE_URL
            }
    }
}
