/*
 * Retrofit interface for one GET call that returns a GeoResult; getService builds it on the fixed
 * base URL with the caller's Context and its connection and socket timeouts.
 */
package fr.telrobex.player.webservice.service.geo

import android.content.Context
import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.util.RetrofitUtil
import fr.telrobex.player.webservice.model.geo.GeoResult
import retrofit2.Response
import retrofit2.http.GET

@InternalApi
interface GeoWebService {

    @GET("/ws/edgescape.json")
    suspend fun edgeScape(): Response<GeoResult>

    companion object {

        private const val SERVICE_URL = "https://geo.example"
        private const val SO_TIMEOUT = 10000
        private const val CONNECTION_TIMEOUT = 20000

        fun getService(context: Context): GeoWebService {
            return RetrofitUtil.buildRestAdapter(context, SERVICE_URL, CONNECTION_TIMEOUT, SO_TIMEOUT).create(GeoWebService::class.java)
        }
    }

}
