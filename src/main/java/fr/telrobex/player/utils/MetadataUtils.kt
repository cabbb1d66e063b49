/*
 * Picks the title and subtitle for a video by trying sources in a fixed order and returning the
 * first whose MetadataTitles reports non-empty, or null when none does. The order is the
 * broadcast-time data of a live video in automatic timeshift mode, then a live listener for a live
 * video that is not timeshiftable, then the video's own fields, then the gateway InfoOeuvre. Each
 * private builder wraps one source into MetadataTitles, and getTitles is their only caller.
 */
package fr.telrobex.player.utils

import fr.telrobex.player.core.control.LiveMetadataListener
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.webservice.model.gateway.InfoOeuvre

@InternalApi
object MetadataUtils {

    fun getTitles(
        video: FtvVideo,
        liveListener: LiveMetadataListener?,
        timeshiftProgramHasStarted: Boolean = false,
    ): MetadataTitles? {
        if (video.isLive() && video.infoOeuvre?.timeshiftMode == InfoOeuvre.TimeshiftMode.AUTO) {
            // When the program has not started, this returns null at once, so no later source is
            // tried; when it has started but the result is empty, the later sources are tried.
            val epgTitles = if (timeshiftProgramHasStarted) buildEpgTitles(video) else return null
            epgTitles.takeIf { it.isNotEmpty() }?.let { return it }
        }

        // The listener is consulted only when a caller passes one; a null listener skips straight
        // to the video's fields.
        if (video.isLive() && !video.isTimeshiftable() && liveListener != null) {
            val liveTitles = buildLiveListenerTitles(liveListener)
            liveTitles.takeIf { it.isNotEmpty() }?.let { return it }
        }


        val integratorTitles = buildIntegratorTitles(video)
        integratorTitles.takeIf { it.isNotEmpty() }?.let { return it }

        val integratorGatewayTitles = buildGatewayTitles(video.infoOeuvre)
        integratorGatewayTitles.takeIf { it.isNotEmpty() }?.let { return it }

        return null
    }

    private fun buildEpgTitles(video: FtvVideo): MetadataTitles {
        val title = video.media?.broadcastTime?.title
        // The subtitle prefers additionalTitle, prefixed by buildEpgSubtitle, and falls back to
        // editorialTitle when additionalTitle is null or empty.
        val subtitle = video.media?.broadcastTime?.additionalTitle?.takeIf { !it.isNullOrEmpty() }?.let {
            buildEpgSubtitle(video, it)
        } ?: video.media?.broadcastTime?.editorialTitle
        return MetadataTitles(title, subtitle)
    }

    private fun buildEpgSubtitle(
        video: FtvVideo,
        broadcastTimeAdditionalTitle: String,
    ): String {
        // For example, pretitle "A" and additional title "B" give "A - B", while a null or empty
        // pretitle gives just "B".
        return video.media?.broadcastTime?.pretitle?.takeIf { !it.isNullOrEmpty() }?.let {
            "$it - $broadcastTimeAdditionalTitle"
        } ?: broadcastTimeAdditionalTitle
    }

    private fun buildLiveListenerTitles(listener: LiveMetadataListener): MetadataTitles {
        val title = listener.title
        val subtitle = listener.additionalTitle
        return MetadataTitles(title, subtitle)
    }

    private fun buildIntegratorTitles(video: FtvVideo): MetadataTitles {
        val title = video.title
        val subtitle = video.additionalTitle
        return MetadataTitles(title, subtitle)
    }

    private fun buildGatewayTitles(infoOeuvre: InfoOeuvre?): MetadataTitles {
        val title = infoOeuvre?.title
        val subtitle = infoOeuvre?.additionalTitle
        return MetadataTitles(title, subtitle)
    }
}
