/*
 * Opens a MediaTailor session for a video and rewrites the video's media and tracking URLs in
 * place to use that session. retrieveDai posts a body asking for server reporting mode to the
 * video's MediaTailor URL, then takes the session id from the returned manifest URL. pollDai only
 * forwards the tracking URL to the web service.
 */
package fr.telrobex.player.core.scheduler

import android.content.Context
import android.net.Uri
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.util.UserAgentUtils
import fr.telrobex.player.webservice.model.mediatailor.MediaTailorTracking
import fr.telrobex.player.webservice.service.mediatailor.MediaTailorWebService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import java.net.URL

internal class DaiRetrieverImpl(
    private val context: Context,
    private val mediaTailor: MediaTailorWebService
) : DaiRetriever {

    override suspend fun retrieveDai(video: FtvVideo) {
        val mediaTailorUrl = video.infoOeuvre?.mediaTailorUrl
        val userAgent = UserAgentUtils.getUserAgent(context)
        val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val jsonBody = JSONObject()
        jsonBody.put("reportingMode", "server")
        val jsonBodyString = RequestBody.create(jsonMediaType, jsonBody.toString())

        val response = mediaTailor.getTrackingUrl(mediaTailorUrl, userAgent, jsonBodyString)
        val manifestUrl = response?.manifestUrl
        val urlReal = URL(video.media?.url)
        // The session id is the aws.sessionId query parameter of the manifest URL returned by
        // MediaTailor.
        val authority = Uri.parse(manifestUrl).getQueryParameter("aws.sessionId")

        // Only scheme, host and path of the original media URL are copied, so its query string is
        // dropped before the session id is added.
        val realUrl = Uri.Builder()
            .scheme(urlReal.protocol)
            .authority(urlReal.host)
            .path(urlReal.path)

        val mtUrl = URL(video.infoOeuvre?.mediaTailorUrl)
        // The tracking URL keeps the MediaTailor URL's scheme and host but takes its path from the
        // response.
        val baseTrackingUrl = Uri.Builder()
            .scheme(mtUrl.protocol)
            .authority(mtUrl.host)
            .path(response?.trackingUrl)
            .build()

        //Update tracking url with Amazon one
        video.trackingUrl = baseTrackingUrl.toString()
        //Update media url with Amazon one
        video.media?.url = realUrl.appendQueryParameter("aws.sessionId", authority)
            .build()
            .toString()
    }

    override suspend fun pollDai(trackingUrl: String): MediaTailorTracking {
        return mediaTailor.getAds(trackingUrl)
    }

}
