/*
 * Fetches a video's JSON description from the gateway, turns it into a Media attached to the
 * FtvVideo, and separately fetches a broadcast time tagged with the offset between server and
 * device clocks. retrieve goes through callGetInfosOeuvre, which picks a custom-URL or gateway
 * request, checks the status code with processStatusCode, parses the body with Gson and then sets
 * media and infoOeuvre on the video. Every failure reaches the caller as an FtvPlayerException
 * carrying a specific FtvPlayerError, except coroutine cancellation, which is rethrown unchanged.
 * The passed FtvVideo is mutated: its value can be replaced from a 4xx error body, and media and
 * infoOeuvre are set only on success.
 */
package fr.telrobex.player.core.scheduler

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

import fr.telrobex.player.config.FtvDiffusionMode
import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.Media
import fr.telrobex.player.util.DeviceUtil
import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.util.NetworkUtil
import fr.telrobex.player.util.TextUtils
import fr.telrobex.player.util.TimeUtil
import fr.telrobex.player.util.VersionUtil
import fr.telrobex.player.util.logger.Log
import fr.telrobex.player.webservice.model.gateway.BroadcastTime
import fr.telrobex.player.webservice.model.gateway.ErrorResponse
import fr.telrobex.player.webservice.model.gateway.InfoOeuvre
import fr.telrobex.player.webservice.service.gateway.GatewayWebService
import fr.telrobex.player.webservice.service.videoinfo.VideoInfoService

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.Date
import java.util.Locale

import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Retrieves FtvVideo content (Media, InfoOeuvre) and broadcast time.
 */
@InternalApi
class ContentRetrieverImpl constructor(
    private val context: Context,
    private val gatewayWebService: GatewayWebService,
    private val videoInfoService: VideoInfoService,
) : ContentRetriever {

    /**
     * Status codes are divided by ONE_HUNDRED and compared with the two range constants, so 404
     * gives 4 and 503 gives 5.
     */
    companion object {
        private const val FOUR_HUNDREDS_RANGE = 4
        private const val FIVE_HUNDREDS_RANGE = 5
        private const val ONE_HUNDRED = 100
        private const val FOUR_HUNDREDS = 400
        /**
         * A getter, so each access builds a fresh decoder; a CharsetDecoder holds state and must
         * not be shared between reads.
         */
        private val CHARSET_DECODER get() = Charsets.UTF_8.newDecoder()
        private val LOG_TAG = "ContentRetrieverImpl"

        private const val HEADER_KEY_DATE = "Date"
    }

    override suspend fun retrieve(ftvVideo: FtvVideo, countryCode: String) {
        Log.v(LOG_TAG, "RetrieveContentAndData : $ftvVideo")
        callGetInfosOeuvre(ftvVideo, countryCode)
    }

    /**
     * JsonSyntaxException is a subclass of JsonParseException, so it must be caught first.
     * FtvPlayerException is rethrown so that errors raised by processStatusCode or extract keep
     * their specific code instead of becoming GatewayUnknowError. CancellationException is also
     * rethrown before the generic Exception catch, so cancellation still propagates.
     */
    private suspend fun callGetInfosOeuvre(ftvVideo: FtvVideo, countryCode: String) {
        try {
            Log.v(LOG_TAG, "Call GetInfoOeuvre services : ${ftvVideo.value}")
            val infoOeuvre = getInfoOeuvreFromWebServices(context, ftvVideo, countryCode)
            fillFtvVideoWithWebserviceInfoOeuvre(ftvVideo, infoOeuvre)
        } catch (e: SocketTimeoutException) {
            throw FtvPlayerException(FtvPlayerError.GatewayTimeoutError, null, e)
        } catch (e: UnknownHostException) {
            // A failed host lookup with no connectivity at all is reported as unresolved; with a
            // connection up, it is reported as an unknown host.
            if (!NetworkUtil.isConnected(context)) {
                throw FtvPlayerException(FtvPlayerError.NetworkAccessUnresolvedError, null, e
                )
            } else {
                throw FtvPlayerException(FtvPlayerError.NetworkAccessUnknownHostError, null, e
                )
            }
        } catch (e: JsonSyntaxException) {
            // When the no-redirect connectivity check fails, a malformed body is reported as a
            // redirect error rather than a parse error.
            if (!NetworkUtil.isConnectedNoRedirect()) {
                throw FtvPlayerException(FtvPlayerError.NetworkAccessRedirectError, null, e
                )
            }

            throw FtvPlayerException(FtvPlayerError.GatewayParseError, null, e)
        } catch (e: JsonParseException) {
            throw FtvPlayerException(FtvPlayerError.GatewayParseError, null, e)
        } catch (e: FtvPlayerException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw FtvPlayerException(FtvPlayerError.GatewayUnknowError, null, e)
        }
    }

    /**
     * In order to get all infos related to contentId, a call to videos service is done
     *
     * @param context application context used to retrieve device info
     * @param ftvVideo the video whose infos are requested
     * @param countryCode The countryCode
     * @return a InfoOeuvre
     */
    private suspend fun getInfoOeuvreFromWebServices(
        context: Context,
        ftvVideo: FtvVideo,
        countryCode: String
    ): InfoOeuvre {
        val contentId = ftvVideo.value
        val customBaseUrl = ftvVideo.gioUrl
        // Get response from the video service
        val response: Response<ResponseBody>
        // If user informs a custom base url, we get the response from this url
        if (!TextUtils.isEmpty(customBaseUrl)) {
            response =
                doSynchronousCustomGetInfosOeuvreRequest(
                    context = context,
                    customBaseUrl = customBaseUrl,
                    videoId = contentId,
                    countryCode = countryCode,
                    ftvDiffusionMode = ftvVideo.diffusionMode,
                    offline = (ftvVideo.type == FtvVideo.Type.DOWNLOAD)
                )
        } else {
            response =
                doSynchronousGatewayGetInfosOeuvreRequest(
                    context = context,
                    videoId = contentId,
                    countryCode = countryCode,
                    ftvDiffusionMode = ftvVideo.diffusionMode,
                    offline = (ftvVideo.type == FtvVideo.Type.DOWNLOAD)
                )
        }
        // The status is checked before parsing, so 4xx and 5xx bodies are never read as
        // InfoOeuvre; other codes, such as 2xx and 3xx, pass through to parsing.
        processStatusCode(response, ftvVideo)
        return getInfoOeuvreFromResponse(response)
    }

    private suspend fun doSynchronousGatewayGetInfosOeuvreRequest(
        context: Context,
        videoId: String,
        countryCode: String,
        ftvDiffusionMode: FtvDiffusionMode?,
        offline: Boolean
    ): Response<ResponseBody> {
        // URLEncoder applies form encoding, so an id "a b" is sent as "a+b".
        val id = URLEncoder.encode(videoId, Charsets.UTF_8.name())
        val connectionType = NetworkUtil.getConnectionType(this.context)
        val playerVersion = "6.8.0"
        val appVersion = VersionUtil.getApplicationVersionName(context)
        val os = DeviceUtil.getOS(context)
        val osVersion = DeviceUtil.getOSVersion()
        val deviceType = DeviceUtil.getDeviceType(context)
        val deviceModel = DeviceUtil.deviceModel
        val partner = context.packageName
        // The enum name is lowercased, or null when no diffusion mode is set, and it is passed on
        // as is.
        val diffusionMode =
            ftvDiffusionMode?.name?.lowercase(Locale.FRENCH)
        val have4kScreen = DeviceUtil.is4kDisplay(context)

        return gatewayWebService.getInfosOeuvre(
            videoId = id,
            connectionType = connectionType,
            playerVersion = playerVersion,
            appVersion = appVersion,
            os = os,
            osVersion = osVersion,
            deviceModel = deviceModel,
            deviceType = deviceType,
            partner = partner,
            diffusionMode = diffusionMode,
            have_4K_screen = have4kScreen,
            geoRestriction = countryCode,
            offline = offline
        )
    }

    private suspend fun doSynchronousCustomGetInfosOeuvreRequest(
        context: Context,
        customBaseUrl: String?,
        videoId: String,
        countryCode: String,
        ftvDiffusionMode: FtvDiffusionMode?,
        offline: Boolean
    ): Response<ResponseBody> {
        // The encoded id is appended directly to the base with no separator added, so base "x/"
        // and id "a b" give "x/a+b".
        val url = customBaseUrl + URLEncoder.encode(videoId, Charsets.UTF_8.name())

        val connectionType = NetworkUtil.getConnectionType(this.context)
        val playerVersion = "6.8.0"
        val appVersion = VersionUtil.getApplicationVersionName(context)
        val os = DeviceUtil.getOS(context)
        val osVersion = DeviceUtil.getOSVersion()
        val deviceType = DeviceUtil.getDeviceType(context)
        val deviceModel = DeviceUtil.deviceModel
        val partner = context.packageName
        val diffusionMode =
            ftvDiffusionMode?.name?.lowercase(Locale.FRENCH)
        val have4kScreen = DeviceUtil.is4kDisplay(context)

        return gatewayWebService.getCustomInfosOeuvre(
            customUrl = url,
            connectionType = connectionType,
            playerVersion = playerVersion,
            appVersion = appVersion,
            os = os,
            osVersion = osVersion,
            deviceModel = deviceModel,
            deviceType = deviceType,
            partner = partner,
            diffusionMode = diffusionMode,
            have_4K_screen = have4kScreen,
            geoRestriction = countryCode,
            offline = offline
        )
    }

    /**
     * A response without a body makes the !! throw; callGetInfosOeuvre then maps that to
     * GatewayUnknowError. use closes the reader and the response stream on both success and
     * failure.
     */
    private fun getInfoOeuvreFromResponse(response: Response<ResponseBody>): InfoOeuvre {
        val reader = BufferedReader(
            InputStreamReader(
                response.body()!!.byteStream(),
                CHARSET_DECODER
            )
        )
        // Gson returns null for an empty document; extract then turns that into
        // GatewayUnknowError.
        return reader.use { Gson().fromJson(it, InfoOeuvre::class.java) }
    }

    /**
     * Get useful infos from InfoOeuvre to populate Media and Event
     *
     * @param ftvVideo FtvVideo
     * @param infoOeuvre infoOeuvre return by the gateway
     */
    private fun fillFtvVideoWithWebserviceInfoOeuvre(ftvVideo: FtvVideo, infoOeuvre: InfoOeuvre) {
        val media = extract(infoOeuvre)
        // The gateway's id is discarded so that Media keeps the id the caller asked for.
        media.contentId = ftvVideo.value // override the api content id with the video value

        ftvVideo.media = media
        ftvVideo.infoOeuvre = infoOeuvre
    }

    private fun extract(infoOeuvre: InfoOeuvre?): Media {
        val video = infoOeuvre?.video
        // A missing payload or a payload without a video section is treated as an unknown gateway
        // error.
        if (infoOeuvre == null || video == null) {
            throw FtvPlayerException(FtvPlayerError.GatewayUnknowError, null)
        }
        val media = Media()
        media.contentId = infoOeuvre.id
        media.url = video.url
        media.duration = infoOeuvre.realDuration
        media.live = video.isLive
        media.workflow = video.workflow
        return media
    }

    /**
     * Process HTTP response code and raise an exception if failed
     * @param response the http response which is parsed
     * @param ftvVideo the video content from user, whose id may be updated from the error response
     * @throws FtvPlayerException an FtvPlayerException which encapsulates an internal PlayerException, in order to have more details on the error
     */
    private fun processStatusCode(response: Response<*>, ftvVideo: FtvVideo) {
        // Only the 4xx and 5xx ranges throw; any other code returns normally.
        val code = response.code()
        val codeHundredsRange = code / ONE_HUNDRED
        if (codeHundredsRange == FOUR_HUNDREDS_RANGE) {
            // A missing or unparseable error body yields null, so the code falls through to the
            // generic 400 or 4xx errors below.
            val errorResponse: ErrorResponse? = try {
                Gson().fromJson(response.errorBody()!!.string(), ErrorResponse::class.java)
            } catch (e: Exception) {
                Log.w(LOG_TAG, "Error when parsing error 4xx response: ", e)
                // Do nothing. Actually, will be managed in the next step (exception raised)
                null
            }
            // An error body counts as structured only when it has a non-empty message.
            if (errorResponse != null && !TextUtils.isEmpty(errorResponse.message)) {
                // 4xx error parsed
                val error =
                    FtvPlayerError.values().find { it.code == errorResponse.code }
                        ?: FtvPlayerError.GatewayCustomError
                // These writes change fields on a shared enum constant, so later throws of the
                // same constant carry these values until they are overwritten.
                errorResponse.code?.let { error.code = it }
                // The id from the error body replaces the video's value, which the caller sees
                // after the exception.
                errorResponse.id?.let { ftvVideo.value = it }
                errorResponse.message?.let { error.message = it }
                error.retry = errorResponse.canRetry
                error.showCode = errorResponse.showCode
                throw FtvPlayerException(error, null, "Status code: $code", errorResponse.message.orEmpty())
            }
            // Without a structured body, a plain 400 gets its own error and every other 4xx gets
            // the generic one.
            if (code == FOUR_HUNDREDS) {
                throw FtvPlayerException(FtvPlayerError.GatewayReturn400Error, null, "Status code: $code")
            }
            throw FtvPlayerException(FtvPlayerError.GatewayReturn4xxError, null, "Status code: $code")
        } else if (codeHundredsRange == FIVE_HUNDREDS_RANGE) {
            throw FtvPlayerException(FtvPlayerError.GatewayReturn5xxError, null, "Status code: $code")
        }
    }

    /**
     * Only the first entry of the returned list is used; a null or empty body gives null. The Date
     * response header feeds the clock offset stored in timeDelay.
     */
    override suspend fun retrieveBroadcastTime(videoId: String): BroadcastTime? {
        try {
            val response = videoInfoService.getBroadcastTime(videoId = videoId)
            val broadcastTime = response.body()?.firstOrNull()

            val requestTimeStr = response.headers().get(HEADER_KEY_DATE)
            // copy leaves the parsed object untouched and returns a new one with the computed
            // delay.
            return broadcastTime?.copy(timeDelay = extractTimeDelay(requestTimeStr))
        } catch (e: UnknownHostException) {
            if (!NetworkUtil.isConnected(context)) {
                throw FtvPlayerException(FtvPlayerError.NetworkAccessUnresolvedError, null, e
                )
            } else {
                throw FtvPlayerException(FtvPlayerError.NetworkAccessUnknownHostError, null, e
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Unlike callGetInfosOeuvre, timeouts and parse failures here all become UnknowError.
            throw FtvPlayerException(FtvPlayerError.UnknowError, null, e)
        }
    }

    /**
     * Returns, in whole seconds, how far the device clock is ahead of the server's Date header,
     * which is negative when it is behind. With the device at 12:00:30 and a header of 12:00:00,
     * the method returns 30; a 10-second gap returns 0. A missing header returns 0, as does any
     * header TimeUtil cannot parse.
     */
    private fun extractTimeDelay(requestTimeString: String?): Long {
        val currentTime = Date()
        val requestTime = requestTimeString?.let { TimeUtil.getServerFormattedDate(it) }
            ?: return 0

        // Integer division truncates toward zero, so 15,999 ms counts as 15 seconds.
        val diffInSeconds = (currentTime.time - requestTime.time) / 1000

        // Gaps of up to 15 seconds either way count as no offset.
        return if (abs(diffInSeconds) <= 15) {
            0
        } else {
            diffInSeconds
        }

    }
}
