/*
 * Declares the single sink through which the player manager reports playback, ad,
 * picture-in-picture, DAI, zapping, tunnel view and UI events to tracking. Every member is
 * abstract, so what each call does depends entirely on the bound implementation. Callers push one
 * call per occurrence. For example, handleSchedulerResult calls onSchedulerDone before it branches
 * on the result, and notifyTokenAlmostExpired calls onTokenAlmostExpired after setting its flag.
 * initTrackers gets its dependencies in a single call, but the interface itself enforces no order
 * of calls.
 */
package fr.telrobex.player.manager

import android.content.Context

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.npaw.youbora.lib6.adapter.AdAdapter
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter

import fr.telrobex.player.FtvPlayerListener
import fr.telrobex.player.ads.AdsType
import fr.telrobex.player.ads.NoMidrollCause
import fr.telrobex.player.ads.NoPrerollCause
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.core.pip.PiPStartOrigin
import fr.telrobex.player.core.state.TimeshiftState
import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.core.video.StopCause
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.injection.FtvPlayerInjector
import fr.telrobex.player.tracking.local.CrashLoggerTracker
import fr.telrobex.player.tracking.tracker.ComingNextAction
import fr.telrobex.player.tracking.tracker.VideoInitEventType
import fr.telrobex.player.ui.FtvPlayerControllerButton
import fr.telrobex.player.ui.UiManager
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.display.FullScreenCauseBy
import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.util.QualityUtils

@InternalApi
interface EventsManager {

    /**
     * Tracker setup entry point: the injector, Android context, video session and player
     * attributes all arrive in a single call.
     */
    fun initTrackers(
        injector: FtvPlayerInjector,
        context: Context,
        videoSession: FtvVideoSession,
        attributes: FtvPlayerAttrs
    )

    /**
     * Casting is reported as an on or off flag, separately from any playback event.
     */
    fun updateEstatCastingStatus(isCasting: Boolean)

    /**
     * ExoPlayer
     */

    fun onMediaStarted(exoPlayer: ExoPlayer, bandwidthMeter: BandwidthMeter, videoBackgroundId: Exoplayer2Adapter?)
    /**
     * Position arrives as an Int, unlike the Long watch times passed to onPiPStopped,
     * onPiPCloseApp and onDaiStopped.
     */
    fun onPositionUpdated(currentPosition: Int)
    fun onBufferingEnd()
    /**
     * Pause and stop each carry a cause value, while onResume and onVideoResumed take no argument.
     */
    fun onMediaPaused(cause: PauseCause)
    fun onResume()
    fun onVideoResumed()
    fun onPrerollRequested()
    fun onPrerollStarted()
    fun onNewVideoSet(ftvVideo: FtvVideo)
    fun onFirstImpression(startPosition: Int)
    fun onVideoHeightChanged(videoHeight: Int)
    fun onMediaStopped(cause: StopCause)
    fun onMediaCompleted()
    /**
     * Either list may be null, which is distinct from an empty list.
     */
    fun onAudioAndSubtitleTracksDetected(
        availableSubtitleTracks: List<TrackFormat>?,
        availableAudioTracks: List<TrackFormat>?
    )

    fun onTimeshiftStateChanged(timeshiftState: TimeshiftState)
    /**
     * Passing null is allowed for both audio and subtitle selection.
     */
    fun onAudioSelected(
        audioTrack: TrackFormat?
    )

    fun onSubtitleSelected(
        subtitleTrack: TrackFormat?
    )

    fun onMediaSessionUpdated(mediaSessionTag: String)
    fun onError(exception: FtvPlayerException)
    fun setListener(listener: FtvPlayerListener)
    fun onDisplayModeChanged(
        newDisplayMode: DisplayMode,
        fullScreenCauseBy: FullScreenCauseBy,
        isTunnelViewExpanded: Boolean
    )

    fun onRetryLive()
    fun onNextVideoSet(nextFtvVideo: FtvVideo)
    fun onPreviousVideoSet(previousFtvVideo: FtvVideo)

    /**
     * Scheduler
     */

    fun onSchedulerDone(ftvVideo: FtvVideo)
    fun release()

    /**
     * WatchTime
     */

    fun onWatchTimeReached(watchTimeValue: Int)

    /**
     *  Ads
     */

    fun <T> onAdsAdapterReady(adAdapter: AdAdapter<T>)
    fun onResumeAds(adsType: AdsType)
    /**
     * adsDuration and positionInPlaylist are nullable, so an impression can be reported without
     * either one.
     */
    fun onAdsFirstImpression(
        adsType: AdsType,
        adsDuration: Int?,
        positionInPlaylist: Int?
    )

    fun onAdsPositionUpdated(position: Int)

    /**
     * The two actual values are always given as Ints, while the planned duration and playlist
     * position may be null.
     */
    fun onAdsMediaStop(
        actualAdsDuration: Int,
        actualMidrollPositionReached: Int,
        adsDuration: Int?,
        positionInPlaylist: Int?
    )

    /**
     * All four capping values are non-null Ints.
     */
    fun onMidrollCapping(
        cappingWatchtimeValue: Int,
        midrollPositionReached: Int,
        midrollPositionInPlaylist: Int,
        consumedCappingMidroll: Int
    )

    fun onMidrollNotPlayed(cause: NoMidrollCause)


    /**
     * Takes either a cause or null.
     */
    fun setNoPrerollCause(cause: NoPrerollCause?)

    fun reset()

    /**
     * PiP
     */

    fun onPiPFeatureEnabled()
    fun onPiPStarted(origin: PiPStartOrigin)
    fun onPiPStopped(watchTime: Long)
    fun onPiPCloseApp(watchTime: Long)
    /**
     * notifyTokenAlmostExpired calls this after setting the manager's tokenAlmostExpired flag and
     * before notifying the player listener.
     */
    fun onTokenAlmostExpired()

    /**
     * DAI
     */

    fun onDaiStarted()
    fun onDaiStopped(watchTime: Long)

    /**
     * Accepts null as well as a listener.
     */
    fun setOnCrashLoggerListener(listener: CrashLoggerTracker.Listener?)

    fun onVideoInitEvent(eventType: VideoInitEventType)

    /**
     * Audio, subtitles and quality may each be null, but speed is always a Float.
     */
    fun setVideoSettings(
        audioTrack: TrackFormat?,
        subtitlesTrack: TrackFormat?,
        quality: QualityUtils.Quality?,
        speed: Float
    )

    fun onZappingVideoSet(ftvVideo: FtvVideo, isMetadataDisplayed: Boolean)
    fun onZappingLayoutScroll(isMetadataDisplayed: Boolean, scrollValue: Int)
    fun onZappingAmorceDisplayed()
    fun onZappingMetadataDisplayed(isInfoButtonClicked: Boolean)
    fun onTvZappingVideoSet(ftvVideo: FtvVideo, rowTitle: String?)
    fun onTvRowSelected(rowTitle: String?)
    fun onComingNextEvent(action: ComingNextAction)
    fun onToggleControls(isShow: Boolean)
    fun onAutoNextVideoClick(isSelected: Boolean)

    fun onSkipIntroShown()
    fun onSkipRecapShown()
    fun onSeekEvent(seekPosition: Int, seekMode: UiManager.SeekMode)
    fun onUserZoomIn(isMaxZoom: Boolean)
    fun onUserZoomOut(isMinZoom: Boolean)
    fun onSpeedOpen()
    fun onSpeedSelected(speed: Float)
    fun onItemClick(player: FtvPlayerControllerButton)
    fun onQualityOpen()
    /**
     * Either the old or the new quality may be null.
     */
    fun onQualitySelected(oldQuality: QualityUtils.Quality?, newQuality: QualityUtils.Quality?)

    fun onTunnelViewEnabled()
    fun onTunnelViewExpanded(isExpandedByUser: Boolean)
    fun onTunnelViewScroll()
    fun onTunnelViewVideoClick(position: Int)
    fun onPlayerNotVisible()
}
