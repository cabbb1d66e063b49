/*
 * Builds a Retrofit instance on an OkHttp client that has the given millisecond timeouts, an
 * optional disk cache, a body-level logger switched by FtvPlayerConfiguration.logEnabled, and a
 * User-Agent header. JSON goes through Gson, with a custom date format when one is given. Each
 * call creates a new client and new interceptors.
 */
package fr.telrobex.player.util

import android.content.Context
import com.google.gson.GsonBuilder
import fr.telrobex.player.config.FtvPlayerConfiguration
import fr.telrobex.player.util.logger.Log
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitUtil {

    private const val LOG_TAG = "RetrofitUtil"
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, the maximum size of the HTTP disk cache.
     */
    private const val CACHE_SIZE_DEFAULT = 5 * 1024 * 1024

    /**
     * Java callers get overloads that omit the trailing cacheEnabled and dateFormat parameters.
     */
    @JvmOverloads
    fun buildRestAdapter(
            context: Context,
            endPoint: String,
            connectionTimeout: Int,
            socketTimeout: Int,
            cacheEnabled: Boolean = true,
            dateFormat: String? = null
    ): Retrofit {
        val httpLoggingInterceptor = getLoggingInterceptor()
        val userAgentInterceptor = getUserAgentInterceptor(context)
        val okHttpClient = getTimeoutedClient(context, connectionTimeout, socketTimeout, cacheEnabled, httpLoggingInterceptor, userAgentInterceptor)

        val gsonBuilder: GsonBuilder
        val gsonConverterFactory: GsonConverterFactory
        // A null or empty dateFormat both fall back to Gson's default date handling.
        if (!dateFormat.isNullOrEmpty()) {
            gsonBuilder = GsonBuilder()
            gsonBuilder.setDateFormat(dateFormat)
            gsonConverterFactory = GsonConverterFactory.create(gsonBuilder.create())
        } else {
            gsonConverterFactory = GsonConverterFactory.create()
        }

        // Retrofit rejects an endPoint that is not a valid HTTP URL or whose path does not end
        // with '/'.
        return Retrofit.Builder()
                .baseUrl(endPoint)
                .client(okHttpClient)
                .addConverterFactory (gsonConverterFactory)
                .build()
    }

    private fun getLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // The flag is read when the adapter is built, so changing it later does not affect clients
        // that already exist.
        httpLoggingInterceptor.level =
                if(FtvPlayerConfiguration.logEnabled)
                    HttpLoggingInterceptor.Level.BODY
                else {
                    HttpLoggingInterceptor.Level.NONE
                }
        return httpLoggingInterceptor
    }

    private fun getUserAgentInterceptor(context: Context): Interceptor {
        return Interceptor { chain ->
            val originalRequest = chain.request()
            // The header replaces any User-Agent the request already had. getUserAgent is called
            // again for every request, using the captured context.
            val requestWithUserAgent = originalRequest.newBuilder()
                    .header("User-Agent", UserAgentUtils.getUserAgent(context))
                    .build()
            chain.proceed(requestWithUserAgent)
        }
    }

    private fun getTimeoutedClient(
            context: Context,
            connectionTimeout: Int,
            socketTimeout: Int,
            cacheEnabled: Boolean,
            httpLoggingInterceptor: HttpLoggingInterceptor?,
            userAgentInterceptor: Interceptor?
    ): OkHttpClient {
        var okHttpCache: Cache? = null
        if (cacheEnabled) {
            try {
                // If the cache cannot be created, the error is logged and the client is built with
                // a null cache, which means no caching.
                val httpCacheFile = File(context.cacheDir.absolutePath, "PlayerHttpCache")
                okHttpCache = Cache(httpCacheFile, CACHE_SIZE_DEFAULT.toLong())
            } catch (ex: Exception) {
                Log.w(LOG_TAG, "Error when configuring cache for okhttp : ", ex)
            }
        }

        val builder =  OkHttpClient.Builder()
            .cache (okHttpCache)
            .connectTimeout(connectionTimeout.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(socketTimeout.toLong(), TimeUnit.MILLISECONDS)

        // Interceptors run in the order they are added. The logger therefore sees each request
        // before the User-Agent interceptor sets its header, so the logged headers do not show it.
        httpLoggingInterceptor?.let { builder.addInterceptor(it)}
        userAgentInterceptor?.let { builder.addInterceptor(it) }

        return builder.build()
    }

}
