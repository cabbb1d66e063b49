/*
 * Declares the callbacks a player client can receive: ad, playback, navigation, track, zapping,
 * scheduler, timeshift and position events. Every method has an empty default body, so an
 * implementation overrides only the events it needs and ignores the rest.
 */
package fr.telrobex.player

import fr.telrobex.player.ads.NoMidrollCause
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.state.TimeshiftState
import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.core.video.StopCause
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.ui.FtvPlayerControllerButton
import fr.telrobex.player.ui.display.DisplayMode

/**
 * A new method keeps existing implementations compiling only if it also gets a default body.
 */
interface FtvPlayerListener {

    fun onPrerollRequested() {}

    fun onMediaStarted() {}

    fun onPrerollStart() {}

    fun onPrerollEnd() {}

    fun onMidrollStarted() {}

    fun onVideoStart() {}

    fun onMidrollEnd() {}

    /**
     * The video is nullable, so handlers must cope with a stop reported without a video. The
     * position and the stop cause are always supplied.
     */
    fun onMediaStopped(video: FtvVideo?, position: Int, cause: StopCause) {}

    fun onMediaPaused(video: FtvVideo?, position: Int, pauseCause: PauseCause) {}

    fun onMediaResumed(video: FtvVideo?, position: Int) {}

    fun onPreviousVideoSet(previousVideo: FtvVideo) {}

    fun onNewVideoSet(video: FtvVideo) {}

    /**
     * Callers may omit fromGesture, which then defaults to false. Overrides inherit this default
     * and cannot declare their own.
     */
    fun onClickBackward(fromGesture: Boolean = false) {}

    fun onClickForward(fromGesture: Boolean = false) {}

    fun onDisplayModeChanged(displayMode: DisplayMode) {}

    fun onNextVideoSet(nextVideo: FtvVideo) {}

    fun onMediaCompleted(video: FtvVideo?) {}

    fun onError(exception: FtvPlayerException, ftvVideo: FtvVideo?) {}

    fun onAudioAndSubtitleTracksDetected(subtitleTracks: List<TrackFormat>?, audioTracks: List<TrackFormat>?) {}

    fun onItemClick(ftvPlayerControllerButton: FtvPlayerControllerButton) {}

    fun onSubtitleSelected(track: TrackFormat?) {}

    fun onAudioSelected(track: TrackFormat?) {}

    fun onZappingVideoSet(video: FtvVideo) {}

    fun onZappingMetadataDisplayed(bySwipe: Boolean) {}

    fun onZappingClickMetadata() {}

    fun onZappingClickAmorce() {}

    fun onWatchTimeReached(watchTime: Int) {}

    fun onMidrollNotPlayed(noMidrollCause: NoMidrollCause) {}

    /**
     * Delivers the starting context of a playback in one call: the preroll flag, the start
     * position, and the audio and subtitle tracks, either of which may be null.
     */
    fun onFirstImpression(
        video: FtvVideo?,
        withPreroll: Boolean,
        startPosition: Int,
        audioTrack: TrackFormat?,
        subtitlesTrack: TrackFormat?
    ) {}

    fun onSchedulerGeoloc() {}

    fun onSchedulerTokenizerStart() {}

    fun onSchedulerTokenizerEnd() {}

    fun onSchedulerGateway() {}

    fun onSchedulerBroadcastTime() {}

    fun onSchedulerPathValider() {}

    fun onSchedulerDaiRetriever() {}

    fun onTunnelViewVideoClick(position: Int) {}

    fun onMediaSessionUpdated(info: String) {}

    fun onToggleControls(visible: Boolean) {}

    fun onTimeshiftStateChanged(timeshiftState: TimeshiftState) {}

    /**
     * The four midroll counts arrive together, so a handler can compare the watch time with
     * requested, returned and capped midrolls in one place.
     */
    fun onMidrollCapping(
        watchTimeValue: Int,
        midrollToRequest: Int,
        midrollReturned: Int,
        midrollCapping: Int
    ) {
    }

    fun onAdsPositionUpdated(position: Int, video: FtvVideo?) {}

    fun onPositionUpdated(position: Int, video: FtvVideo?) {}

    fun onComingNextShow() {}

    fun onComingNextClick() {}

    fun onEndSeek() {}
}
