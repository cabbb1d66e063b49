/*
 * Reports connectivity from ConnectivityManager's active network and probes an HTTP endpoint to
 * tell real internet access apart from a captive portal. It also installs a process-wide cookie
 * handler and classifies FtvPlayerError codes. The RESPONSE_* constants support bucketing a status
 * code by integer division; for example, 404 / RESPONSE_DIVIDER = 4, which equals RESPONSE_4XX.
 */
package fr.telrobex.player.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.util.logger.Log
import java.io.IOException
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.JvmStatic

@InternalApi
object NetworkUtil {

    private const val LOG_TAG = "NetworkUtil"

    /**
     * Only the Wi-Fi label is public; isWifiConnected compares getConnectionType's result against
     * it.
     */
    const val NETWORK_WIFI = "wifi"
    private const val NETWORK_MOBILE = "mobile"
    private const val NETWORK_NOT_CONNECTED = "not_connected"
    private const val NETWORK_UNKNOWN = "unknown"

    const val RESPONSE_204 = 204
    const val RESPONSE_403 = 403
    const val RESPONSE_DIVIDER = 100
    const val RESPONSE_2XX = 2
    const val RESPONSE_4XX = 4
    const val RESPONSE_5XX = 5

    /**
     * Values are in milliseconds and are used only by the captive-portal probe.
     */
    private const val TIMEOUT_CONNECT = 10_000
    private const val TIMEOUT_READ = 10_000

    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val networkInfo = getNetworkInfo(context)
        return networkInfo != null && networkInfo.isConnected
    }

    private fun getNetworkInfo(context: Context): NetworkInfo? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns null when there is no default network; both callers treat null as not connected.
        return manager.activeNetworkInfo
    }

    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        return getConnectionType(context) == NETWORK_WIFI
    }

    @JvmStatic
    fun getConnectionType(context: Context): String {
        val networkInfo = getNetworkInfo(context)
        return if (networkInfo == null || !networkInfo.isConnected) {
            NETWORK_NOT_CONNECTED
        } else {
            // Other transport types, such as Ethernet, report NETWORK_UNKNOWN even though they are
            // connected.
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                NETWORK_WIFI
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                NETWORK_MOBILE
            } else {
                NETWORK_UNKNOWN
            }
        }
    }

    // Captive portal check: a direct 204 answer without redirect means real connectivity
    @JvmStatic
    fun isConnectedNoRedirect(): Boolean {
        // Performs blocking network I/O. Android throws NetworkOnMainThreadException if this runs
        // on the main thread, and that exception is not an IOException, so it is not caught here.
        var connected = false
        var urlConnection: HttpURLConnection? = null
        try {
            val url = URL("http://clients3.google.com/generate_204")
            urlConnection = url.openConnection() as HttpURLConnection
            // With redirects off, a portal's redirect shows up as a 3xx status, and a portal login
            // page shows up as 200. Both give false, because only 204 counts.
            urlConnection.instanceFollowRedirects = false
            urlConnection.connectTimeout = TIMEOUT_CONNECT
            urlConnection.readTimeout = TIMEOUT_READ
            urlConnection.useCaches = false

            // Reading the stream forces the request to be sent. A 4xx or 5xx status makes it throw
            // an IOException, which leaves connected false.
            urlConnection.inputStream
            val responseCode = urlConnection.responseCode

            connected = responseCode == RESPONSE_204
        } catch (e: IOException) {
            Log.w(
                LOG_TAG,
                "Walled garden check - probably not a portal: exception " + e
            )
        } finally {
            // Runs on both the success and failure paths, so the connection is released even when
            // the probe fails.
            urlConnection?.disconnect()
        }

        return connected
    }

    fun enabledDefaultCookieManager() {
        // Installs a handler only when none is set, so an existing default handler is kept and
        // later calls do nothing.
        if (CookieHandler.getDefault() == null) {
            val cookieManager = CookieManager()
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
            CookieHandler.setDefault(cookieManager)
        }
    }

    @JvmStatic
    fun isNetworkErrorCode(code: Int): Boolean {
        // Linear scan over four error types; it returns true on the first one whose code matches.
        for (error in arrayOf(
            FtvPlayerError.NetworkAccessUnresolvedError,
            FtvPlayerError.NetworkAccessTimeout,
            FtvPlayerError.NetworkAccessRedirectError,
            FtvPlayerError.NetworkAccessUnknownHostError
        )) {
            if (error.code == code) return true
        }
        return false
    }

    @JvmStatic
    fun isHttpDataSourceErrorCode(code: Int): Boolean {
        // Performs the same membership test as isNetworkErrorCode, written with any, for the three
        // HTTP data source errors.
        return arrayOf(
            FtvPlayerError.HttpDataSourceExceptionOpen,
            FtvPlayerError.HttpDataSourceExceptionRead,
            FtvPlayerError.HttpDataSourceExceptionClose
        ).any { error -> error.code == code }
    }
}
