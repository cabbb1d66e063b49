/*
 * Collects callbacks from the scheduler, the ExoPlayer wrapper, the UI and the ads layer. It
 * forwards the relevant ones to the registered FtvPlayerListener and turns each one into an
 * FtvPlayerTrackEvent. sendTrackerEvent fans that event out to the eStat, crash logger, AT
 * Internet and npaw trackers. Trackers come from initTrackers and setOnCrashLoggerListener, and
 * any tracker or listener that is absent is skipped. Playback state (position, video, tracks,
 * quality, speed, ad flags) is stored by earlier callbacks and read when later events are built,
 * so call order matters: onNewVideoSet resets before storing the video, and onAdsFirstImpression
 * must precede onAdsMediaStop for after-ads events to be sent.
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
import fr.telrobex.player.tracking.atinternet.AtInternetHelper
import fr.telrobex.player.tracking.atinternet.AtInternetTracker
import fr.telrobex.player.tracking.estat.EStatManager
import fr.telrobex.player.tracking.local.CrashLoggerTracker
import fr.telrobex.player.tracking.npaw.NpawPlugin
import fr.telrobex.player.tracking.tracker.AccessibilityAction
import fr.telrobex.player.tracking.tracker.AdsPlayerEventType
import fr.telrobex.player.tracking.tracker.BufferType
import fr.telrobex.player.tracking.tracker.ComingNextAction
import fr.telrobex.player.tracking.tracker.DaiAction
import fr.telrobex.player.tracking.tracker.ErrorAction
import fr.telrobex.player.tracking.tracker.FtvPlayerTrackEvent
import fr.telrobex.player.tracking.tracker.KeepAliveAction
import fr.telrobex.player.tracking.tracker.MediaEventType
import fr.telrobex.player.tracking.tracker.MidrollAction
import fr.telrobex.player.tracking.tracker.PiPAction
import fr.telrobex.player.tracking.tracker.ReloadType
import fr.telrobex.player.tracking.tracker.SeekAction
import fr.telrobex.player.tracking.tracker.SettingsAction
import fr.telrobex.player.tracking.tracker.SkipIntroAction
import fr.telrobex.player.tracking.tracker.SkipRecapAction
import fr.telrobex.player.tracking.tracker.StartPlayerAction
import fr.telrobex.player.tracking.tracker.TimeshiftAction
import fr.telrobex.player.tracking.tracker.TunnelAction
import fr.telrobex.player.tracking.tracker.VideoInitEventType
import fr.telrobex.player.tracking.tracker.ZappingAction
import fr.telrobex.player.tracking.tracker.ZoomAction
import fr.telrobex.player.ui.FtvPlayerControllerButton
import fr.telrobex.player.ui.UiManager
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.display.FullScreenCauseBy
import fr.telrobex.player.util.QualityUtils
import fr.telrobex.player.util.QualityUtils.Quality

/**
 * Manager that intercept all event from every part of the agent and dispatch it to the API User and
 * the right tracker (eStat, crash logger, AT Internet, npaw).
 */
class EventsManagerImpl(private val context: Context) : EventsManager {

    /**
     * Each tracker stays null until initTrackers, or setOnCrashLoggerListener for crashLogger,
     * creates it; sendTrackerEvent skips the null ones. npaw is also driven directly with the
     * player, media and ads adapter.
     */
    private var npaw: NpawPlugin? = null
    /**
     * eStat reads currentPosition on demand through the listener built in updateEstatManager,
     * rather than receiving it with each event.
     */
    private var estat: EStatManager? = null
    private var crashLogger: CrashLoggerTracker? = null
    private var atInternet: AtInternetTracker? = null

    /**
     * Null before setListener and after release; every forward uses a safe call, so events keep
     * reaching the trackers even with no listener attached.
     */
    private var playerListener: FtvPlayerListener? = null

    /**
     * Last known playback position, set by onPositionUpdated and by the seek modes listed in
     * onSeekEvent, and reset to 0; it is stamped on most tracker events.
     */
    private var currentPosition: Int = 0
    /**
     * Only used by getQualityLabel to add a detected quality to the automatic label; 0 means no
     * height is known yet.
     */
    private var currentHeight: Int = 0
    private var currentVideo: FtvVideo? = null
    /**
     * Holds only fatal errors, so that a later RETRY click can report which error it retried;
     * cleared by reset.
     */
    private var currentException: FtvPlayerException? = null
    private var currentSubtitlesTrack: TrackFormat? = null
    private var currentAudioTrack: TrackFormat? = null
    /**
     * currentQuality and currentSpeed are not cleared by reset, so they carry over from one video
     * to the next.
     */
    private var currentQuality: Quality? = null
    private var currentSpeed: Float? = null
    /**
     * Set when a preroll starts or resumes; onFirstImpression uses it to decide whether to send a
     * start-without-ads event, and onAdsMediaStop uses it to gate the after-ads event.
     */
    private var isPrerollStarted: Boolean = false
    /**
     * Cleared again when a midroll ends, so a second midroll stop without a new start sends
     * nothing.
     */
    private var isMidrollStarted: Boolean = false
    /**
     * One-shot value: onFirstImpression reports it in the start-without-ads event, then clears it.
     */
    private var noPrerollCause: NoPrerollCause? = null
    /**
     * Type of the last ad break that had a first impression; onAdsMediaStop branches on it. It is
     * null after reset.
     */
    private var adsType: AdsType? = null

    override fun setListener(listener: FtvPlayerListener) {
        this.playerListener = listener
    }

    /**
     * Only the trackers are informed; the listener gets no callback for this.
     */
    override fun onPlayerNotVisible() {
        sendTrackerEvent(FtvPlayerTrackEvent.KeepAliveEvent(KeepAliveAction.CANCEL))
    }

    override fun onResume() {
        sendTrackerEvent(FtvPlayerTrackEvent.KeepAliveEvent(KeepAliveAction.RESUME))
    }

    /**
     * Only npaw and eStat are released and the listener is dropped; the tracker fields stay set,
     * so later events still reach the trackers but no longer the listener.
     */
    override fun release() {
        npaw?.release()
        estat?.release()
        playerListener = null
    }

    /**
     * reset must run before currentVideo is stored, because reset nulls it; the VIDEO_SET branch
     * in onVideoInitEvent then reads the new video with !!.
     */
    override fun onNewVideoSet(video: FtvVideo) {
        reset()
        this.currentVideo = video
        onVideoInitEvent(VideoInitEventType.VIDEO_SET)
    }

    /**
     * Replaces the video without calling reset, so position, tracks and ad flags from the current
     * session are kept; npaw is given the same video as its media.
     */
    override fun onSchedulerDone(video: FtvVideo) {
        this.currentVideo = video
        npaw?.setMedia(video)
    }

    /**
     * Each event type goes to at most one listener callback, while every type, including those
     * with no callback, is still sent to the trackers afterwards.
     */
    override fun onVideoInitEvent(eventType: VideoInitEventType) {
        when (eventType) {
            is VideoInitEventType.FIRST_IMPRESSION -> playerListener?.onFirstImpression(currentVideo, isPrerollStarted, eventType.startPosition, currentAudioTrack, currentSubtitlesTrack)
            VideoInitEventType.BROADCAST_TIME_START -> playerListener?.onSchedulerBroadcastTime()
            VideoInitEventType.DAI_RETRIEVER_START -> playerListener?.onSchedulerDaiRetriever()
            VideoInitEventType.GATEWAY_START -> playerListener?.onSchedulerGateway()
            VideoInitEventType.GEOLOC_START -> playerListener?.onSchedulerGeoloc()
            VideoInitEventType.PATH_VALIDER_START -> playerListener?.onSchedulerPathValider()
            VideoInitEventType.TOKENIZER_END -> playerListener?.onSchedulerTokenizerEnd()
            VideoInitEventType.TOKENIZER_START -> playerListener?.onSchedulerTokenizerStart()
            // The !! throws if currentVideo is null; onNewVideoSet sets it just before sending
            // VIDEO_SET.
            VideoInitEventType.VIDEO_SET -> playerListener?.onNewVideoSet(currentVideo!!)
            VideoInitEventType.VIDEO_START -> playerListener?.onVideoStart()
            else -> {}
        }
        // Sent after the listener callback, so the trackers see the event even when the when
        // branch did nothing.
        sendTrackerEvent(FtvPlayerTrackEvent.VideoInitEvent(eventType))
    }

    override fun onBufferingEnd() {
        sendTrackerEvent(FtvPlayerTrackEvent.BufferEvent(BufferType.END))
    }

    override fun onVideoResumed() {
        // The listener gets the last stored position, which can lag the player until the next
        // onPositionUpdated.
        playerListener?.onMediaResumed(currentVideo, currentPosition)
        sendTrackerEvent(FtvPlayerTrackEvent.MediaEvent(MediaEventType.RESUMED))
    }

    override fun onMediaPaused(pauseCause: PauseCause) {
        playerListener?.onMediaPaused(currentVideo, currentPosition, pauseCause)
        sendTrackerEvent(FtvPlayerTrackEvent.MediaEvent(MediaEventType.PAUSED(pauseCause)))
    }

    /**
     * The listener and the trackers are told first. npaw then receives the player, bandwidth meter
     * and optional adapter through setExoPlayer before fireStartAdapter, which starts its adapter.
     */
    override fun onMediaStarted(exoPlayer: ExoPlayer,
                                bandwidthMeter: BandwidthMeter,
                                npawP2pPlayerAdapter: Exoplayer2Adapter?) {
        playerListener?.onMediaStarted()
        sendTrackerEvent(FtvPlayerTrackEvent.MediaEvent(MediaEventType.STARTED))
        npaw?.setExoPlayer(exoPlayer, bandwidthMeter, npawP2pPlayerAdapter)
        npaw?.fireStartAdapter()
    }

    override fun onMediaSessionUpdated(info: String) {
        playerListener?.onMediaSessionUpdated(info)
        sendTrackerEvent(FtvPlayerTrackEvent.MediaEvent(MediaEventType.SESSION_UPDATED(info)))
    }

    /**
     * Two tracker events in order: the stop itself, then a keep-alive cancel.
     */
    override fun onMediaStopped(cause: StopCause) {
        playerListener?.onMediaStopped(currentVideo, currentPosition, cause)
        sendTrackerEvent(FtvPlayerTrackEvent.MediaEvent(MediaEventType.STOPPED))
        sendTrackerEvent(FtvPlayerTrackEvent.KeepAliveEvent(KeepAliveAction.CANCEL))
    }

    override fun onMediaCompleted() {
        playerListener?.onMediaCompleted(currentVideo)
        sendTrackerEvent(FtvPlayerTrackEvent.MediaEvent(MediaEventType.COMPLETED))
    }

    /**
     * The init event goes first, so the listener sees isPrerollStarted as it was before anything
     * below changes.
     */
    override fun onFirstImpression(startPosition: Int) {
        onVideoInitEvent(VideoInitEventType.FIRST_IMPRESSION(startPosition))
        // Only when no preroll started: the start-without-ads event carries the no-preroll cause
        // and the track, speed and quality settings stored so far. Otherwise AFTER_ADS from
        // onAdsMediaStop carries them.
        if (!isPrerollStarted) {
            sendTrackerEvent(FtvPlayerTrackEvent.PlayerStartEvent(
                    StartPlayerAction.WITHOUT_ADS(
                            noPrerollCause,
                            currentAudioTrack,
                            currentSubtitlesTrack,
                            currentSpeed,
                            currentQuality,
                    )))
        }
        // Keep-alive starts at first impression whether or not ads played.
        sendTrackerEvent(FtvPlayerTrackEvent.KeepAliveEvent(KeepAliveAction.START))
        // Cleared so a cause set for this start is not reused by a later first impression.
        noPrerollCause = null
    }

    /**
     * Stored before notifying, so every event sent afterwards carries this position.
     */
    override fun onPositionUpdated(position: Int) {
        this.currentPosition = position
        playerListener?.onPositionUpdated(position, currentVideo)
    }

    override fun onWatchTimeReached(watchTime: Int) {
        playerListener?.onWatchTimeReached(watchTime)
    }

    /**
     * Only fatal errors are remembered and cancel the keep-alive; every error, fatal or not, goes
     * to the listener and the trackers.
     */
    override fun onError(exception: FtvPlayerException) {
        if (exception.isFatal()) {
            currentException = exception
            sendTrackerEvent(FtvPlayerTrackEvent.KeepAliveEvent(KeepAliveAction.CANCEL))
        }
        playerListener?.onError(
            exception,
            currentVideo
        )
        sendTrackerEvent(
            FtvPlayerTrackEvent.ErrorEvent(
                action = ErrorAction.ON_ERROR,
                exception = exception,
            )
        )
    }

    /**
     * A live retry has no exception attached.
     */
    override fun onRetryLive() {
        sendTrackerEvent(FtvPlayerTrackEvent.ErrorEvent(action = ErrorAction.RETRY_LIVE, exception = null))
    }

    override fun onSeekEvent(position: Int, mode: UiManager.SeekMode) {
        // Click and gesture seeks keep the previous position so it can be reported as the old one
        when (mode) {
            // Because these modes store the target position first, SKIP_INTRO and SKIP_RECAP
            // events report where playback lands, not where the skip was clicked.
            UiManager.SeekMode.ON_START_SEEK, UiManager.SeekMode.ON_END_SEEK, UiManager.SeekMode.SKIP_INTRO,
            UiManager.SeekMode.SKIP_RECAP, UiManager.SeekMode.TIMESHIFT_TO_LIVE, UiManager.SeekMode.TIMESHIFT_TO_PROGRAM_START,
            UiManager.SeekMode.TIMESHIFT -> onPositionUpdated(position)
            else -> {}
        }
        // Second pass picks the event. Click and gesture modes tell the listener before the
        // trackers; ON_END_SEEK does the reverse. Modes not listed send nothing.
        when (mode) {
            UiManager.SeekMode.ON_START_SEEK -> {
                sendTrackerEvent(
                    FtvPlayerTrackEvent.SeekEvent(
                        action = SeekAction.ON_START_SEEK,
                        seekPosition = position
                    )
                )
            }
            UiManager.SeekMode.ON_END_SEEK -> {
                sendTrackerEvent(
                    FtvPlayerTrackEvent.SeekEvent(
                        action = SeekAction.ON_END_SEEK,
                        seekPosition = position
                    )
                )
                // The listener is only told when a seek ends, not when it starts.
                playerListener?.onEndSeek()
            }
            UiManager.SeekMode.SKIP_INTRO -> {
                sendTrackerEvent(
                    FtvPlayerTrackEvent.SkipIntroEvent(
                        action = SkipIntroAction.CLICK, currentPosition = currentPosition
                    )
                )
            }
            UiManager.SeekMode.SKIP_RECAP -> {
                sendTrackerEvent(
                    FtvPlayerTrackEvent.SkipRecapEvent(
                        action = SkipRecapAction.CLICK, currentPosition = currentPosition
                    )
                )
            }
            UiManager.SeekMode.TIMESHIFT_TO_LIVE -> {
                sendTrackerEvent(FtvPlayerTrackEvent.TimeshiftEvent(action = TimeshiftAction.SEEK_LIVE))
            }
            UiManager.SeekMode.TIMESHIFT_TO_PROGRAM_START -> {
                sendTrackerEvent(FtvPlayerTrackEvent.TimeshiftEvent(action = TimeshiftAction.SEEK_PROGRAM_START))
            }
            UiManager.SeekMode.TIMESHIFT -> {
                // Sent as a percentage of the media duration computed by getSeekPercent, rather
                // than as a position.
                sendTrackerEvent(FtvPlayerTrackEvent.TimeshiftEvent(action = TimeshiftAction.SEEK(getSeekPercent(position))))
            }
            // Carries the old and target positions. Example: currentPosition 120 and position 110
            // report a seek from 120 to 110, and currentPosition stays 120 until the next
            // onPositionUpdated.
            UiManager.SeekMode.BACKWARD_FROM_CLICK -> {
                playerListener?.onClickBackward()
                sendTrackerEvent(
                    FtvPlayerTrackEvent.SeekEvent(
                        SeekAction.CLICK_BACKWARD,
                        currentPosition,
                        position
                    )
                )
            }
            UiManager.SeekMode.FORWARD_FROM_CLICK -> {
                playerListener?.onClickForward()
                sendTrackerEvent(
                    FtvPlayerTrackEvent.SeekEvent(
                        SeekAction.CLICK_FORWARD,
                        currentPosition,
                        position
                    )
                )
            }
            UiManager.SeekMode.BACKWARD_FROM_GESTURE -> {
                // Gesture seeks use the same listener callbacks as clicks, with true passed to
                // mark the gesture.
                playerListener?.onClickBackward(true)
                sendTrackerEvent(
                    FtvPlayerTrackEvent.SeekEvent(
                        SeekAction.CLICK_BACKWARD_FROM_GESTURE,
                        currentPosition,
                        position
                    )
                )
            }
            UiManager.SeekMode.FORWARD_FROM_GESTURE -> {
                playerListener?.onClickForward(true)
                sendTrackerEvent(
                    FtvPlayerTrackEvent.SeekEvent(
                        SeekAction.CLICK_FORWARD_FROM_GESTURE,
                        currentPosition,
                        position
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * The listener only gets the new mode; the trackers also get the cause, the current position
     * and whether this happened at first impression.
     */
    override fun onDisplayModeChanged(displayMode: DisplayMode,
                                      fullScreenCauseBy: FullScreenCauseBy,
                                      onFirstImpression: Boolean) {
        playerListener?.onDisplayModeChanged(displayMode)
        sendTrackerEvent(FtvPlayerTrackEvent.FullScreenEvent(displayMode, fullScreenCauseBy, currentPosition, onFirstImpression))
    }

    /**
     * Stored without any event; only read when building the automatic quality label.
     */
    override fun onVideoHeightChanged(height: Int) {
        this.currentHeight = height
    }

    /**
     * Stores the settings silently, without listener or tracker events; they are reported later in
     * start events and setting labels.
     */
    override fun setVideoSettings(audioTrack: TrackFormat?, subtitlesTrack: TrackFormat?, videoQuality: Quality?, speed: Float) {
        this.currentSubtitlesTrack = subtitlesTrack
        this.currentAudioTrack = audioTrack
        this.currentSpeed = speed
        this.currentQuality = videoQuality
    }

    /**
     * Compared by lang only. Selecting a track with the same lang as the current one does nothing.
     * Example: current lang fr, track null gives null != fr, so subtitles are cleared and the
     * event reports a null name.
     */
    override fun onSubtitleSelected(track: TrackFormat?) {
        if (track?.lang != this.currentSubtitlesTrack?.lang) {
            this.currentSubtitlesTrack = track
            playerListener?.onSubtitleSelected(track)
            sendTrackerEvent(
                FtvPlayerTrackEvent.AccessibilityEvent(
                    AccessibilityAction.SUBTITLE, currentPosition, track?.getName()))
        }
    }

    /**
     * Same rule as subtitles: only a change of lang stores the track, notifies the listener and
     * sends an event.
     */
    override fun onAudioSelected(track: TrackFormat?) {
        if (track?.lang != this.currentAudioTrack?.lang) {
            this.currentAudioTrack = track
            playerListener?.onAudioSelected(track)
            sendTrackerEvent(
                FtvPlayerTrackEvent.AccessibilityEvent(
                    AccessibilityAction.AUDIO, currentPosition, track?.getName()))
        }
    }

    override fun onAudioAndSubtitleTracksDetected(subtitleTracks: List<TrackFormat>?,
                                                  audioTracks: List<TrackFormat>?) {
        playerListener?.onAudioAndSubtitleTracksDetected(subtitleTracks, audioTracks)
    }

    /**
     * Falls back to the default quality when none has been set, so the label is never built from
     * null here.
     */
    override fun onQualityOpen() {
        val event = FtvPlayerTrackEvent.SettingsEvent(
            SettingsAction.SHOW_QUALITY, currentPosition, getQualityLabel(currentQuality ?: QualityUtils.getDefaultQuality()))
        sendTrackerEvent(event)
    }

    /**
     * The parameter currentQuality shadows the field; both must be non-null or nothing happens.
     * The event reports the parameter's title as the previous quality and the selected one as the
     * new quality.
     */
    override fun onQualitySelected(currentQuality: Quality?, selectedQuality: Quality?) {
        if (selectedQuality != null && currentQuality != null) {
            this.currentQuality = selectedQuality
            sendTrackerEvent(FtvPlayerTrackEvent.SettingsEvent(
                SettingsAction.CLIC_QUALITY,
                currentPosition,
                context.getString(currentQuality.title),
                context.getString(selectedQuality.title)
            ))
        }
    }

    /**
     * Speed defaults to 1f before any selection, and toString gives the shown text.
     */
    override fun onSpeedOpen() {
        val event = FtvPlayerTrackEvent.SettingsEvent(
            SettingsAction.SHOW_SPEED, currentPosition, (currentSpeed ?: 1f).toString())
        sendTrackerEvent(event)
    }

    /**
     * Stored first so later start events carry the new speed; the event has no previous value, and
     * the new one is formatted by AtInternetHelper.
     */
    override fun onSpeedSelected(speed: Float) {
        currentSpeed = speed
        sendTrackerEvent(
            FtvPlayerTrackEvent.SettingsEvent(
                SettingsAction.CLIC_SPEED,
                currentPosition,
                null,
                AtInternetHelper.floatWithoutTrailingZero(speed)))
    }

    /**
     * Creates AT Internet, then npaw, then eStat. Each call replaces the stored instance with
     * whatever the injector returns, including null.
     */
    override fun initTrackers(injector: FtvPlayerInjector,
                              context: Context,
                              videoSession: FtvVideoSession,
                              attributes: FtvPlayerAttrs) {
        updateAtInternet(injector, context, videoSession)
        updateNpaw(injector, context, videoSession)
        updateEstatManager(injector, context, videoSession, attributes)
    }

    private fun updateEstatManager(injector: FtvPlayerInjector,
                                   context: Context,
                                   videoSession: FtvVideoSession,
                                   attributes: FtvPlayerAttrs) {
        // The anonymous listener has a getter, so eStat reads the live currentPosition each time
        // it asks, not a copy taken at creation.
        estat = injector.getEstatManager(context.applicationContext, videoSession, attributes, object : EStatManager.Listener {
            override val currentPosition: Int get() = this@EventsManagerImpl.currentPosition
        })?.apply {
            init()
        }
    }

    override fun updateEstatCastingStatus(isActivated: Boolean) {
        estat?.updateCastingStatus(isActivated)
    }

    private fun updateNpaw(injector: FtvPlayerInjector, context: Context, videoSession: FtvVideoSession) {
        npaw = injector.getNpawPlugin(context, videoSession)
        // fireInit only runs when the injector returned a plugin.
        npaw?.fireInit()
    }

    private fun updateAtInternet(injector: FtvPlayerInjector, context: Context, videoSession: FtvVideoSession) {
        // The AT Internet tracker is built with the application context rather than the context
        // passed in.
        atInternet = injector.getAtInternetTracker(context = context.applicationContext, videoSession = videoSession)
    }

    /**
     * Clears per-video state, but leaves currentQuality, currentSpeed and the tracker instances as
     * they are.
     */
    override fun reset() {
        adsType = null
        currentPosition = 0
        currentHeight = 0
        currentException = null
        currentVideo = null
        currentSubtitlesTrack = null
        currentAudioTrack = null
        isPrerollStarted = false
        isMidrollStarted = false
        noPrerollCause = null
        // npaw is stopped before its media is cleared.
        npaw?.fireStop()
        npaw?.setMedia(null)
    }

    /**
     * The listener only hears about SHOW and CLIC, while every action reaches the trackers with
     * the current position.
     */
    override fun onComingNextEvent(action: ComingNextAction) {
        when (action) {
            ComingNextAction.SHOW -> playerListener?.onComingNextShow()
            ComingNextAction.CLIC -> playerListener?.onComingNextClick()
            else -> {}
        }
        sendTrackerEvent(FtvPlayerTrackEvent.ComingNextEvent(action, currentPosition))
    }

    override fun onAutoNextVideoClick(enabled: Boolean) {
        sendTrackerEvent(
            FtvPlayerTrackEvent.TunnelEvent(
                action = TunnelAction.AUTO_NEXT_CLICK(enabled = enabled),
                position = currentPosition
            )
        )
    }

    override fun onTunnelViewEnabled() {
        sendTrackerEvent(
            FtvPlayerTrackEvent.TunnelEvent(
                action = TunnelAction.ENABLED, position = currentPosition
            )
        )
    }

    override fun onTunnelViewExpanded(fromUserClick: Boolean) {
        sendTrackerEvent(
            FtvPlayerTrackEvent.TunnelEvent(
                action = TunnelAction.EXPANDED(fromUserClick = fromUserClick), position = currentPosition
            )
        )
    }

    /**
     * Two different positions: the listener gets the clicked item's position in the tunnel view,
     * and the tracker gets the playback position.
     */
    override fun onTunnelViewVideoClick(position: Int) {
        playerListener?.onTunnelViewVideoClick(position)
        sendTrackerEvent(
            FtvPlayerTrackEvent.TunnelEvent(
                action = TunnelAction.CLICK, position = currentPosition
            )
        )
    }

    override fun onTunnelViewScroll() {
        sendTrackerEvent(
            FtvPlayerTrackEvent.TunnelEvent(
                action = TunnelAction.SCROLL, position = currentPosition
            )
        )
    }

    /**
     * Zoom in is only reported when not already zoomed, and zoom out only when zoomed, so repeated
     * gestures in the same state send nothing.
     */
    override fun onUserZoomIn(currentlyZoomed: Boolean) {
        if (!currentlyZoomed) sendTrackerEvent(FtvPlayerTrackEvent.ZoomEvent(ZoomAction.ZOOM_IN))
    }

    override fun onUserZoomOut(currentlyZoomed: Boolean) {
        if (currentlyZoomed) sendTrackerEvent(FtvPlayerTrackEvent.ZoomEvent(ZoomAction.ZOOM_OUT))
    }

    override fun onPiPFeatureEnabled() {
        npaw?.onPiPFeatureEnabled()
    }

    override fun onPiPStarted(origin: PiPStartOrigin) {
        sendTrackerEvent(FtvPlayerTrackEvent.PiPEvent(PiPAction.START(origin)))
    }

    /**
     * Passed by position: no scroll percentage, no clicked video, only the row title.
     */
    override fun onTvRowSelected(rowTitle: String?) {
        sendTrackerEvent(FtvPlayerTrackEvent.ZappingEvent(ZappingAction.SHOW_FOR_TV, null, null, rowTitle))
    }

    /**
     * Watch time is passed through in milliseconds.
     */
    override fun onPiPStopped(watchTimeInMs: Long) {
        sendTrackerEvent(FtvPlayerTrackEvent.PiPEvent(PiPAction.STOP(watchTimeInMs)))
    }

    override fun onPiPCloseApp(watchTimeInMs: Long) {
        sendTrackerEvent(FtvPlayerTrackEvent.PiPEvent(PiPAction.CLOSE_APP(watchTimeInMs)))
    }

    override fun onSkipIntroShown() {
        sendTrackerEvent(
            FtvPlayerTrackEvent.SkipIntroEvent(
                action = SkipIntroAction.SHOW, currentPosition = currentPosition
            )
        )
    }

    override fun onSkipRecapShown() {
        sendTrackerEvent(
            FtvPlayerTrackEvent.SkipRecapEvent(
                action = SkipRecapAction.SHOW, currentPosition = currentPosition
            )
        )
    }

    override fun onZappingAmorceDisplayed() {
        sendTrackerEvent(FtvPlayerTrackEvent.ZappingEvent(ZappingAction.SHOW_AMORCE))
    }

    /**
     * The listener is told first. The flag selects swipe or click as the way the metadata was
     * opened.
     */
    override fun onZappingMetadataDisplayed(bySwipe: Boolean) {
        playerListener?.onZappingMetadataDisplayed(bySwipe)
        val event = FtvPlayerTrackEvent.ZappingEvent(
            action = if (bySwipe) ZappingAction.SWIPE_SHOW_METADATA else ZappingAction.CLIC_SHOW_METADATA)
        sendTrackerEvent(event)
    }

    /**
     * The flag picks which layer was scrolled; the percentage is passed through unchanged.
     */
    override fun onZappingLayoutScroll(isMetadataDisplayed: Boolean, scrollPercentage: Int) {
        val event = FtvPlayerTrackEvent.ZappingEvent(
            action = if (isMetadataDisplayed) ZappingAction.SCROLL_METADATA else ZappingAction.SCROLL_AMORCE,
            scrollPercentage = scrollPercentage)
        sendTrackerEvent(event)
    }

    /**
     * The listener gets the new video, then exactly one click callback chosen by the same flag
     * that picks the tracker action; the event records the clicked video.
     */
    override fun onZappingVideoSet(video: FtvVideo, isMetadataDisplayed: Boolean) {
        playerListener?.onZappingVideoSet(video)
        if (isMetadataDisplayed) playerListener?.onZappingClickMetadata() else playerListener?.onZappingClickAmorce()
        val event = FtvPlayerTrackEvent.ZappingEvent(
            action = if (isMetadataDisplayed) ZappingAction.CLIC_METADATA else ZappingAction.CLIC_AMORCE, clicked = video)
        sendTrackerEvent(event)
    }

    /**
     * Same listener callback as mobile zapping but no click callback; the event carries the video
     * and row title.
     */
    override fun onTvZappingVideoSet(video: FtvVideo, rowTitle: String?) {
        playerListener?.onZappingVideoSet(video)
        sendTrackerEvent(FtvPlayerTrackEvent.ZappingEvent(ZappingAction.SET_FOR_TV, null, video, rowTitle))
    }

    override fun onDaiStarted() {
        sendTrackerEvent(FtvPlayerTrackEvent.DaiEvent(DaiAction.DAI_START))
    }

    override fun onDaiStopped(watchTimeInMs: Long) {
        sendTrackerEvent(FtvPlayerTrackEvent.DaiEvent(DaiAction.DAI_STOP(watchTimeInMs)))
    }

    /**
     * The listener hears about every button. Only the buttons listed below also produce a tracker
     * event, each stamped with the current position where the event takes one.
     */
    override fun onItemClick(ftvPlayerControllerButton: FtvPlayerControllerButton) {
        playerListener?.onItemClick(ftvPlayerControllerButton)
        when (ftvPlayerControllerButton) {
            FtvPlayerControllerButton.NEXT -> sendTrackerEvent(FtvPlayerTrackEvent.NextEvent(currentPositionSec = currentPosition))
            FtvPlayerControllerButton.PREV -> sendTrackerEvent(FtvPlayerTrackEvent.PreviousEvent(currentPositionSec = currentPosition))
            // Reports the last fatal exception, or null if none occurred since the last reset.
            FtvPlayerControllerButton.RETRY -> sendTrackerEvent(
                FtvPlayerTrackEvent.ErrorEvent(
                    action = ErrorAction.CLIC, exception = currentException, currentPosition = currentPosition
                )
            )
            FtvPlayerControllerButton.RELOAD -> sendTrackerEvent(FtvPlayerTrackEvent.ReloadEvent(eventType = ReloadType.CLIC))
            FtvPlayerControllerButton.ACCESSIBILITY -> sendTrackerEvent(
                FtvPlayerTrackEvent.AccessibilityEvent(
                    action = AccessibilityAction.SHOW, currentPositionSec = currentPosition
                )
            )
            FtvPlayerControllerButton.ACCESSIBILITY_SETTINGS -> sendTrackerEvent(
                FtvPlayerTrackEvent.AccessibilityEvent(
                    action = AccessibilityAction.SETTINGS, currentPositionSec = currentPosition
                )
            )
            FtvPlayerControllerButton.SETTINGS -> sendTrackerEvent(
                FtvPlayerTrackEvent.SettingsEvent(
                    action = SettingsAction.SHOW, currentPosition = currentPosition
                )
            )
            // Both beginning buttons send the same tracker action.
            FtvPlayerControllerButton.TIMESHIFT_TO_BEGINNING ->
                sendTrackerEvent(FtvPlayerTrackEvent.TimeshiftEvent(action = TimeshiftAction.CLICK_BEGINNING))
            FtvPlayerControllerButton.TIMESHIFT_TO_PROGRAM_BEGINNING ->
                sendTrackerEvent(FtvPlayerTrackEvent.TimeshiftEvent(action = TimeshiftAction.CLICK_BEGINNING))
            FtvPlayerControllerButton.TIMESHIFT_TO_LIVE ->
                sendTrackerEvent(FtvPlayerTrackEvent.TimeshiftEvent(action = TimeshiftAction.CLICK_LIVE))
            FtvPlayerControllerButton.BACK_ARROW -> sendTrackerEvent(
                FtvPlayerTrackEvent.MediaEvent(
                    action = MediaEventType.BACK_ARROW_PRESSED
                )
            )
            else -> {}
        }
    }

    override fun onToggleControls(visible: Boolean) {
        playerListener?.onToggleControls(visible)
    }

    override fun onNextVideoSet(nextVideo: FtvVideo) {
        playerListener?.onNextVideoSet(nextVideo)
    }

    override fun onPreviousVideoSet(previousVideo: FtvVideo) {
        playerListener?.onPreviousVideoSet(previousVideo)
    }

    /**
     * The when is an expression over every TimeshiftState, so each state maps to exactly one
     * action and a new state would not compile until it is mapped.
     */
    override fun onTimeshiftStateChanged(timeshiftState: TimeshiftState) {
        playerListener?.onTimeshiftStateChanged(timeshiftState)
        val action = when(timeshiftState) {
            TimeshiftState.BEFORE_PROGRAM -> TimeshiftAction.TIMESHIFT_BEFORE_PROGRAM
            TimeshiftState.CURRENT_PROGRAM -> TimeshiftAction.CURRENT_PROGRAM
            TimeshiftState.LIVE -> TimeshiftAction.TIMESHIFT_LIVE
        }
        sendTrackerEvent(FtvPlayerTrackEvent.TimeshiftEvent(action))
    }

    /**
     * The listener is told first, then a midroll start-without-ads event with the cause.
     */
    override fun onMidrollNotPlayed(noMidrollCause: NoMidrollCause) {
        playerListener?.onMidrollNotPlayed(noMidrollCause)
        sendTrackerEvent(FtvPlayerTrackEvent.MidrollEvent(MidrollAction.START_WITHOUT_ADS(noMidrollCause)))
    }

    /**
     * A null listener leaves any existing crash logger in place; a non-null one replaces it.
     */
    override fun setOnCrashLoggerListener(crashLoggerListener: CrashLoggerTracker.Listener?) {
        if (crashLoggerListener != null) {
            crashLogger = CrashLoggerTracker(crashLoggerListener)
        }
    }

    /**
     * Records the ad type for onAdsMediaStop. A preroll sends two tracker events before the
     * listener; a midroll notifies the listener first. Other types only update adsType.
     */
    override fun onAdsFirstImpression(adsType: AdsType, estimatedAdsDuration: Int?, estimatedAdNumber: Int?) {
        this.adsType = adsType
        when (adsType) {
            AdsType.PREROLL -> {
                isPrerollStarted = true
                sendTrackerEvent(FtvPlayerTrackEvent.AdsPlayerEvent(AdsPlayerEventType.PREROLL_STARTED))
                // Carries the estimates, which may be null, before any ad has played.
                sendTrackerEvent(FtvPlayerTrackEvent.PlayerStartEvent(StartPlayerAction.BEFORE_ADS(
                            estimatedAdsDuration,
                            estimatedAdNumber,
                        )))
                playerListener?.onPrerollStart()
            }
            AdsType.MIDROLL -> {
                isMidrollStarted = true
                playerListener?.onMidrollStarted()
                sendTrackerEvent(FtvPlayerTrackEvent.MidrollEvent(MidrollAction.START_BEFORE_ADS(estimatedAdsDuration, estimatedAdNumber)))
            }
            else -> {}
        }
    }

    /**
     * Kept until onFirstImpression uses and clears it, or until reset.
     */
    override fun setNoPrerollCause(cause: NoPrerollCause?) {
        noPrerollCause = cause
    }

    override fun onPrerollRequested() {
        playerListener?.onPrerollRequested()
        sendTrackerEvent(FtvPlayerTrackEvent.AdsPlayerEvent(AdsPlayerEventType.PREROLL_REQUEST))
    }

    /**
     * The listener gets the same onPrerollStart callback used in onAdsFirstImpression, while the
     * tracker gets a distinct PREROLL_START event.
     */
    override fun onPrerollStarted() {
        playerListener?.onPrerollStart()
        sendTrackerEvent(FtvPlayerTrackEvent.AdsPlayerEvent(AdsPlayerEventType.PREROLL_START))
    }

    /**
     * Passed straight to npaw; nothing happens before initTrackers has created it.
     */
    override fun <T> onAdsAdapterReady(adAdapter: AdAdapter<T>) {
        npaw?.initAdsAdapter(adAdapter)
    }

    /**
     * Restores the started flag with no event, so the next onAdsMediaStop for that type still
     * reports the end of the break.
     */
    override fun onResumeAds(adsType: AdsType) {
        when (adsType) {
            AdsType.PREROLL -> {
                isPrerollStarted = true
            }
            AdsType.MIDROLL -> {
                isMidrollStarted = true
            }
            else -> { }
        }
    }

    /**
     * Needs both the matching adsType from onAdsFirstImpression and its started flag; after reset
     * adsType is null and nothing is sent.
     */
    override fun onAdsMediaStop(actualAdsDuration: Int,
                                actualAdNumber: Int,
                                estimatedAdsDuration: Int?,
                                estimatedAdNumber: Int?) {
        if (adsType == AdsType.PREROLL && isPrerollStarted) {
            // Reports actual against estimated ads along with the settings current at the end of
            // the preroll.
            sendTrackerEvent(FtvPlayerTrackEvent.PlayerStartEvent(
                            StartPlayerAction.AFTER_ADS(
                                actualAdsDuration = actualAdsDuration,
                                actualAdNumber = actualAdNumber,
                                estimatedAdsDuration = estimatedAdsDuration,
                                estimatedAdNumber = estimatedAdNumber,
                                audioTrack = currentAudioTrack,
                                subtitleTrack = currentSubtitlesTrack,
                                speed = currentSpeed,
                                quality = currentQuality,
                            )))
            // isPrerollStarted is left true, so a following onFirstImpression does not send a
            // start-without-ads event.
            playerListener?.onPrerollEnd()
        } else if (adsType == AdsType.MIDROLL && isMidrollStarted) {
            sendTrackerEvent(
                    FtvPlayerTrackEvent.MidrollEvent(
                            MidrollAction.START_AFTER_ADS(actualAdsDuration, actualAdNumber, estimatedAdsDuration, estimatedAdNumber)
                    ))
            playerListener?.onMidrollEnd()
            // Cleared so the same midroll cannot be reported as ended twice.
            isMidrollStarted = false
        }
    }

    /**
     * Ad positions only go to the listener and are not stored in currentPosition.
     */
    override fun onAdsPositionUpdated(position: Int) {
        playerListener?.onAdsPositionUpdated(position, currentVideo)
    }

    override fun onMidrollCapping(watchTimeValue: Int,
                                  midrollToRequest: Int,
                                  midrollReturned: Int,
                                  midrollCapping: Int) {
        // All four capping values go to the listener; the tracker event carries none of them.
        playerListener?.onMidrollCapping(watchTimeValue, midrollToRequest, midrollReturned, midrollCapping)
        sendTrackerEvent(FtvPlayerTrackEvent.MidrollEvent(MidrollAction.ON_CAPPING))
    }

    /**
     * Only the trackers get a reload-prompt event; the listener is not told.
     */
    override fun onTokenAlmostExpired() {
        sendTrackerEvent(
            FtvPlayerTrackEvent.ReloadEvent(
                eventType = ReloadType.SHOW
            )
        )

    }

    /**
     * Fans out to eStat, crash logger, AT Internet and npaw in that order, skipping null trackers.
     * Each receives currentVideo as it is at call time, so events sent before a video is set carry
     * null.
     */
    private fun sendTrackerEvent(ftvPlayerTrackEvent: FtvPlayerTrackEvent) {
        estat?.invoke(ftvPlayerTrackEvent, currentVideo)
        crashLogger?.invoke(ftvPlayerTrackEvent, currentVideo)
        atInternet?.invoke(ftvPlayerTrackEvent, currentVideo)
        npaw?.invoke(ftvPlayerTrackEvent, currentVideo)
    }

    /**
     * The automatic quality gets the quality matched to the detected height, in parentheses, once
     * onVideoHeightChanged has reported a height above 0; with height 0 only the automatic label
     * is returned.
     */
    private fun getQualityLabel(quality: Quality?): String {
        if (quality == Quality.AUTOMATIC) {
            val autoLabel = context.getString(quality.title)
            return if (currentHeight > 0) {
                val height = QualityUtils.getQuality(currentHeight)
                val heightLabel = context.getString(height.title)
                "$autoLabel ($heightLabel)"
            } else {
                autoLabel
            }
        }
        // Any other quality gives its title, and null gives an empty string.
        return quality?.let { context.getString(it.title) }.orEmpty()
    }

    /**
     * Integer percentage of the media duration, using 1 as the divisor when there is no video or
     * media. Example: position 300 with duration 1200 gives 30000 / 1200 = 25; truncation turns
     * 33.3 into 33.
     */
    private fun getSeekPercent(position: Int) = (position * 100) / (currentVideo?.media?.duration ?: 1)
}
