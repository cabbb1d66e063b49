/*
 * Retrofit interface with two calls whose full or relative address the caller passes through @Url:
 * a GET that returns ad tracking data and a POST that sends a body and returns the init response.
 * getService builds the client on SERVICE_URL, against which relative addresses resolve.
 */
package fr.telrobex.player.webservice.service.mediatailor

import android.content.Context
import fr.telrobex.player.util.RetrofitUtil
import fr.telrobex.player.webservice.model.mediatailor.MediaTailorInitResponse
import fr.telrobex.player.webservice.model.mediatailor.MediaTailorTracking
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface MediaTailorWebService {

    @GET
    suspend fun getAds(@Url url: String): MediaTailorTracking

    @POST
    suspend fun getTrackingUrl(@Url url: String?, @Query("User-Agent") userAgent: String, @Body body: RequestBody): MediaTailorInitResponse

    companion object {

        private const val SERVICE_URL = "https://YOUR_MEDIATAILOR_ID.mediatailor.eu-west-1.amazonaws.com/"
        private const val SO_TIMEOUT = 20000
        private const val CONNECTION_TIMEOUT = 30000

        fun getService(context: Context): MediaTailorWebService {
            return RetrofitUtil.buildRestAdapter(context, SERVICE_URL, CONNECTION_TIMEOUT, SO_TIMEOUT, false).create(MediaTailorWebService::class.java)
        }
    }
}
