/*
 * Coordinates one content player and an optional ads player, and decides what to play and which UI
 * to show. A video arrives through prelaunch, which enters READY. launchScheduler then enters
 * LOADING and fetches a scheduler result off the main thread. playPrerollOrVideo either plays the
 * content through startWhenReady and createPlayerAndStart or hands off to a preroll. Callbacks
 * from the video player, the scheduler and the refresh handler are translated into FtvPlayerState
 * changes through goToState and forwarded to the UI Listener and to EventsManager. The playingAds,
 * playerInBackground and onFirstImpressionCalled flags are shared across most methods and decide
 * whether a command reaches the content player or the ads player.
 */
package fr.telrobex.player.manager

import android.content.Context
import android.content.pm.PackageManager
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.util.MimeTypes
import com.npaw.youbora.lib6.adapter.AdAdapter
import fr.telrobex.player.ads.AdsConfig
import fr.telrobex.player.ads.AdsModule
import fr.telrobex.player.ads.AdsPlayer
import fr.telrobex.player.ads.AdsType
import fr.telrobex.player.ads.CanShowPreroll
import fr.telrobex.player.ads.MediaState
import fr.telrobex.player.ads.NoPrerollCause
import fr.telrobex.player.config.FtvDiffusionMode
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.exception.FtvPlayerResumeException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.core.scheduler.ContentRetriever
import fr.telrobex.player.core.scheduler.Scheduler
import fr.telrobex.player.core.state.ActivityState
import fr.telrobex.player.core.state.FtvPlayerState
import fr.telrobex.player.core.state.TimeshiftState
import fr.telrobex.player.core.video.InterruptionCause
import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.core.video.StopCause
import fr.telrobex.player.core.video.SurfaceRenderer
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.core.video.player.IFtvVideoPlayer
import fr.telrobex.player.core.video.player.exo.FtvEventLogger
import fr.telrobex.player.core.video.player.exo.FtvExoPlayer
import fr.telrobex.player.core.video.player.mediasession.MediaSessionAction
import fr.telrobex.player.core.video.player.p2p.P2pManager
import fr.telrobex.player.injection.FtvDispatcher
import fr.telrobex.player.injection.FtvVideoPlayerProvider
import fr.telrobex.player.injection.FtvVideoPlayerProviderImpl
import fr.telrobex.player.tracking.consent.FtvConsent
import fr.telrobex.player.tracking.tracker.VideoInitEventType
import fr.telrobex.player.ui.FtvPlayerControllerButton
import fr.telrobex.player.util.AnalyticsUtil
import fr.telrobex.player.util.QualityUtils
import fr.telrobex.player.util.SurfaceUtils
import fr.telrobex.player.util.TimeUtil
import fr.telrobex.player.util.TimeshiftUtil
import fr.telrobex.player.util.UserPrefsUtils
import fr.telrobex.player.util.logger.Log
import fr.telrobex.player.webservice.model.gateway.BroadcastTime
import fr.telrobex.player.webservice.model.gateway.InfoOeuvre
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * This class manages the whole behaviour of the player to decide what to play
 * It takes decisions regarding the user interface
 * It manages user actions and consequences in the player.
 */
@Suppress("LargeClass")
class FtvPlayerManager(
    private val context: Context,
    private val attributes: FtvPlayerAttrs,
    internal val listener: Listener,
    internal val scheduler: Scheduler,
    private val contentRetriever: ContentRetriever,
    private val coroutineScope: CoroutineScope,
    private val cache: Cache?,
    private val dispatcher: FtvDispatcher = FtvDispatcher(),
    private val playerProvider: FtvVideoPlayerProvider = FtvVideoPlayerProviderImpl(),
    internal val eventsManager: EventsManager,
    private val userPreferencesRepository: UserPreferencesRepository,
    internal val p2pManager: P2pManager? = null,
    private val adsModule: AdsModule? = null
) : RefreshHandler.Listener, IFtvVideoPlayer.Listener, Scheduler.Listener {

    /**
     * The active content player: null until createPlayerAndStart runs and again after
     * releasePlayer, so playback commands use safe calls and are ignored while it is null.
     */
    internal var player: IFtvVideoPlayer? = null

    /**
     * Built by initAdsPlayer from adsModule; stays null when there is no module, no frame layout
     * or a failed init, and is cleared by releaseAdsPlayer.
     */
    private var adsPlayer: AdsPlayer? = null

    /**
     * Set by prelaunch and passed with the video into the ads session; initAdsPlayer dereferences
     * it with !!, so it must be set before ads are initialised.
     */
    internal var ftvConsent: FtvConsent? = null

    /**
     * True from pausePlayer until resumePlayer; playVideo refuses to start while it is set, and
     * the video player reads it through isInBackground.
     */
    private var playerInBackground = false

    /**
     * Deduplicates buffering notifications so that start and end are each reported once per
     * transition, however many BUFFERING states arrive.
     */
    private var buffering = false

    /**
     * Set only by displayAdsUiManager, and cleared by displayUiManager and reinit; it routes play,
     * pause and stop to the ads player instead of the content player.
     */
    internal var playingAds = false
        private set

    /**
     * Makes the first-impression logic run once per media. PREPARING and reinit clear it.
     * resumeVideo also reads it to choose between a fresh start and a plain resume, and
     * shouldLoadUserPrefs reads it to load preferences only before the first frame.
     */
    private var onFirstImpressionCalled = false

    /**
     * Set by prelaunch; cleared by reinitPlayer(keepVideo = false) and by a non-player start
     * failure in playVideo.
     */
    internal var ftvVideo: FtvVideo? = null
    /**
     * Changed only through goToState, which notifies the listener only when the value actually
     * differs.
     */
    internal var state = FtvPlayerState.CREATED
        private set
    /**
     * Last parent activity state; releaseControl resumes content after ads only when this is
     * RESUMED.
     */
    private var activityState: ActivityState = ActivityState.RESUMED

    /**
     * Validated start position handed to prepare and to onFirstImpression; -1 means no explicit
     * start position.
     */
    private var startPosition = -1
    /**
     * Kept so that a player created later receives it in createPlayerAndStart, and so that
     * reinitPlayer can clear it.
     */
    private var surfaceRenderer: SurfaceRenderer? = null

    /**
     * Both tracks are remembered so that choosing one saves the pair together; prelaunch clears
     * them for each new video.
     */
    private var currentAudioTrack: TrackFormat? = null
    private var currentSubtitlesTrack: TrackFormat? = null

    /**
     * Last value computed by checkTimeshift; only changes to it are reported.
     */
    private var timeshiftState = TimeshiftState.LIVE
    /**
     * Epoch millis after which checkEpgUpdate may refetch the broadcast time; null disables the
     * check. onFirstImpression sets it, and each fetch attempt pushes it forward.
     */
    private var timeshiftAutoEpgRefreshTime: Long? = null

    // Almost expired player state set to true and waiting for reinitialized
    internal var tokenAlmostExpired = false
    /**
     * Epoch millis at which the token job fires; while it is null, launchTokenAlmostExpiredJob
     * does nothing.
     */
    internal var tokenAlmostExpiredTimestamp: Long? = null
    /**
     * Pending token timer; reinit and onPlayerNotVisible cancel it so that it cannot fire after a
     * reset or in the background.
     */
    private var tokenExpiredJob: Job? = null

    /**
     * Content player position, or 0 when no player exists, for example a rewind computed while
     * nothing is loaded.
     */
    internal val currentPosition: Int
        get() {
            player?.let {
                return it.currentPosition
            }
            return 0
        }

    /**
     * Calls back onRefresh while it is started. onFirstImpression and startPositionHandler start
     * it; pause, stop, error and release stop it.
     */
    private val positionRefreshHandler = RefreshHandler(this)
    /**
     * Accumulates position updates into a watch time value that is compared against
     * ftvVideo.watchTimeList; prelaunch resets it for each video.
     */
    private val watchTime = WatchTime()

    /**
     * Registers this manager so that scheduler callbacks such as onAdsPlanReceived reach it.
     */
    init {
        scheduler.listener = this
    }

    /**
     * The scheduler may call this from any thread, so the plan is handed to the ads player on the
     * main dispatcher.
     */
    override fun onAdsPlanReceived(csid: String, caid: String, afid: String, sfid: String, duration: Int?, isPreview6h: Boolean) {
        coroutineScope.launch {
            withContext(dispatcher.main) {
                prepareAds(csid, caid, afid, sfid, duration, isPreview6h)
            }
        }
    }

    /**
     * Only acted on while READY; in other states the change is reported later, when
     * onPlaybackStateChanged reaches READY.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (player?.state == IFtvVideoPlayer.State.READY) {
            onReady(playWhenReady)
        }
    }

    override fun onPlaybackStateChanged(state: IFtvVideoPlayer.State) {
        when (state) {
            IFtvVideoPlayer.State.BUFFERING -> onStartBuffering()
            // PREPARING means new media: clearing the guard lets onRenderedFirstFrame fire again,
            // and old cues are wiped.
            IFtvVideoPlayer.State.PREPARING -> {
                onFirstImpressionCalled = false
                onStartBuffering()
                resetSubtitles()
            }
            // A missing player or ExoPlayer counts as paused, because the comparison with true
            // fails.
            IFtvVideoPlayer.State.READY -> onReady(player != null && player?.exoPlayer?.playWhenReady == true)
            // The final position equals the duration, so the progress UI reaches the end before
            // completion is reported. The VideoEndReached stop then returns to READY unless ads
            // are playing, and it releases the player while keeping the video.
            IFtvVideoPlayer.State.ENDED -> {
                ftvVideo?.media?.let {
                    onPositionUpdated(it.duration)
                    onMediaStateChanged(MediaState.COMPLETED)
                    eventsManager.onMediaCompleted()
                }
                processStop(StopCause.VideoEndReached)
            }
            else -> {
                // No op
            }
        }
    }

    /**
     * Forces an immediate position push so the UI does not wait for the next refresh tick after a
     * seek.
     */
    override fun onSeekDiscontinuity() {
        positionRefreshHandler.refresh()
        listener.onSeekDiscontinuity()
    }

    /**
     * ExoPlaybackException is mapped by AnalyticsUtil to a specific error with details, and
     * anything else becomes VideoUnknowError. The refresh is stopped first so that no position
     * updates follow the error.
     */
    override fun onError(e: Exception) {
        val playerException = if (e is ExoPlaybackException) {
            val error = AnalyticsUtil.getFtvExoPlayerError(e)
            val details = AnalyticsUtil.getExoExceptionDetails(e)

            FtvPlayerException(error, null, e, details)
        } else {
            FtvPlayerException(FtvPlayerError.VideoUnknowError, null, e)
        }
        positionRefreshHandler.stop()
        goToStateError(playerException)
    }

    override fun onVideoSizeChanged(width: Int, height: Int, pixelWidthHeightRatio: Float) {
        listener.onVideoSizeChanged(width, height, pixelWidthHeightRatio)
    }

    override fun onCuesUpdated(cues: List<Cue>) {
        listener.onCuesUpdated(cues)
    }

    /**
     * The saved pair includes the current audio track, so the audio choice is kept alongside the
     * new subtitle choice.
     */
    override fun onSubtitleSelected(track: TrackFormat?) {
        currentSubtitlesTrack = track
        player?.setSubtitleTrack(track)

        userPreferencesRepository.saveTracks(context, currentAudioTrack to currentSubtitlesTrack)
        eventsManager.onSubtitleSelected(track)
        listener.onSubtitleSelected(track)
    }

    /**
     * Mirrors onSubtitleSelected: applies the track, persists both tracks as a pair, then notifies
     * tracking and UI.
     */
    override fun onAudioSelected(track: TrackFormat?) {
        currentAudioTrack = track
        player?.setAudioTrack(track)

        userPreferencesRepository.saveTracks(context, currentAudioTrack to currentSubtitlesTrack)
        eventsManager.onAudioSelected(track)
        listener.onAudioSelected(track)
    }

    /**
     * Stores the tracks the player applied from preferences without saving them again, then syncs
     * tracking and the UI selectors.
     */
    override fun onUserPrefsApplied(
        audioTrack: TrackFormat?,
        subtitleTrack: TrackFormat?,
        speed: Float,
        videoQuality: QualityUtils.Quality?
    ) {
        currentAudioTrack = audioTrack
        currentSubtitlesTrack = subtitleTrack
        eventsManager.setVideoSettings(audioTrack, subtitleTrack, videoQuality, speed)

        listener.onAudioSelected(audioTrack)
        listener.onSubtitleSelected(subtitleTrack)
    }

    /**
     * The UI receives the filtered subtitle list, while EventsManager receives the raw lists.
     */
    override fun onAudioAndSubtitleTracksDetected(
        subtitleTracks: ArrayList<TrackFormat>?,
        audioTracks: ArrayList<TrackFormat>?
    ) {
        val filteredSubtitleTracks = subtitleTracks?.let { tracks -> getFilteredSubtitleTracks(tracks) }
        listener.onSubtitleDetected(filteredSubtitleTracks)
        listener.onAudioDetected(audioTracks)
        eventsManager.onAudioAndSubtitleTracksDetected(subtitleTracks, audioTracks)
    }

    override fun onVideoTracksDetected(tracks: ArrayList<TrackFormat>?) {
        listener.onVideoTracksDetected(tracks)
    }

    /**
     * Returns the new position only when it differs from lastPositionUpdated, and null otherwise,
     * including when the duration is null or 0. For example, with last 5000 and current 5000
     * nothing is pushed. On a change, the player duration is written into the media first, so a
     * growing live window is reflected.
     */
    override fun onRefresh(lastPositionUpdated: Long, firstRun: Boolean): Long? {
        if (player?.duration != null && player?.duration != 0) {
            val progress = player?.currentPosition?.toLong() ?: 0L
            val duration = player?.duration?.toLong() ?: 0L
            val buffered = player?.bufferPercentage

            if (progress != lastPositionUpdated && ftvVideo != null) {
                ftvVideo?.media?.duration = duration.toInt()
                onPositionUpdated(progress.toInt(), buffered, firstRun = firstRun)
                return progress
            }
        }
        return null
    }

    /**
     * Handled like any interruption: non-timeshift live is stopped and other content is paused.
     */
    override fun onAudioFocusLost() {
        onInterruption(InterruptionCause.AudioFocusLost)
    }

    override fun onRetryLive() {
        eventsManager.onRetryLive()
    }

    override fun onMediaSessionUpdated(info: String) {
        eventsManager.onMediaSessionUpdated(info)
    }

    override fun isInBackground(): Boolean = playerInBackground

    /**
     * Preferences are loaded only before the first impression of the current media, so later
     * re-preparations do not override choices made during playback.
     */
    override fun shouldLoadUserPrefs(): Boolean = !onFirstImpressionCalled

    /**
     * Media session buttons are routed through the listener, just as taps on the on-screen
     * controller are.
     */
    override fun onMediaSessionAction(action: MediaSessionAction) {
        val mediaAction = when (action) {
            MediaSessionAction.PLAY -> FtvPlayerControllerButton.PLAY
            MediaSessionAction.PAUSE -> FtvPlayerControllerButton.PAUSE
            MediaSessionAction.NEXT -> FtvPlayerControllerButton.NEXT
            MediaSessionAction.PREVIOUS -> FtvPlayerControllerButton.PREV
        }

        listener.onItemClick(mediaAction)
    }

    /**
     * Requires a player and a video with media, because every reference uses !!. It records the
     * real duration and whether the manifest is live before the first impression is reported.
     */
    override fun onRenderedFirstFrame() {
        if (!onFirstImpressionCalled) {
            setMediaDuration(player!!.duration)
            onFirstImpressionCalled = true
            ftvVideo!!.media!!.live = player?.isPlayingLiveManifest == true
            onFirstImpression(ftvVideo!!, startPosition)
        }
    }

    /**
     * The listener receives the previously saved quality and the new one. A null selection only
     * notifies; nothing is saved or applied.
     */
    internal fun onQualitySelected(selectedQuality: QualityUtils.Quality?) {
        val currentQuality = UserPrefsUtils.getSelectedVideoQuality(context)
        listener.onQualitySelected(currentQuality, selectedQuality)

        selectedQuality?.let {
            UserPrefsUtils.saveSelectedVideoQuality(context, it)
            player?.setVideoQuality(it)
        }
    }

    /**
     * The speed is saved even when no player exists, so the next player can pick it up from
     * preferences.
     */
    internal fun onSpeedSelected(speed: Float) {
        UserPrefsUtils.saveSelectedSpeed(context, speed)
        player?.setSpeed(speed)
    }

    internal fun onAdsClicked() = adsPlayer?.onAdsClicked()

    /**
     * Returns the manager to CREATED. While playing, the ReinitPlayer stop releases the player but
     * keeps ftvVideo and skips the READY transition. Otherwise the player and the video are both
     * dropped. playingAds is cleared first so that stop logic treats this as content.
     */
    internal fun reinit() {
        if (playingAds) {
            displayUiManager()
        }
        playingAds = false
        if (state.isPlaying()) {
            processStop(StopCause.ReinitPlayer)
        } else {
            reinitPlayer(keepVideo = false)
        }
        goToState(FtvPlayerState.CREATED)
        releaseAdsPlayer()
        onFirstImpressionCalled = false

        // Token almost expired fields, should be reset
        tokenAlmostExpiredTimestamp = null
        // Cancelling prevents a pending timer from setting tokenAlmostExpired again after this
        // reset.
        tokenExpiredJob?.cancel()
        tokenAlmostExpired = false
    }

    /**
     * The second reinitPlayer drops ftvVideo even when reinit took the stop path, which keeps it.
     */
    internal fun release() {
        // End of the process, player should be reinit then released
        reinit()
        reinitPlayer(keepVideo = false)
        stopPositionHandler()
    }

    /**
     * Start the position handler to manage progress bar until the end of the video.
     */
    internal fun startPositionHandler() {
        // Progress updates start only in PLAYING, so nothing is pushed before the first
        // impression.
        if (state.isPlaying()) {
            positionRefreshHandler.start()
        }
    }

    /**
     * Stop the position handler to manage progress bar until the end of the video.
     */
    internal fun stopPositionHandler() {
        positionRefreshHandler.stop()
    }

    /**
     * Restores the UI that matches the current mode. Only content playback is resumed here, and
     * not while ads run. The token timer, which onPlayerNotVisible cancelled, is re-armed.
     */
    internal fun onActivityResumed() {
        if (playingAds) {
            displayAdsUiManager()
        } else {
            displayUiManager()
        }
        onParentActivityStateChanged(ActivityState.RESUMED)
        resumePlayer(resumePlayback = !playingAds, controlTakenBack = false, emptyAds = false)
        launchTokenAlmostExpiredJob()
    }

    /**
     * @param resumePlayback whether the playback itself should be resumed, not only the player
     * @param controlTakenBack whether the ads player has given the control back
     * @param emptyAds whether the ads player released the control without any ad
     */
    private fun resumePlayer(resumePlayback: Boolean, controlTakenBack: Boolean, emptyAds: Boolean) {
        // The background flag is cleared first because playVideo refuses to start while it is set;
        // the player is resumed even when playback is not.
        playerInBackground = false
        startPositionHandler()
        player?.onResume()

        if (!resumePlayback) {
            return
        }
        // No content is resumed without a video or once the token is near expiry, because
        // onTokenAlmostExpired lets the listener handle reinitialisation.
        if (ftvVideo == null || tokenAlmostExpired) {
            return
        }
        // Content resumes only with autoStart or an already loaded or playing state, and only when
        // autoPlayOnResume is set or the ads gave control back. For example, with autoPlayOnResume
        // false, returning from ads resumes playback but returning from the background does not.
        if ((attributes.autoStart || state.isLoaded() || state.isPlaying()) &&
            ((attributes.autoPlayOnResume || controlTakenBack))
        ) {
            // When not merely loaded, an existing media session must itself be playing, so content
            // paused from the media session stays paused.
            if ((state.isLoaded() || state.isReady() || state.isPlaying()) &&
                (state.isLoaded() || player?.mediaSession == null || player?.isMediaSessionPlaying() == true)
            ) {
                resumeCurrent(controlTakenBack, emptyAds)
            }
        }
    }

    /**
     * The ads player is not paused for a visibility loss while ads run. Pausable content (VOD or
     * timeshift) is paused, while plain live is stopped, with the stop cause depending on why.
     * Nothing is processed in the ERROR state.
     */
    private fun pausePlayer(cause: PauseCause) {
        playerInBackground = true
        if (!playingAds || cause != PauseCause.PlayerIsNotVisible) {
            (player as FtvExoPlayer?)?.onPause()
        }
        if (!state.isError()) {
            if (ftvVideo != null && player != null && (player?.isPlayingLiveManifest == false || isTimeshiftable())) {
                processPause(cause)
            } else if (cause == PauseCause.PlayerIsNotVisible) {
                processStop(StopCause.PlayerIsNotVisible)
            } else {
                processStop(StopCause.PlayerControlTaken)
            }
        }
        stopPositionHandler()
    }

    /**
     * Only records the activity state and forwards it to the ads player; it does not pause
     * playback itself.
     */
    internal fun onActivityPaused() {
        onParentActivityStateChanged(ActivityState.PAUSED)
    }

    internal fun onPlayerNotVisible() {
        pausePlayer(PauseCause.PlayerIsNotVisible)
        // we have to cancel token almost expired on stopped state
        // to avoid triggering token almost expired callback
        // in background
        tokenExpiredJob?.cancel()
    }

    /**
     * Stored on attributes so that players and ads players created later start with the same mute
     * setting.
     */
    internal fun mute(mute: Boolean) {
        attributes.mute = mute
        player?.mute(mute)
        adsPlayer?.mute(mute)
    }

    /**
     * Resets per-video tracks and watch time, then enters READY. Without autoStart nothing loads
     * until processPlay sees READY and launches the scheduler.
     */
    internal fun prelaunch(videoSession: FtvVideoSession) {
        currentSubtitlesTrack = null
        currentAudioTrack = null
        watchTime.reset()
        ftvVideo = videoSession.video
        ftvConsent = videoSession.consent
        goToState(FtvPlayerState.READY)
        if (attributes.autoStart) {
            launchScheduler()
        }
    }

    /**
     * Converts a position in seconds within the window into seconds within the current period by
     * subtracting the period offset in milliseconds. For example, 120 s in a window whose period
     * starts 30000 ms in gives 90000 ms, which rounds to 90. The result is null without an
     * ExoPlayer timeline.
     */
    internal fun convertToCumulativePosition(windowPosition: Int): Int? {
        val windowPositionMs = windowPosition * 1000
        val ftvExoPlayer = player as? FtvExoPlayer
        val timeline = ftvExoPlayer?.exoPlayer?.currentTimeline.takeIf { it?.isEmpty == false }

        val positionMs = if (ftvExoPlayer != null && timeline != null) {
            (windowPositionMs -
                timeline.getPeriod(ftvExoPlayer.exoPlayer!!.currentPeriodIndex, ftvExoPlayer.period)
                    .positionInWindowMs).toInt()
        } else {
            null
        }

        return positionMs?.div(1000F)?.roundToInt()
    }

    /**
     * Kept in a field so that a player created afterwards receives the same surface.
     */
    internal fun setSurface(renderer: SurfaceRenderer) {
        this.surfaceRenderer = renderer
        player?.setSurface(renderer)
    }

    /**
     * Without a frame layout no ads player is created, and startPreroll falls back to content. Any
     * exception, including a null video or consent hit by !!, releases the partial ads player and
     * restores the content UI.
     */
    internal fun initAdsPlayer() {
        if (listener.getPlayerFrameLayout() == null) return
        try {
            adsPlayer = adsModule?.createPlayer()
            // Init AdsPlayer
            adsPlayer?.initAds(
                attributes,
                FtvVideoSession(ftvVideo!!, ftvConsent!!),
                listener.getPlayerFrameLayout()!!,
                object : AdsPlayer.Listener {
                    // Content is paused with MidrollStarted, which stops plain live, before the
                    // ads UI takes over.
                    override fun onStartMidroll() {
                        pausePlayer(PauseCause.MidrollStarted)
                        displayAdsUiManager()
                    }

                    // Called when ads end or none were served. controlTakenBack = true bypasses
                    // the autoPlayOnResume check and makes resumeVideo rewind. Content resumes
                    // only if the activity is in the foreground.
                    override fun releaseControl(emptyAds: Boolean, midrollFinished: Boolean) {
                        if (emptyAds) eventsManager.setNoPrerollCause(NoPrerollCause.EMPTY_ADS)
                        displayUiManager(midrollFinished)
                        if (activityState == ActivityState.RESUMED) resumePlayer(
                            resumePlayback = true,
                            controlTakenBack = true,
                            emptyAds = emptyAds
                        )
                    }

                    override fun onError(error: String?) {
                        Log.d(LOG_TAG, "AdsPlayer error: $error")
                    }

                    override fun <T : Any> onAdapterReady(adAdapter: AdAdapter<T>) {
                        eventsManager.onAdsAdapterReady(adAdapter)
                    }

                    override fun displayMidrollCountdown(firstCountdown: Boolean, duration: Int) {
                        listener.displayMidrollCountdown(firstCountdown, duration)
                    }

                    override fun onCountdownUpdated(remaining: Int) {
                        listener.onCountdownUpdated(remaining)
                    }

                    override fun onBufferingStart() {
                        listener.onAdsBufferingStart()
                    }

                    override fun onBufferingEnd() {
                        listener.onAdsBufferingEnd()
                    }

                    override fun onFirstImpression(adsType: AdsType, estimatedAdsDuration: Int?, estimatedAdNumber: Int?) {
                        eventsManager.onAdsFirstImpression(adsType, estimatedAdsDuration, estimatedAdNumber)
                        listener.onAdsFirstImpression(adsType)
                    }

                    // Lets the ads player adapt to tunnel diffusion mode.
                    override fun isDiffusionModeTunnel(): Boolean = ftvVideo?.diffusionMode == FtvDiffusionMode.TUNNEL

                    override fun onMediaResumed() {
                        listener.onAdsMediaPlaying()
                    }

                    override fun onMediaPaused() {
                        listener.onAdsMediaPaused()
                    }

                    override fun onMediaStopped(
                        actualAdsDuration: Int,
                        actualAdNumber: Int,
                        estimatedAdsDuration: Int?,
                        estimatedAdNumber: Int?
                    ) {
                        eventsManager.onAdsMediaStop(actualAdsDuration, actualAdNumber, estimatedAdsDuration, estimatedAdNumber)
                        listener.onAdsMediaStop()
                    }

                    override fun displayClickThrough(visible: Boolean) {
                        listener.displayClickThrough(visible)
                    }
                },
                ftvVideo?.infoOeuvre?.cuePoints,
                eventsManager,
                AudioFocusManager(context)
            )
            // Applied after init so the ads start with the same mute state as the content.
            adsPlayer?.mute(attributes.mute)
            listener.initAdsUiManager()
        } catch (e: Exception) {
            releaseAdsPlayer()
            displayUiManager()
        }
    }

    /**
     * Works even with no ads player: the listener is still notified before the release and the
     * field is cleared.
     */
    internal fun releaseAdsPlayer() {
        listener.onAdsReleased()
        adsPlayer?.release()
        adsPlayer = null
    }

    /**
     * The state is always recorded, but it is forwarded only while ads are showing.
     */
    private fun onParentActivityStateChanged(state: ActivityState) {
        activityState = state
        if (playingAds) {
            adsPlayer?.onParentActivityStateChanged(state)
        }
    }

    /**
     * Every content state change reaches the ads player; only PLAYING is forwarded to the
     * listener.
     */
    private fun onMediaStateChanged(state: MediaState) {
        adsPlayer?.onMediaStateChanged(state)

        if (state == MediaState.PLAYING) {
            listener.onMediaPlaying()
        }
    }

    /**
     * The plan is always handed over. When preroll is not enabled for this video's ads option, ads
     * are requested immediately instead of waiting for launchPreroll.
     */
    internal fun prepareAds(csid: String, caid: String, afid: String, sfid: String, duration: Int?, isPreview6h: Boolean) {
        adsPlayer?.onAdsRetrieved(csid, caid, afid, sfid, duration, isPreview6h)
        if (!AdsConfig.isAdsPrerollEnabled(ftvVideo?.adsConfig?.adsOption)) {
            adsPlayer?.requestAds()
        }
    }

    /**
     * The default keeps ftvVideo so the same video can be replayed. The player, cues and surface
     * are always cleared.
     */
    private fun reinitPlayer(keepVideo: Boolean = true) {
        releasePlayer()
        if (!keepVideo) {
            ftvVideo = null
        }
        resetSubtitles()
        SurfaceUtils.clearSurface(surfaceRenderer)
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }

    private fun resetSubtitles() {
        listener.onCuesUpdated(null)
    }

    /**
     * With work info loaded, playback resumes in place. Otherwise autoStart is forced and the
     * scheduler reloads. When resume fails, a positive start position is carried into the video
     * before reloading through the scheduler.
     */
    private fun resumeCurrent(controlTakenBack: Boolean, emptyAds: Boolean) {
        try {
            if (ftvVideo?.infoOeuvre != null) {
                resumeVideo(controlTakenBack, emptyAds)
            } else {
                attributes.autoStart = true
                launchScheduler()
            }
        } catch (e: FtvPlayerResumeException) {
            Log.v(LOG_TAG, "Error when try to resume video on resume: ", e)
            e.startPosition.takeIf { it > 0 }?.let {
                ftvVideo?.startPositionSec = it
            }
            launchScheduler()
        }
    }

    /**
     * Non-timeshift live cannot be resumed unless ads returned empty. Before the first impression,
     * with no ads, the video starts from scratch; otherwise it plays on, rewinding after ads. Any
     * failure releases the player, keeping the video, and is rethrown as a resume exception
     * carrying startPosition.
     */
    @Throws(FtvPlayerResumeException::class)
    private fun resumeVideo(controlTakenBack: Boolean, emptyAds: Boolean = false) {
        try {
            eventsManager.onVideoInitEvent(VideoInitEventType.VIDEO_START)
            if (player?.isPlayingLiveManifest == true && !isTimeshiftable() && !emptyAds) {
                throw FtvPlayerResumeException(
                    FtvPlayerResumeException.PlayerResumeError.LiveCannotBeResumed,
                    startPosition
                )
            }
            if (!onFirstImpressionCalled && !playingAds) {
                playVideo()
            } else {
                if (controlTakenBack) {
                    // The rewind is clamped at zero: a position of 4 seeks to 0, and 25 seeks to
                    // 15.
                    player!!.seekTo(max(0, currentPosition - RESUME_REWIND_DURATION_SEC))
                }
                processPlay()
            }
        } catch (e: Exception) {
            reinitPlayer()
            val error = if (e is FtvPlayerResumeException) {
                e.error
            } else {
                Log.v(LOG_TAG, "Resume unidentified error: ", e)
                FtvPlayerResumeException.PlayerResumeError.UnidentifiedError
            }
            throw FtvPlayerResumeException(
                error ?: FtvPlayerResumeException.PlayerResumeError.UnidentifiedError,
                startPosition
            )
        }
    }

    /**
     * Refuses to start in the background. Timeshift allows any start position; otherwise the
     * maximum is the media duration when known, else the work's duration, else 0. For example,
     * start 30 with duration 600 gives 30, start 700 gives -1, and an unknown duration of 0 always
     * gives -1.
     */
    private fun playVideo(playWhenReady: Boolean = true) {
        if (playerInBackground) {
            Log.w(LOG_TAG, "Cant start, player is paused.")
            return
        }

        val startPositionSec = ftvVideo?.startPositionSec ?: 0
        val maxPositionSec =
            when {
                ftvVideo?.isTimeshiftable() == true -> Int.MAX_VALUE
                ftvVideo?.media?.duration != null && ftvVideo?.media?.duration != 0 -> ftvVideo?.media?.duration ?: 0
                else -> ftvVideo?.infoOeuvre?.video?.duration ?: 0
            }
        startPosition =
            if (startPositionSec in 1..maxPositionSec) startPositionSec else -1
        try {
            startWhenReady(playWhenReady)
            // The start position is consumed only after a successful start, so later replays begin
            // from the start.
            if (startPositionSec > 0) {
                ftvVideo?.startPositionSec = 0
            }
        } catch (e: Exception) {
            if (e is FtvPlayerException) {
                throw e
            } else {
                // Non-player failures drop the video and are wrapped as UnknowError with the media
                // URL in the message; FtvPlayerException passes through unchanged.
                val url = ftvVideo?.media?.url
                val message = "Error when start playing media : $url"
                ftvVideo = null
                throw FtvPlayerException(FtvPlayerError.UnknowError, null, e, message)
            }
        }
    }

    /**
     * The state becomes LOADING synchronously. The fetch runs on the default dispatcher and the
     * result is applied on main. A null result leaves the state at LOADING.
     */
    @Synchronized
    private fun launchScheduler() {
        goToState(FtvPlayerState.LOADING)
        coroutineScope.launch(dispatcher.main) {
            val result = withContext(dispatcher.default) {
                fetchSchedulerResult()
            }
            if (result != null) {
                withContext(dispatcher.main) {
                    handleSchedulerResult(result)
                }
            }
        }
    }

    /**
     * When a preroll is allowed, bypassPreroll is set. Live releases its player so nothing runs
     * behind the ads, and VOD is prepared without playing so it is ready afterwards. Otherwise the
     * no-preroll cause is recorded, null when there is no ads module, and content plays. Only
     * FtvPlayerException becomes an error state.
     */
    internal fun playPrerollOrVideo() {
        try {
            val canShowPreroll = adsModule?.canShowPreroll(ftvVideo!!, listener.isInPictureInPictureMode())
            if (canShowPreroll == CanShowPreroll.YES) {
                ftvVideo!!.bypassPreroll = true
                if (ftvVideo!!.isLive()) {
                    releasePlayer()
                } else {
                    playVideo(false)
                }
                startPreroll()
            } else {
                eventsManager.setNoPrerollCause((canShowPreroll as? CanShowPreroll.NO)?.cause)
                eventsManager.onVideoInitEvent(VideoInitEventType.VIDEO_START)
                playVideo(true)
            }
        } catch (e: FtvPlayerException) {
            goToStateError(e)
        }
    }

    /**
     * The ads player is created lazily. If none can be created, content resumes as if ads had
     * given control back, so the preroll path never leaves playback stuck.
     */
    private fun startPreroll() {
        if (adsPlayer == null) {
            initAdsPlayer()
        }
        if (adsPlayer == null) {
            resumePlayer(resumePlayback = true, controlTakenBack = true, emptyAds = false)
        } else {
            displayAdsUiManager()
            adsPlayer?.launchPreroll()
        }
    }

    /**
     * The flag and the UI switch are set together so that routing and display stay consistent.
     */
    internal fun displayAdsUiManager() {
        playingAds = true
        listener.displayAdsUiManager()
    }

    /**
     * Clearing the flag here is what makes later play, pause and stop commands target the content
     * player.
     */
    internal fun displayUiManager(midrollFinished: Boolean = false) {
        playingAds = false
        listener.displayUiManager(midrollFinished)
    }

    /**
     * An existing player, for example one prepared without playing by playPrerollOrVideo, is
     * reused by toggling playWhenReady. Timeshift always gets a new player. onMediaStarted fires
     * only when playing and expects an FtvExoPlayer.
     */
    @Throws(PackageManager.NameNotFoundException::class, FtvPlayerException::class, JSONException::class)
    private fun startWhenReady(playWhenReady: Boolean) {
        if (player != null) {
            if (ftvVideo!!.isTimeshiftable()) {
                // Timeshiftable streams always start on a new player
                releasePlayer()
                createPlayerAndStart(playWhenReady)
            } else {
                player!!.setPlayWhenReady(playWhenReady)
            }
        } else {
            releasePlayer()
            createPlayerAndStart(playWhenReady)
        }

        if (playWhenReady) {
            listener.onMediaStarted(ftvVideo!!, player as FtvExoPlayer)
        }
    }

    /**
     * Builds an adaptive track selector and an event logger tied to tracking, then creates the
     * player with this manager as listener. Mute, surface and playWhenReady are all set before
     * prepare receives startPosition, where -1 means no explicit position.
     */
    @Throws(PackageManager.NameNotFoundException::class, FtvPlayerException::class, JSONException::class)
    private fun createPlayerAndStart(playWhenReady: Boolean) {
        val trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
        val eventLogger = FtvEventLogger(trackSelector, eventsManager)

        player = playerProvider.createPlayer(
            context, attributes, ftvVideo!!, this, p2pManager, cache, trackSelector, eventLogger, userPreferencesRepository
        )
        player?.mute(attributes.mute)
        player?.setSurface(surfaceRenderer)
        player?.setPlayWhenReady(playWhenReady)
        player?.prepare(startPosition)
    }

    /**
     * Only play, pause, stop and the three timeshift buttons act here; every other button is
     * ignored.
     */
    internal fun onMediaItemClick(button: FtvPlayerControllerButton) {
        when (button) {
            FtvPlayerControllerButton.PLAY -> processPlay()
            FtvPlayerControllerButton.PAUSE -> processPause(PauseCause.UserActionPause)
            FtvPlayerControllerButton.STOP -> processStop(StopCause.UserActionStop)
            FtvPlayerControllerButton.TIMESHIFT_TO_BEGINNING -> onTimeshiftToBeginning()
            FtvPlayerControllerButton.TIMESHIFT_TO_PROGRAM_BEGINNING -> onTimeshiftToProgramBeginning()
            FtvPlayerControllerButton.TIMESHIFT_TO_LIVE -> onTimeshiftToLive()
            else -> {
                // Other controller buttons are ignored here
            }
        }
    }

    /**
     * READY means nothing is loaded yet, so the scheduler is launched. Paused content is resumed
     * and reported, and ads are resumed on the ads player. Already-playing content is left alone,
     * and an IllegalStateException is only logged.
     */
    private fun processPlay() {
        try {
            if (state.isReady()) {
                launchScheduler()
            } else if (player != null && !player!!.isPlaying() && !playingAds) {
                player?.setPlayWhenReady(true)
                onMediaStateChanged(MediaState.PLAYING)
                eventsManager.onVideoResumed()
            } else if (playingAds) {
                adsPlayer?.play()
            }
        } catch (ise: IllegalStateException) {
            Log.w(LOG_TAG, ise)
        }
    }

    /**
     * playWhenReady is cleared on content in every case. A pause is reported only for content in
     * PLAYING, and ads are told whether the user initiated the pause.
     */
    private fun processPause(cause: PauseCause) {
        player?.setPlayWhenReady(false)
        if (!playingAds && state.isPlaying()) {
            listener.onMediaPaused(cause)
            eventsManager.onMediaPaused(cause)
        } else if (playingAds) {
            adsPlayer?.pause(cause == PauseCause.UserActionPause)
        }
    }

    /**
     * Returns to READY except for control loss, reinit or ads. For visibility or control loss on
     * non-timeshift content, the stopped player is kept and only cues are cleared. In every other
     * case the player is released and the surface cleared, with the video kept, so timeshift
     * always rebuilds on resume.
     */
    private fun processStop(cause: StopCause) {
        onMediaStateChanged(MediaState.STOPPED)
        player?.stop()
        if (cause != StopCause.PlayerControlTaken &&
            cause != StopCause.ReinitPlayer &&
            !playingAds
        ) {
            goToState(FtvPlayerState.READY)
        }
        positionRefreshHandler.stop()
        eventsManager.onMediaStopped(cause)
        listener.onMediaStopped(cause)
        if (cause == StopCause.PlayerIsNotVisible ||
            cause == StopCause.PlayerControlTaken
        ) {
            if (ftvVideo == null || !ftvVideo!!.isTimeshiftable()) {
                resetSubtitles()
                return
            }
        }
        reinitPlayer()
    }

    /**
     * Setting the same state twice sends no listener callback.
     */
    internal fun goToState(targetState: FtvPlayerState) {
        if (state != targetState) {
            state = targetState
            listener.onStateChanged(targetState)
        }
    }

    /**
     * Ads are torn down first so the error is shown on the content UI.
     */
    internal fun goToStateError(exception: FtvPlayerException) {
        if (playingAds) {
            releaseAdsPlayer()
            displayUiManager()
        }
        goToState(FtvPlayerState.ERROR)
        eventsManager.onError(exception)
        listener.onError(exception, ftvVideo)
    }

    /**
     * Runs only for AUTO timeshift with an id, a broadcast time and a refresh time. Once due, the
     * next allowed time is pushed RETRY_EPG_DELAY ahead before fetching, so later ticks do not
     * start duplicate fetches. For example, due at T and checked at T+1, the next try is T+1+20000
     * ms. A new program replaces the broadcast time and recomputes the schedule.
     */
    private fun checkEpgUpdate(video: FtvVideo) {
        val videoId = video.infoOeuvre?.id
        val currentEpg = video.media?.broadcastTime

        if (timeshiftAutoEpgRefreshTime != null && !videoId.isNullOrEmpty()
            && video.infoOeuvre?.timeshiftMode == InfoOeuvre.TimeshiftMode.AUTO && currentEpg != null
        ) {
            if (System.currentTimeMillis() > timeshiftAutoEpgRefreshTime!!) {
                timeshiftAutoEpgRefreshTime = System.currentTimeMillis() + RETRY_EPG_DELAY
                coroutineScope.launch(dispatcher.io) {
                    // The fetch runs on the io dispatcher, and its result is applied and reported
                    // on the main thread.
                    contentRetriever.retrieveBroadcastTime(videoId)?.let { newBroadcastTime ->
                        withContext(dispatcher.main) {
                            if (!currentEpg.isSimilar(newBroadcastTime)) {
                                video.media?.broadcastTime = newBroadcastTime
                                timeshiftAutoEpgRefreshTime =
                                    TimeshiftUtil.computeEpgRefreshTime(video.media?.broadcastTime)
                                listener.onTimeshiftNewProgram(newBroadcastTime)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Skipped only for NONE mode, so it also runs when the work info is missing. Live takes
     * priority over before-program, and only changes are reported.
     */
    private fun checkTimeshift(position: Int) {
        if (ftvVideo?.infoOeuvre?.timeshiftMode != InfoOeuvre.TimeshiftMode.NONE) {
            val duration = ftvVideo?.media?.duration ?: 0
            val newTimeshiftState = when {
                TimeshiftUtil.isLive(position, duration, timeshiftState) -> TimeshiftState.LIVE
                TimeshiftUtil.isPositionBeforeProgram(ftvVideo, position, timeshiftState) ->
                    TimeshiftState.BEFORE_PROGRAM
                else -> TimeshiftState.CURRENT_PROGRAM
            }

            if (newTimeshiftState != timeshiftState) {
                timeshiftState = newTimeshiftState
                eventsManager.onTimeshiftStateChanged(newTimeshiftState)
                listener.onTimeshiftStateChanged(timeshiftState)
            }
        }
    }

    /**
     * False when there is no video.
     */
    private fun isTimeshiftable() = ftvVideo?.isTimeshiftable() == true

    private fun setMediaDuration(duration: Int) {
        ftvVideo!!.media?.duration = duration
    }

    /**
     * The start of buffering goes only to the listener, not to tracking.
     */
    private fun onStartBuffering() {
        if (!buffering) {
            buffering = true
            listener.onBufferingStart()
        }
    }

    /**
     * The end of buffering goes to both tracking and the listener, once per buffering period.
     */
    private fun onStopBuffering() {
        if (buffering) {
            buffering = false
            eventsManager.onBufferingEnd()
            listener.onBufferingEnd()
        }
    }

    /**
     * Ends any buffering period, then reports PLAYING or PAUSED to the ads player and, for
     * PLAYING, to the listener.
     */
    private fun onReady(playWhenReady: Boolean) {
        onStopBuffering()
        onMediaStateChanged(if (playWhenReady) MediaState.PLAYING else MediaState.PAUSED)
    }

    /**
     * Starts progress updates and enters PLAYING. Sprites are sent only when thumbnails are
     * enabled and the work has a spritesheet. The first EPG refresh time is computed from the
     * broadcast time.
     */
    private fun onFirstImpression(video: FtvVideo, startPositionSec: Int) {
        positionRefreshHandler.start()
        goToState(FtvPlayerState.PLAYING)
        onMediaStateChanged(MediaState.PLAYING)
        eventsManager.onFirstImpression(startPositionSec)
        listener.onFirstImpression(video)
        if (attributes.thumbnailsEnabled && video.infoOeuvre?.spritesheet != null) {
            val spritesheets = video.infoOeuvre?.spritesheet!!
            listener.onSpriteSheetUpdated(spritesheets.filterNotNull().toTypedArray())
        }
        timeshiftAutoEpgRefreshTime = TimeshiftUtil.computeEpgRefreshTime(video.media?.broadcastTime)
    }

    /**
     * Requires ftvVideo, because of the !!. Timeshift and EPG checks run before the ads player and
     * UI see the position. The first refresh run is excluded from watch time.
     */
    private fun onPositionUpdated(position: Int, bufferPercent: Int? = null, firstRun: Boolean = false) {
        checkTimeshift(position)
        checkEpgUpdate(ftvVideo!!)
        adsPlayer?.onMediaPositionUpdated(position, listener.isInPictureInPictureMode())
        eventsManager.onPositionUpdated(position)
        listener.onPositionUpdated(position, bufferPercent)

        if (!firstRun) {
            checkWatchTime(position)
        }
    }

    /**
     * Tracking is fired whenever the accumulated value is one of the video's watch time
     * milestones.
     */
    private fun checkWatchTime(position: Int) {
        watchTime.update(position)
        if (ftvVideo?.watchTimeList?.contains(watchTime.value) == true) {
            eventsManager.onWatchTimeReached(watchTime.value)
        }
    }

    /**
     * With content, the command goes through the controller path so READY launches the scheduler;
     * with ads, it goes straight to the ads player.
     */
    internal fun play() {
        if (!playingAds) {
            // All play commands are managed
            onMediaItemClick(FtvPlayerControllerButton.PLAY)
        } else {
            adsPlayer?.play()
        }
    }

    /**
     * Switching the UI first clears playingAds, so processStop can return to READY.
     */
    internal fun stop(stopCause: StopCause) {
        if (playingAds) {
            displayUiManager()
        }
        processStop(stopCause)
    }

    /**
     * The ads pause passes no user flag, unlike processPause, which flags user pauses.
     */
    internal fun pause(pauseCause: PauseCause) {
        if (!playingAds) {
            processPause(pauseCause)
        } else {
            adsPlayer?.pause()
        }
    }

    /**
     * Goes straight to the content player, even while ads play; ignored without a player.
     */
    internal fun seekTo(position: Int) {
        player?.seekTo(position)
    }

    /**
     * Acts only in PLAYING: non-timeshift live is stopped and everything else is paused, using the
     * cause's own stop or pause cause.
     */
    internal fun onInterruption(interruptionCause: InterruptionCause) {
        if (state.isPlaying()) {
            ftvVideo?.let {
                if (it.isLive() && !it.isTimeshiftable()) {
                    stop(interruptionCause.stopCause)
                } else {
                    pause(interruptionCause.pauseCause)
                }
            }
        }
    }

    /**
     * Seeks to the start of the stream, adjusted by TimeshiftUtil for live.
     */
    private fun onTimeshiftToBeginning() {
        val isLive = ftvVideo?.isLive() == true
        seekTo(TimeshiftUtil.getSafeProgress(isLive, 0))
    }

    /**
     * Seeks to the current program's start, derived from the broadcast time and the safe duration;
     * a null or negative result falls back to the safe stream start.
     */
    private fun onTimeshiftToProgramBeginning() {
        val broadcastTime = ftvVideo?.media?.broadcastTime
        val duration = TimeshiftUtil.getSafeMax(player?.duration ?: 0)
        val position = TimeUtil.calculateTimeBeforeProgram(broadcastTime, duration)

        seekTo(position?.takeIf { it >= 0 }
            ?: TimeshiftUtil.getSafeProgress(true, 0))
    }

    /**
     * Seeks to the safe maximum of the duration, which is the live edge.
     */
    private fun onTimeshiftToLive() {
        seekTo(TimeshiftUtil.getSafeMax(player?.duration ?: 0))
    }

    /**
     * Returns a list of subtitle tracks sorted in a specific order:
     * 1. Tracks with container MIME type 'application/mp4'
     * 2. Tracks with container MIME type 'text/vtt',
     *    excluding those with the same language as tracks in the first group.
     * 3. Other tracks, excluding those with the same language as tracks in the first and second groups.
     */
    private fun getFilteredSubtitleTracks(tracks: ArrayList<TrackFormat>): ArrayList<TrackFormat> {
        // List of tracks with 'application/mp4' container MIME type
        val mp4Tracks = tracks.filter { it.containerMimeType == MimeTypes.APPLICATION_MP4 }

        // List of tracks with 'text/vtt' container MIME type,
        // excluding those with the same language as tracks in mp4 track group
        val vttTracks = tracks
            .filter { it.containerMimeType == MimeTypes.TEXT_VTT }
            .filter { track -> mp4Tracks.all { it.lang != track.lang } }

        // Other tracks, excluding those with the same language as tracks in mp4 and vtt track group
        val otherTracks = tracks
            .filter {
                // Tracks in this group have neither the MP4 nor the VTT container type.
                it.containerMimeType != MimeTypes.APPLICATION_MP4 &&
                    it.containerMimeType != MimeTypes.TEXT_VTT
            }
            .filter { track -> (mp4Tracks + vttTracks).all { it.lang != track.lang } }

        // Input order is kept within each group. For example, mp4 fr, vtt fr, vtt en, another en
        // and another de give fr (mp4), en (vtt), de.
        return ArrayList(mp4Tracks + vttTracks + otherTracks)
    }

    /**
     * Does nothing without a timestamp, and replaces any pending timer. A timestamp already in the
     * past makes delay return at once, so the flag is set immediately. Once set, the flag blocks
     * resumePlayer until reinit.
     */
    internal fun launchTokenAlmostExpiredJob() {
        tokenAlmostExpiredTimestamp?.let { timestamp ->
            tokenExpiredJob?.cancel()
            tokenExpiredJob = coroutineScope.launch {
                delay(timestamp - System.currentTimeMillis())
                tokenAlmostExpired = true
                listener.onTokenAlmostExpired()
            }
        }
    }

    /**
     * Callbacks the manager drives towards the UI host, grouped by source: player events, manager
     * events, ads events, setup and end of ads.
     */
    interface Listener {
        // ExoPlayer playback listener
        fun onSeekDiscontinuity()
        fun onVideoSizeChanged(width: Int, height: Int, pixelWidthAspectRatio: Float)
        fun onCuesUpdated(cues: List<Cue>?)
        fun onSubtitleSelected(track: TrackFormat?)
        fun onAudioSelected(track: TrackFormat?)
        fun onSubtitleDetected(tracks: ArrayList<TrackFormat>?)
        fun onAudioDetected(tracks: ArrayList<TrackFormat>?)
        fun onVideoTracksDetected(tracks: ArrayList<TrackFormat>?)
        fun onQualitySelected(currentQuality: QualityUtils.Quality?, selectedQuality: QualityUtils.Quality?)
        /**
         * Sent only when playback starts with playWhenReady true, with the player cast to
         * FtvExoPlayer.
         */
        fun onMediaStarted(video: FtvVideo, player: FtvExoPlayer)
        fun onMediaPaused(cause: PauseCause)
        fun onMediaStopped(cause: StopCause)
        fun onMediaPlaying()

        // FtvPlayerManager playback listener
        fun onItemClick(button: FtvPlayerControllerButton)
        fun onStateChanged(ftvPlayerState: FtvPlayerState)
        fun onFirstImpression(ftvVideo: FtvVideo)
        fun onPositionUpdated(position: Int, bufferPercent: Int?)
        fun onSpriteSheetUpdated(spritSheetUrls: Array<String>)
        fun onTimeshiftNewProgram(broadcastTime: BroadcastTime)
        fun onTimeshiftStateChanged(timeshiftState: TimeshiftState)
        fun onError(exception: FtvPlayerException, video: FtvVideo?)
        fun onBufferingStart()
        fun onBufferingEnd()

        // AdsPlayer listener
        fun displayMidrollCountdown(firstCountdown: Boolean, duration: Int)
        fun onCountdownUpdated(remaining: Int)
        fun displayClickThrough(visible: Boolean)
        fun onAdsBufferingStart()
        fun onAdsBufferingEnd()
        fun onAdsFirstImpression(adsType: AdsType)
        fun onAdsMediaPlaying()
        fun onAdsMediaPaused()
        fun onAdsMediaStop()

        // Manager initialization
        fun getPlayerFrameLayout(): FrameLayout?
        fun initAdsUiManager()
        fun displayAdsUiManager()
        /**
         * midrollFinished is true only when the ads player released control after a midroll.
         */
        fun displayUiManager(midrollFinished: Boolean)
        fun isInPictureInPictureMode(): Boolean
        fun isTunnelVideoEnabled(): Boolean

        // End of ads
        fun onAdsStopped()
        /**
         * Sent before the ads player is released, even when none exists.
         */
        fun onAdsReleased()

        /**
         * Fired from the token timer once tokenAlmostExpiredTimestamp is reached.
         */
        fun onTokenAlmostExpired()
    }

    companion object {
        /**
         * Amount subtracted from the position when content resumes after ads, clamped at zero.
         */
        private const val RESUME_REWIND_DURATION_SEC = 10
        private const val LOG_TAG = "FtvPlayerManager"

        /**
         * Milliseconds added to the current time after each EPG fetch attempt.
         */
        const val RETRY_EPG_DELAY = 20_000L
        private const val TOKEN_ALMOST_EXPIRED_DELAY = 21_000_000L
    }
}
