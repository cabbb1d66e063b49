/*
 * Declares the Retrofit GET calls that report clicks and screen views to the /hit.xiti resource,
 * with every argument sent as a query parameter. Mobile variants add s2 and the authentication
 * code as x6, and TV variants leave both out. Within each platform, the screen variants differ
 * only in which page-indicator parameters (f1, f2) they carry. Builder creates the implementation
 * from the Retrofit instance that getTrackingRetrofit returns for a Context, so the base URL and
 * client setup come from there. All calls are suspend functions and must run inside a coroutine.
 */
package fr.telrobex.login.core.tracking

import android.content.Context
import fr.telrobex.login.core.data.libs.retrofit.getTrackingRetrofit
import retrofit2.http.GET
import retrofit2.http.Query

internal interface AnalyticsWebService {

    /**
     * col and from have default values, so callers name only the remaining arguments; p carries
     * the event label.
     */
    @GET(RESOURCE)
    suspend fun sendMobileEventClick(
        @Query("col") col: Int = 1,
        @Query("from") from: String = "p",
        @Query("s") idSite: String,
        @Query("idclient") idClient: String,
        @Query("click") click: String,
        @Query("p") p: String,
        @Query("s2") s2: Int,
        @Query("x6") authentication: Int,
        @Query("at") identifiedVisitor: String,
        @Query("stc") originArea: String,
        @Query("vm") visitorMode: String,
        @Query("vc") visitorConsent: Int
    )

    /**
     * This overloads the sendMobileScreenEvent below and is chosen when pageIndicator is passed,
     * which adds f1 to the query.
     */
    @GET(RESOURCE)
    suspend fun sendMobileScreenEvent(
        @Query("col") col: Int = 1,
        @Query("from") from: String = "p",
        @Query("s") idSite: String,
        @Query("idclient") androidId: String,
        @Query("p") p: String,
        @Query("s2") s2: Int,
        @Query("x6") authentication: Int,
        @Query("at") identifiedVisitor: String,
        @Query("stc") originArea: String,
        @Query("vm") visitorMode: String,
        @Query("vc") visitorConsent: Int,
        @Query("f1") pageIndicator: String
        )

    @GET(RESOURCE)
    suspend fun sendMobileScreenEventWithPageIndicator(
        @Query("col") col: Int = 1,
        @Query("from") from: String = "p",
        @Query("s") idSite: String,
        @Query("idclient") androidId: String,
        @Query("p") p: String,
        @Query("s2") s2: Int,
        @Query("f1") f1: String?,
        @Query("f2") f2: String?,
        @Query("x6") authentication: Int,
        @Query("at") identifiedVisitor: String,
        @Query("stc") originArea: String,
        @Query("vm") visitorMode: String,
        @Query("vc") visitorConsent: Int
    )

    /**
     * This is the same as the overload above but without f1, for screens that have no page
     * indicator.
     */
    @GET(RESOURCE)
    suspend fun sendMobileScreenEvent(
        @Query("col") col: Int = 1,
        @Query("from") from: String = "p",
        @Query("s") idSite: String,
        @Query("idclient") androidId: String,
        @Query("p") p: String,
        @Query("s2") s2: Int,
        @Query("x6") authentication: Int,
        @Query("at") identifiedVisitor: String,
        @Query("stc") originArea: String,
        @Query("vm") visitorMode: String,
        @Query("vc") visitorConsent: Int
    )

    /**
     * TV click hits match the mobile click but carry neither s2 nor x6.
     */
    @GET(RESOURCE)
    suspend fun sendTVEventClick(
        @Query("col") col: Int = 1,
        @Query("from") from: String = "p",
        @Query("s") idSite: String,
        @Query("idclient") idClient: String,
        @Query("click") click: String,
        @Query("p") p: String,
        @Query("at") identifiedVisitor: String,
        @Query("stc") originArea: String,
        @Query("vm") visitorMode: String,
        @Query("vc") visitorConsent: Int
    )

    /**
     * Here f1 is non-null, so it is present in every request this method sends.
     */
    @GET(RESOURCE)
    suspend fun sendTVScreenEventWithPageIndicator(
        @Query("col") col: Int = 1,
        @Query("from") from: String = "p",
        @Query("s") idSite: String,
        @Query("idclient") androidId: String,
        @Query("p") p: String,
        @Query("f1") f1: String,
        @Query("at") identifiedVisitor: String,
        @Query("stc") originArea: String,
        @Query("vm") visitorMode: String,
        @Query("vc") visitorConsent: Int
    )

    @GET(RESOURCE)
    suspend fun sendTVScreenEvent(
        @Query("col") col: Int = 1,
        @Query("from") from: String = "p",
        @Query("s") idSite: String,
        @Query("idclient") androidId: String,
        @Query("p") p: String,
        @Query("at") identifiedVisitor: String,
        @Query("stc") originArea: String,
        @Query("vm") visitorMode: String,
        @Query("vc") visitorConsent: Int
    )

    /**
     * Each getService call asks Retrofit to build a new implementation, and the Context is used
     * only to obtain the tracking Retrofit instance.
     */
    class Builder {
        fun getService(context: Context): AnalyticsWebService = context.getTrackingRetrofit().create(
            AnalyticsWebService::class.java)
    }

    companion object {
        /**
         * The leading slash makes the path absolute, so Retrofit resolves it against the host of
         * the base URL and ignores any path the base URL contains.
         */
        private const val RESOURCE = "/hit.xiti"
    }
}
