/*
 * Declares one Retrofit GET call that sends an analytics event entirely as query parameters, and
 * builds the client for it. getService passes a base URL and two timeouts to
 * RetrofitUtil.buildRestAdapter, then lets Retrofit generate the implementation. The fixed keys s,
 * idclient, vm and vc are always sent, and the entries of optionalParameters are added after them.
 */
package fr.telrobex.player.webservice.service.analytics

import android.content.Context

import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.util.RetrofitUtil

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit API call
 *
 *
 */
@InternalApi
interface AnalyticsWebService {

    /**
     * Call analytics event
     */
    @GET
    suspend fun tagEvent(
        @Url server: String,
        @Query("s") idSite: String,
        @Query("idclient") androidId: String,
        @Query("vm") visitorMode: String,
        @Query("vc") visitorConsent: String,
        @QueryMap optionalParameters: Map<String, String>
    )

    companion object {
        // Server
        private const val BASE_URL: String = "https://logs1238.xiti.com/"

        // Time out
        private const val CONNECTION_TIMEOUT: Int = 30000
        private const val SO_TIMEOUT: Int = 20000

        // Service
        fun getService(context: Context, server: String = BASE_URL): AnalyticsWebService {

            val retrofit = RetrofitUtil.buildRestAdapter(
                context,
                server,
                CONNECTION_TIMEOUT,
                SO_TIMEOUT,
                false
            )
            return retrofit.create(AnalyticsWebService::class.java)
        }
    }
}
