/*
 * Declares two suspending Retrofit calls: one posts a JSON activity body, the other fetches
 * segments for a user agent id. Each call sends a digest, a key id and a timestamp as request
 * headers. The nested Builder sets up an OkHttp client with a 30 s connect timeout and a 20 s read
 * timeout. It may add an interceptor that overrides User-Agent and a logging interceptor, then has
 * Retrofit with Gson generate the implementation. DMPManager.config is read on each getService
 * call, so later config changes only reach services built after them.
 */
package fr.telrobex.dmp.data

import fr.telrobex.dmp.DMPManager
import fr.telrobex.dmp.data.model.DMPBody
import fr.telrobex.dmp.data.model.MRResponse
import fr.telrobex.dmp.data.model.MRSegmentsResponse
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface DMPService {

    /**
     * Gson serializes the body and parses the reply into MRResponse; a non-2xx status makes the
     * suspend call throw instead of returning.
     */
    @Headers("Content-Type: application/json")
    @POST(Builder.ENDPOINT_USER_ACTIVITIES)
    suspend fun sendEvent(@Body body: DMPBody,
                          @Header("X-Mics-Mac") messageDigest: String,
                          @Header("X-Mics-Key-Id") keyId: String,
                          @Header("X-Mics-Ts") timestamp: Long): MRResponse

    @GET(Builder.ENDPOINT_USER_AGENT_ID)
    suspend fun getSegments(
        @Path("user_agent_id") userAgentId: String,
        @Header("X-Mics-Mac") messageDigest: String,
        @Header("X-Mics-Key-Id") keyId: String,
        @Header("X-Mics-Ts") timestamp: Long
    ): MRSegmentsResponse


    class Builder {

        companion object {
            private const val USER_AGENT = "User-Agent"
            /**
             * Both values are in milliseconds: 30 s to connect, 20 s between reads.
             */
            private const val CONNECTION_TIMEOUT = 30_000L
            private const val SO_TIMEOUT = 20_000L

            const val ENDPOINT_USER_AGENT_ID_PLACEHOLDER = "{user_agent_id}"
            const val END_POINT = "https://api.mediarithmics.com"
            const val ENDPOINT_USER_ACTIVITIES = "/v1/datamarts/1440/user_activities"
            const val ENDPOINT_USER_AGENT_ID = "/v1/datamarts/1440/user_segments/user_agent_id={user_agent_id}"

            /**
             * Replaces the placeholder without encoding, e.g. "abc" yields
             * "/v1/datamarts/1440/user_segments/user_agent_id=abc".
             */
            fun getUserAgentIdEndPoint(userAgentId: String): String = ENDPOINT_USER_AGENT_ID.replace(ENDPOINT_USER_AGENT_ID_PLACEHOLDER, userAgentId)
        }

        fun getService(): DMPService {
            val httpClientBuilder = OkHttpClient.Builder()
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(SO_TIMEOUT, TimeUnit.MILLISECONDS)

            // Only added when config has a userAgent, so otherwise OkHttp's default header is
            // sent.
            getUserAgentInterceptor()?.let {
                httpClientBuilder.addInterceptor(it)
            }

            // Level.NONE adds nothing; any other level is added after the User-Agent interceptor,
            // so the log shows the rewritten header.
            DMPManager.config.logLevel
                .takeIf { it != HttpLoggingInterceptor.Level.NONE }
                ?.also { logLevel ->
                    val logging = HttpLoggingInterceptor().apply {
                        level = logLevel
                    }
                    httpClientBuilder.addInterceptor(logging)
                }

            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(END_POINT)
                .client(httpClientBuilder.build())
                .build()
                .create(DMPService::class.java)
        }

        // Overrides the User-Agent header when one is configured
        private fun getUserAgentInterceptor(): Interceptor? =
            DMPManager.config.userAgent?.let { userAgent ->
                Interceptor { chain ->
                    chain.proceed(
                        chain.request().newBuilder()
                            .header(USER_AGENT, userAgent)
                            .build()
                    )
                }
            }

    }
}
