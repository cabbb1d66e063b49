/*
 * Checks that a video URL answers a GET with a 2xx status, and throws an FtvPlayerException naming
 * the kind of failure otherwise. Malformed URL, timeout and unknown host exceptions are mapped at
 * once. Any other exception is kept, and the status code plus the X-ErrorType header of a 403
 * decide the error. valid returns normally only on success.
 */
package fr.telrobex.player.core.scheduler

import android.content.Context

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.util.NetworkUtil
import fr.telrobex.player.util.UserAgentUtils
import fr.telrobex.player.util.logger.Log

import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException

internal class VideoPathValiderImpl(private val context: Context) : VideoPathValider {

    override fun valid(ftvVideo: FtvVideo, countryCode: String) {

        val url = ftvVideo.media?.url

        Log.v(LOG_TAG, "ValidVideoPath : $url")

        // Kept from the generic catch so it is logged and attached to the final unknown error.
        var paramException: Exception? = null
        // Stays 0 if the request fails before a status is read, so responseType is 0 and the
        // failure reaches the last two branches.
        var responseCode = 0
        var responseTypeXError: String? = null

        try {
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            // Connect and read timeouts are bounded (15000 ms = 15 s). Exceeding either maps to
            // VideoAccessTimeoutError.
            connection.connectTimeout = RESPONSE_TIMEOUT_MS
            connection.readTimeout = RESPONSE_TIMEOUT_MS
            connection.setRequestProperty("User-Agent", UserAgentUtils.getUserAgent(context))

            connection.connect()

            responseCode = connection.responseCode

            Log.v(LOG_TAG, "Http response code: $responseCode")

            // Read only for 403, the only status whose header is inspected later.
            if (responseCode == 403) {
                responseTypeXError = connection.getHeaderField(RESPONSE_HEADER_403_TYPE_ERROR_NAME)
            }

            // For error codes, HttpURLConnection throws here. The generic catch keeps responseCode
            // and the header already read, so the checks below still classify the failure, and
            // disconnect still runs.
            try {
                connection.inputStream.close()
            } finally {
                // In finally so the connection is released even when opening the stream throws.
                connection.disconnect()
            }

        } catch (paramEx: MalformedURLException) {
            Log.v(LOG_TAG, VALID_VIDEO_PATH_FAILED_MSG, paramEx)
            throw FtvPlayerException(FtvPlayerError.VideoPathMalformedError, null, paramEx)

        } catch (paramEx: SocketTimeoutException) {
            Log.v(LOG_TAG, VALID_VIDEO_PATH_FAILED_MSG, paramEx)
            throw FtvPlayerException(FtvPlayerError.VideoAccessTimeoutError, null, paramEx)

        } catch (paramEx: UnknownHostException) {
            Log.v(LOG_TAG, VALID_VIDEO_PATH_FAILED_MSG, paramEx)
            // Both unknown-host errors carry the video value and the URL, or an empty string for a
            // null URL.
            if (!NetworkUtil.isConnected(context)) {
                throw FtvPlayerException(FtvPlayerError.NetworkAccessUnresolvedError, null, paramEx, ftvVideo.value, url ?: "")
            }
            throw FtvPlayerException(FtvPlayerError.NetworkAccessUnknownHostError, null, paramEx, ftvVideo.value, url ?: "")

        } catch (paramEx: Exception) {
            // Other failures are handled through the response code checks below
            paramException = paramEx
        }

        if (paramException != null) {
            Log.v(LOG_TAG, VALID_VIDEO_PATH_FAILED_MSG, paramException)
        }

        // Integer division gives the status class: 200 gives 2 and passes, 404 gives 4, 503 gives
        // 5, 302 gives 3.
        val responseType = responseCode / 100
        // A 2xx code still fails if an exception was kept, for example one from closing the
        // stream.
        if (paramException != null || responseType != 2) {

            Log.v(LOG_TAG, "ValidVideoPath failed, found a non 2xx response code: $responseCode")

            // Check content security
            if (responseCode == 403 && RESPONSE_HEADER_403_TYPE_ERROR_VALUE_GEO.equals(responseTypeXError, ignoreCase = true)) {
                throw FtvPlayerException(FtvPlayerError.VideoSecurityGeoError, arrayOf(countryCode), RESPONSE_CODE_MSG + responseCode + " - XErrorType : " + responseTypeXError)
            } else if (responseCode == 403 && RESPONSE_HEADER_403_TYPE_ERROR_VALUE_TOKEN.equals(responseTypeXError, ignoreCase = true)) {
                throw FtvPlayerException(FtvPlayerError.VideoSecurityTokenError, null, RESPONSE_CODE_MSG + responseCode + " - XErrorType : " + responseTypeXError)
            }

            if (responseType == 4) {
                throw FtvPlayerException(FtvPlayerError.VideoAccessPath4xxError, null, RESPONSE_CODE_MSG + responseCode)
            } else if (responseType == 5) {
                throw FtvPlayerException(FtvPlayerError.VideoAccessPath5xxError, null, RESPONSE_CODE_MSG + responseCode)

            } else if (!NetworkUtil.isConnectedNoRedirect()) {
                throw FtvPlayerException(FtvPlayerError.NetworkAccessRedirectError, null, RESPONSE_CODE_MSG + responseCode, ftvVideo.value)
            } else {
                throw FtvPlayerException(FtvPlayerError.VideoUnknowError, null, paramException, "Error when testing video path access.", RESPONSE_CODE_MSG + responseCode)
            }
        }
    }

    companion object {

        private const val VALID_VIDEO_PATH_FAILED_MSG = "ValidVideoPath failed."

        private const val RESPONSE_TIMEOUT_MS = 15000

        private const val RESPONSE_TIMEOUT_SEC = RESPONSE_TIMEOUT_MS / 1000

        private const val RESPONSE_HEADER_403_TYPE_ERROR_NAME = "X-ErrorType"

        private const val RESPONSE_HEADER_403_TYPE_ERROR_VALUE_GEO = "geo"

        private const val RESPONSE_HEADER_403_TYPE_ERROR_VALUE_TOKEN = "token"

        private const val RESPONSE_CODE_MSG = "ResponseCode "

        private val LOG_TAG = "VideoPathValiderImpl"
    }
}
