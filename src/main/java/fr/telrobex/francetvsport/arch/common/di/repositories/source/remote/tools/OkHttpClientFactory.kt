/*
 * Supplies the shared configuration that concrete OkHttp client factories apply to their builders:
 * timeouts, the local HTTP cache and a chain of four interceptors. On the way out, the
 * interceptors add a User-Agent to Yatta requests and choose cache rules from connectivity. On the
 * way back, they strip server cache headers and mark responses from NoCacheUrlList as no-store.
 * Most steps only log when a URL is in NoCacheUrlList.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools

import android.content.Context
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.helper.NetworkStateHelper
import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache.LocalHttpCache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

abstract class OkHttpClientFactory(
    private val context: Context,
    private val networkStateHelper: NetworkStateHelper,
    private val localHttpCache: LocalHttpCache,
    private val noCacheUrlList: NoCacheUrlList
) {
    /**
     * Each subclass builds its own client and chooses which of the protected builder extensions to
     * apply.
     */
    abstract fun create(): OkHttpClient

    /**
     * Sets 60-second connect, write and read timeouts and returns the same builder so the calls
     * can be chained.
     */
    protected fun OkHttpClient.Builder.configureTimeout(): OkHttpClient.Builder {
        connectTimeout(60, TimeUnit.SECONDS)
        writeTimeout(60, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        return this
    }

    /**
     * Attaches the local HTTP cache; the cache rules that updateClientRequest sets have stored
     * responses to use only when this cache is attached.
     */
    protected fun OkHttpClient.Builder.setCache(): OkHttpClient.Builder {
        cache(localHttpCache.cache)
        return this
    }

    /**
     * Sets the cache control header before sending the request.
     */
    private fun updateClientRequest(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        if (noCacheUrlList.has(request.url.toString())) {
            logcat(Priority.I, "OK_HTTP_CLIENT") { "updateClientRequest" }
        }
        // When online, a cached response is reused only if it is no older than
        // localHttpCache.maxAgeInSeconds. With 60, for example, a 90-second-old entry is
        // refetched.
        if (networkStateHelper.isNetworkAvailable(context)) {
            request =
                request
                    .newBuilder()
                    .cacheControl(
                        CacheControl
                            .Builder()
                            .maxAge(localHttpCache.maxAgeInSeconds, TimeUnit.SECONDS)
                            .build()
                    ).build()
        } else {
            // When offline, only the cache may answer; if nothing is cached, OkHttp returns a 504
            // response rather than touching the network.
            request =
                request
                    .newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build()
        }
        return chain.proceed(request)
    }

    /**
     * Removes the server cache headers from the response.
     */
    private fun forceServerCacheSaving(chain: Interceptor.Chain): Response {
        if (noCacheUrlList.has(chain.request().url.toString())) {
            logcat(tag = "OK_HTTP_CLIENT") { "forceServerCacheSaving" }
        }
        // The request goes on unchanged; only the response headers are rewritten.
        val response: Response = chain.proceed(chain.request())
        return response.newBuilder()
            .removeHeader("Cache-Control")
            .removeHeader("Expires")
            .build()
    }

    /**
     * Inserts the User-Agent header on Yatta requests.
     */
    private fun insertHeaderUserAgentForYattaHttpRequest(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val originalHttpUrl = original.url.toString()

        if (noCacheUrlList.has(originalHttpUrl)) {
            logcat(Priority.I, "OK_HTTP_CLIENT") { "insertHeaderUserAgentForYattaHttpRequest" }
        }

        // Only URLs under the Yatta base URL get the header, and header() replaces any User-Agent
        // already set. Every other URL passes through untouched.
        return if (originalHttpUrl.startsWith(noCacheUrlList.apiConfig.yattaBaseUrl)) {
            val request = original.newBuilder()
                .header("User-Agent", "ftv_sport_android")
                .build()
            chain.proceed(request)
        } else {
            chain.proceed(original)
        }
    }

    private fun disableCachingForTheNoCacheListUrls(chain: Interceptor.Chain): Response {
        // Unlike the other interceptors, this one logs for every request, not only for URLs in
        // NoCacheUrlList.
        logcat(Priority.I, "OK_HTTP_CLIENT") { "disableCachingForTheNoCacheListUrls" }
        val request = chain.request()
        val response = chain.proceed(request)

        val originalRequest = request.url.toString()
        // For listed URLs, the response is marked no-store and its expiry, edge-cache, ETag and
        // Date headers are dropped; other responses are returned as received.
        if (noCacheUrlList.has(originalRequest)) {
            return response
                .newBuilder()
                .header("Cache-Control", "no-store")
                .removeHeader("Expires")
                .removeHeader("Edge-Cache")
                .removeHeader("Edge-Cache-Tag")
                .removeHeader("ETag")
                .removeHeader("Date")
                .build()
        }
        return response
    }

    protected fun OkHttpClient.Builder.configureClientServerCommunication(): OkHttpClient.Builder {
        // Requests pass through these interceptors in the order added, and responses come back in
        // reverse. So disableCachingForTheNoCacheListUrls sees the headers that
        // forceServerCacheSaving has already removed, and its no-store stays.
        addInterceptor { chain ->
            insertHeaderUserAgentForYattaHttpRequest(chain)
        }
            .addInterceptor { chain ->
                updateClientRequest(chain)
            }
            .addInterceptor { chain ->
                disableCachingForTheNoCacheListUrls(chain)
            }
            .addInterceptor { chain ->
                forceServerCacheSaving(chain)
            }
        // Returns the same builder so this call can be chained with configureTimeout and setCache.
        return this
    }
}

/**
 * Same tag string that the interceptors above pass to logcat.
 */
const val OK_HTTP_CLIENT_TAG = "OK_HTTP_CLIENT"
/**
 * Connect, write and read limits in seconds, equal to the values that configureTimeout uses.
 */
const val OK_HTTP_CONNECT_TIMEOUT = 60L
const val OK_HTTP_WRITE_TIMEOUT = 60L
const val OK_HTTP_READ_TIMEOUT = 60L
