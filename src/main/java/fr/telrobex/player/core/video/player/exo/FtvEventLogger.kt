/*
 * Extends ExoPlayer's EventLogger so that audio and video codec errors are still logged by the
 * base class and are also sent to EventsManager as warning-level player exceptions.
 */
package fr.telrobex.player.core.video.player.exo

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.util.EventLogger

import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.manager.EventsManager

internal class FtvEventLogger(mappingTrackSelector: MappingTrackSelector?, private val eventsManager: EventsManager) : EventLogger(mappingTrackSelector) {

    override fun onAudioCodecError(eventTime: AnalyticsListener.EventTime, audioCodecError: Exception) {
        // Calling super first keeps the base class's logging of the error.
        super.onAudioCodecError(eventTime, audioCodecError)
        // The codec exception is passed as the third argument, with null as the second.
        val exception = FtvPlayerException(FtvPlayerError.CodecAudioWarningError, null, audioCodecError
        )
        eventsManager.onError(exception)
    }

    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, videoCodecError: Exception) {
        // This follows the same path as audio, tagged with the video warning error.
        super.onVideoCodecError(eventTime, videoCodecError)
        val exception = FtvPlayerException(FtvPlayerError.CodecVideoWarningError, null, videoCodecError
        )
        eventsManager.onError(exception)
    }
}
