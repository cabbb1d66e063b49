/*
 * Wraps the video playback stack behind the FtvPlayer interface and connects it to the host
 * screen. Construction builds the events manager, a coroutine scope, the scheduler and its
 * web-service helpers, and an FtvPlayerManager. That manager's listener fans its callbacks out to
 * the UI manager, ads UI manager, DAI manager, PiP manager and events manager. Host calls flow the
 * other way: setPlayerView attaches the renderer view and UI parents, setVideoSession resets state
 * and prelaunches a session, and the lifecycle callbacks move the player to and from the
 * background. The player view is held through a WeakReference and re-read at each use.
 * setPlayerView must precede setVideoSession, and release clears context, so any later path that
 * reads context!! throws.
 */
package fr.telrobex.player

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.support.v4.media.session.MediaSessionCompat
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.exoplayer2.text.Cue

import fr.telrobex.player.ads.AdsType
import fr.telrobex.player.config.FtvDiffusionMode
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.config.PlayOrigin
import fr.telrobex.player.core.control.FtvTunnelListener
import fr.telrobex.player.core.control.LiveMetadataListener
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.core.pip.PiPActionType
import fr.telrobex.player.core.pip.PiPManager
import fr.telrobex.player.core.pip.PiPStartOrigin
import fr.telrobex.player.core.scheduler.ContentRetrieverImpl
import fr.telrobex.player.core.scheduler.DaiRetriever
import fr.telrobex.player.core.scheduler.DaiRetrieverImpl
import fr.telrobex.player.core.scheduler.GeoLocatorImpl
import fr.telrobex.player.core.scheduler.SchedulerImpl
import fr.telrobex.player.core.scheduler.TokenizerImpl
import fr.telrobex.player.core.scheduler.VideoPathValiderImpl
import fr.telrobex.player.core.scheduler.Workflow
import fr.telrobex.player.core.state.FtvPlayerState
import fr.telrobex.player.core.state.TimeshiftState
import fr.telrobex.player.core.video.InterruptionCause
import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.core.video.StopCause
import fr.telrobex.player.core.video.SurfaceRenderer
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.core.video.player.exo.BufferSizeManager
import fr.telrobex.player.core.video.player.exo.FtvExoPlayer
import fr.telrobex.player.core.video.player.p2p.P2pManager
import fr.telrobex.player.injection.FtvModuleProvider
import fr.telrobex.player.injection.FtvPlayerInjector
import fr.telrobex.player.injection.FtvPlayerInjectorImpl
import fr.telrobex.player.manager.DaiManager
import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.manager.FtvPlayerManager
import fr.telrobex.player.manager.UserPreferencesRepository
import fr.telrobex.player.tracking.local.CrashLoggerTracker
import fr.telrobex.player.ui.AdsUiManager
import fr.telrobex.player.ui.FtvPlayerControllerButton
import fr.telrobex.player.ui.FtvPlayerControllerItem
import fr.telrobex.player.ui.UiManager
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.display.FullScreenCauseBy
import fr.telrobex.player.ui.utils.CaptionUtils
import fr.telrobex.player.util.ContextUtil
import fr.telrobex.player.util.DeviceUtil
import fr.telrobex.player.util.HeadsetBroadcastReceiver
import fr.telrobex.player.util.QualityUtils
import fr.telrobex.player.util.logger.Log
import fr.telrobex.player.webservice.model.gateway.BroadcastTime
import fr.telrobex.player.webservice.service.gateway.GatewayWebService
import fr.telrobex.player.webservice.service.geo.GeoWebService
import fr.telrobex.player.webservice.service.mediatailor.MediaTailorWebService
import fr.telrobex.player.webservice.service.token.TokenizerWebService
import fr.telrobex.player.webservice.service.videoinfo.VideoInfoService

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

/**
 * The injector supplies the events manager, DAI manager and P2P manager. When moduleProvider is
 * null, no UI or ads UI manager is ever created, the player manager gets no offline cache and no
 * ads module, and every uiManager/adsUiManager call below becomes a no-op through its safe call.
 */
open class FtvPlayerImpl(context: Context, private val moduleProvider: FtvModuleProvider? = FtvPlayer.defaultModuleProvider,
                         private val userPreferencesRepository: UserPreferencesRepository = FtvPlayer.defaultUserPreferencesRepository,
                         private val injector: FtvPlayerInjector) : FtvPlayer {

    /**
     * Convenience constructor that uses the default FtvPlayerInjectorImpl as the injector.
     */
    constructor(context: Context, moduleProvider: FtvModuleProvider? = FtvPlayer.defaultModuleProvider,
                userPreferencesRepository: UserPreferencesRepository = FtvPlayer.defaultUserPreferencesRepository)
            : this(context, moduleProvider, userPreferencesRepository, FtvPlayerInjectorImpl())

    /**
     * Set by the init block and set to null by release. Most methods dereference it with !!, so
     * they must not run after release.
     */
    override var context: Context? = null
    /**
     * Assigned first in init(), because the events manager setup, the player manager and
     * setUseTextureView all read it.
     */
    override lateinit var attributes: FtvPlayerAttrs

    internal lateinit var eventsManager: EventsManager

    private lateinit var headsetReceiver: HeadsetBroadcastReceiver

    /**
     * Rebuilt on every first impression of a video whose workflow is DAI and cleared for other
     * workflows. Every stop, error and ads-stopped callback halts its polling.
     */
    internal var daiManager: DaiManager? = null
    /**
     * Stays null until enablePip succeeds. startPiPMode refuses to run while it is null, and the
     * PiP checks elsewhere treat null as not in PiP.
     */
    internal var pipManager: PiPManager? = null

    internal var uiManager: UiManager? = null
    private var adsUiManager: AdsUiManager? = null
    /**
     * Set by enableBackArrow. When it is non-null, initAdsUiManager also adds the back-arrow item
     * to each new ads UI manager.
     */
    internal var backArrowClicked: (() -> Unit)? = null

    /**
     * Remembers whether FULLSCREEN was last added or removed, so a freshly built ads UI manager
     * can mirror the choice. It starts true, which means fullscreen is shown by default.
     */
    private var fullscreenButtonAdded = true

    /**
     * One listener instance is shared by the UI manager, the ads UI manager, the PiP seek
     * callbacks and the player manager's onItemClick. All controller clicks therefore take the
     * same path.
     */
    protected val uiManagerListener: UiManager.Listener = FtvPlayerImplUiManagerListener(this)

    private var liveMetadataListener: LiveMetadataListener? = null

    /**
     * Maps a PlayOrigin to the zoneProvenance tracking string in fillTrackingData. When it is
     * null, tracking data is left untouched.
     */
    override var playOriginLambda: ((PlayOrigin) -> String)? = null

    /**
     * Weak, so this player does not keep the host's layout alive. Every use calls get(), which may
     * return null once the view is collected.
     */
    internal var playerView: WeakReference<FtvPlayerFrameLayout>? = null

    /**
     * Runs on the IO dispatcher with a SupervisorJob, so one failing child does not cancel its
     * siblings. goToBackground cancels only the children and leaves the scope usable, while
     * release cancels the scope itself.
     */
    private lateinit var cancellableCoroutineScope: CoroutineScope

    /**
     * The last session accepted by setVideoSession. It is only stored when a player view is set.
     */
    internal var videoSession: FtvVideoSession? = null

    /**
     * Holds exactly one of a TextureView or a SurfaceView, as chosen by setUseTextureView. It is
     * passed to the player manager as the render target.
     */
    private lateinit var playerSurface: SurfaceRenderer

    /**
     * Supplies neighbouring sessions for next and previous, and positions for tracking. A non-null
     * value is what the manager listener reports as tunnel video enabled.
     */
    internal var tunnelListener: FtvTunnelListener? = null

    private lateinit var daiRetriever: DaiRetriever

    internal lateinit var playerManager: FtvPlayerManager

    /**
     * Delegates to the current player, so the result is null while the manager has no player.
     */
    override val mediaSession: MediaSessionCompat?
        get() = playerManager.player?.mediaSession

    /**
     * context is assigned before init() because init() dereferences it with !! throughout.
     */
    init {
        this.context = context
        init()
    }

    /**
     * The order matters. The scope and daiRetriever must exist before the manager listener can
     * create DAI managers. playerManager must exist before setUseTextureView, which calls
     * playerManager.setSurface, and before register, which starts its position handler. The
     * headset receiver is also created before register.
     */
    private fun init() {
        attributes = FtvPlayerAttrs(context!!, null)

        eventsManager = injector.getEventsManager(context!!.applicationContext)
        playerSurface = SurfaceRenderer()
        // Added to the scope's context below, so uncaught exceptions from coroutines launched in
        // this scope reach this handler.
        val exceptionHandler = FtvPlayerImplExceptionHandler(CoroutineExceptionHandler)
        cancellableCoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)

        val geoService = GeoWebService.getService(context!!.applicationContext)
        val contentRetriever = ContentRetrieverImpl(context!!.applicationContext, GatewayWebService.getService(context!!.applicationContext), VideoInfoService.getService(context!!.applicationContext))
        val geoLocator = GeoLocatorImpl(geoService, context!!)
        val tokenizer = TokenizerImpl(TokenizerWebService.getService(context!!.applicationContext), context!!)
        daiRetriever = DaiRetrieverImpl(context!!.applicationContext, MediaTailorWebService.getService(context!!.applicationContext))
        // The scheduler combines geolocation, content retrieval, tokenizing, path validation and
        // DAI retrieval. It shares the same daiRetriever that later DaiManager instances receive.
        val scheduler = SchedulerImpl(geoLocator, contentRetriever, tokenizer, VideoPathValiderImpl(context!!.applicationContext), daiRetriever, eventsManager)
        // Receives every player manager event. Most handlers only forward to the UI or ads UI
        // manager through safe calls, so they do nothing when those managers are absent.
        val managerListener = object : FtvPlayerManager.Listener {
            override fun onFirstImpression(ftvVideo: FtvVideo) {
                uiManager?.onFirstImpression(ftvVideo)

                // The workflow is read from the manager's current video at first impression. For
                // DAI, a DaiManager is built from the current uiManager and the scope's context,
                // but only when a UI manager exists. Any other workflow clears it, so polling only
                // starts for DAI videos.
                val workflow: String? = currentVideo?.infoOeuvre?.video?.workflow
                if (workflow == Workflow.WORKFLOW_DAI.value) {
                    // initDAIManager
                    uiManager?.let {
                        daiManager = injector.getDaiManager(context!!.applicationContext,
                                it, daiRetriever, cancellableCoroutineScope.coroutineContext, eventsManager)
                    }
                } else {
                    daiManager = null
                }
                daiManager?.startPolling(ftvVideo)

                // The display mode is reported only when both the mode and the fullscreen cause
                // are known. The last argument is true here and false in onDisplayModeChanged.
                val displayMode = playerView?.get()?.displayMode
                val fullScreenCauseBy = playerView?.get()?.fullScreenCauseBy
                if (displayMode != null && fullScreenCauseBy != null) {
                    eventsManager.onDisplayModeChanged(displayMode, fullScreenCauseBy, true)
                }
            }

            override fun onSpriteSheetUpdated(spritSheetUrls: Array<String>) {
                uiManager?.onSpriteSheetUpdated(spritSheetUrls)
            }

            override fun onMediaStarted(video: FtvVideo, player: FtvExoPlayer) {
                // The adapter is built only when an ExoPlayer instance exists and p2pManager
                // reports P2P available for this video and these attributes. In every other case,
                // null is passed to the events manager.
                val npawAdapter = player.exoPlayer
                        ?.takeIf { p2pManager?.isP2pAvailableForVideo(attributes, video) == true }
                        ?.let {
                            p2pManager?.getNpawP2pAdapter(it)
                        }

                // Media start is reported to events only when an ExoPlayer instance exists. The UI
                // is notified either way.
                player.exoPlayer?.let {
                    eventsManager.onMediaStarted(it, player.bandwidthMeter, npawAdapter)
                }
                uiManager?.onMediaStarted(video)
            }

            override fun onMediaStopped(cause: StopCause) {
                // Polling stops first. On VideoEndReached with auto-play enabled, the next tunnel
                // video is requested with AUTO_NEXT before the UI hears of the stop, so the UI is
                // notified after the new session has been set up.
                daiManager?.stopPolling(true)

                if (StopCause.VideoEndReached == cause) {
                    if (uiManager?.isAutoPlayNextVideo() == true) {
                        playNextVideo(PlayOrigin.AUTO_NEXT)
                    }
                }

                uiManager?.onMediaStopped(cause)
            }

            override fun onMediaPaused(cause: PauseCause) {
                // The PiP custom actions are rebuilt after the UI update so that the PiP window
                // reflects the paused state.
                uiManager?.onMediaPaused(cause)
                pipManager?.updatePIPCustomActions()
            }

            override fun onMediaPlaying() {
                uiManager?.onMediaPlaying()
            }

            override fun onSubtitleSelected(track: TrackFormat?) {
                uiManager?.onSubtitleSelected(track)
            }

            override fun onSubtitleDetected(tracks: ArrayList<TrackFormat>?) {
                uiManager?.onSubtitleDetected(tracks)
            }

            override fun onAudioSelected(track: TrackFormat?) {
                uiManager?.onAudioSelected(track)
            }

            override fun onAudioDetected(tracks: ArrayList<TrackFormat>?) {
                uiManager?.onAudioDetected(tracks)
            }

            override fun onVideoTracksDetected(tracks: ArrayList<TrackFormat>?) {
                uiManager?.onVideoTracksDetected(tracks)
            }

            override fun onQualitySelected(currentQuality: QualityUtils.Quality?, selectedQuality: QualityUtils.Quality?) {
                // The events manager receives both the current and the selected quality, while the
                // UI receives only the current one.
                eventsManager.onQualitySelected(currentQuality, selectedQuality)
                uiManager?.onQualitySelected(currentQuality)
            }

            override fun onTimeshiftNewProgram(broadcastTime: BroadcastTime) {
                uiManager?.onTimeshiftNewProgram(broadcastTime)
            }

            override fun onTimeshiftStateChanged(timeshiftState: TimeshiftState) {
                uiManager?.onTimeshiftStateChanged(timeshiftState)
            }

            override fun onTokenAlmostExpired() {
                uiManager?.onTokenAlmostExpired()
            }

            override fun onError(exception: FtvPlayerException, video: FtvVideo?) {
                // An error ends DAI polling, shows the error in the UI and refreshes the PiP
                // actions, which depend on isPlayerInError.
                daiManager?.stopPolling(true)
                uiManager?.onError(exception, video)
                pipManager?.updatePIPCustomActions()
            }

            override fun onCuesUpdated(cues: List<Cue>?) {
                // Subtitle cues go straight to the view's subtitle widget and are dropped when no
                // player view is attached.
                playerView?.get()?.mSubtitleView?.setCues(cues)
            }

            override fun onVideoSizeChanged(width: Int, height: Int, pixelWidthAspectRatio: Float) {
                // The view receives the full size and aspect ratio, while the UI and events
                // receive only the height.
                playerView?.get()?.onVideoSizeChanged(width, height, pixelWidthAspectRatio)
                uiManager?.onVideoHeightChanged(height)
                eventsManager.onVideoHeightChanged(height)
            }

            override fun onAdsStopped() {
                daiManager?.stopPolling(true)
            }

            override fun onItemClick(button: FtvPlayerControllerButton) {
                // Clicks raised by the manager go through the same listener as clicks from the UI.
                uiManagerListener.onItemClick(button)
            }

            override fun isInPictureInPictureMode(): Boolean {
                // Reports false when PiP was never enabled.
                return pipManager?.inPictureInPictureMode ?: false
            }

            override fun initAdsUiManager() {
                this@FtvPlayerImpl.initAdsUiManager()
            }

            override fun displayMidrollCountdown(firstCountdown: Boolean, duration: Int) {
                uiManager?.displayMidrollCountdown(firstCountdown, duration)
            }

            override fun onCountdownUpdated(remaining: Int) {
                adsUiManager?.onCountdownUpdated(remaining)
            }

            override fun displayAdsUiManager() {
                this@FtvPlayerImpl.displayAdsUiManager()
            }

            override fun displayUiManager(midrollFinished: Boolean) {
                this@FtvPlayerImpl.displayUiManager(midrollFinished)
            }

            override fun onAdsBufferingStart() {
                adsUiManager?.onBufferingStart()
            }

            override fun onAdsBufferingEnd() {
                adsUiManager?.onBufferingEnd()
            }

            override fun onAdsFirstImpression(adsType: AdsType) {
                adsUiManager?.onFirstImpression(adsType, currentVideo)
            }

            override fun displayClickThrough(visible: Boolean) {
                adsUiManager?.displayClickThrough(visible)
            }

            override fun isTunnelVideoEnabled(): Boolean {
                // Tunnel mode is defined only by whether a tunnel listener is currently set.
                return tunnelListener != null
            }

            override fun getPlayerFrameLayout(): FrameLayout? {
                // Returns null when no player view is attached or the view was collected.
                return playerView?.get()?.mPlayerFrameLayout
            }

            override fun onSeekDiscontinuity() {
                uiManager?.onSeekDiscontinuity()
            }

            override fun onStateChanged(ftvPlayerState: FtvPlayerState) {
                this@FtvPlayerImpl.onStateChanged(ftvPlayerState)
            }

            override fun onAdsReleased() {
                // Releasing ads drops the ads UI manager entirely, and initAdsUiManager builds a
                // new one for the next ad.
                this@FtvPlayerImpl.releaseAdsUiManager()
            }

            override fun onAdsMediaPlaying() {
                adsUiManager?.onMediaPlaying()
            }

            override fun onAdsMediaPaused() {
                adsUiManager?.onMediaPaused()
            }

            override fun onAdsMediaStop() {
                adsUiManager?.onMediaStop()
            }

            override fun onPositionUpdated(position: Int, bufferPercent: Int?) {
                this@FtvPlayerImpl.onPositionUpdated(position, bufferPercent)
            }

            override fun onBufferingStart() {
                uiManager?.onBufferingStart()
            }

            override fun onBufferingEnd() {
                uiManager?.onBufferingEnd()
            }
        }

        // The offline cache and ads module are looked up through the module provider, so both are
        // null without one. The P2P manager comes from the injector.
        playerManager = FtvPlayerManager(context!!.applicationContext, attributes, managerListener, scheduler, contentRetriever,
                cancellableCoroutineScope, moduleProvider?.getOfflineModule()?.getOfflineProvider(context!!)?.cache, eventsManager = eventsManager, userPreferencesRepository = userPreferencesRepository,
                p2pManager = injector.getP2pManager(context!!), adsModule = moduleProvider?.getAdsModule())

        val headsetReceiverListener = object : HeadsetBroadcastReceiver.Listener {
            // Unplugging a headset is forwarded as an interruption to the player manager.
            override fun onUnplugged() = playerManager.onInterruption(InterruptionCause.HeadsetUnplugged)
        }
        headsetReceiver = HeadsetBroadcastReceiver(context!!.applicationContext, headsetReceiverListener)

        // Creates the initial render view from the attribute value, and must run after
        // playerManager exists.
        setUseTextureView(attributes.useTextureView)

        // Starts listening for the headset and the position updates, then builds the UI manager.
        // The UI manager's initial display mode is read from playerView, which is still null
        // during construction.
        register()
        initUiManager()
    }

    /**
     * Returns false without side effects when PiP is not enabled or an ad is playing. Otherwise it
     * hides the DAI click-through, reports the start, zooms out the view and returns whatever
     * activatePIPMode reports.
     */
    override fun startPiPMode(origin: PiPStartOrigin): Boolean {
        if (pipManager == null) {
            Log.e(FtvPlayer.LOG_TAG, "You need to enable the feature first. Please call FtvPlayer.enablePip(...)")
            return false
        }
        if (playerManager.playingAds) {
            Log.i(FtvPlayer.LOG_TAG, "Can't start PiP during an ad")
            return false
        }
        if (daiManager != null) {
            uiManager?.showClickthrough(false)
        }
        eventsManager.onPiPStarted(origin)
        playerView?.get()?.setZoomOut(true)
        return pipManager!!.activatePIPMode()
    }

    /**
     * First detaches the previous view: it drops the player link, removes the renderer view and
     * hides subtitles. Passing null therefore only detaches.
     */
    override fun setPlayerView(playerView: FtvPlayerFrameLayout?) {
        this.playerView?.get()?.let {
            it.player = null
            it.mRatioFrameLayout.removeAllViews()
            it.mSubtitleView.visibility = View.GONE
        }
        this.playerView = null

        if (playerView != null) {
            this.playerView = WeakReference(playerView)

            this.playerView?.get()?.let {
                // The attach work is posted to the layout's message queue, so it runs later on the
                // UI thread. The view is re-read from the weak reference inside the callback.
                it.mRatioFrameLayout?.post {
                    this.playerView?.get()?.player = this
                    uiManager?.setParent(playerView.mWidgetsFrameLayout as ViewGroup)
                    adsUiManager?.setParent(playerView.mAdsWidgetsFrameLayout as ViewGroup)

                    // Remove previous view otherwise it will try to add the same view again which will crash
                    this.playerView?.get()?.mRatioFrameLayout?.removeAllViews()
                    playerSurface.getRendererView()?.let { view ->
                        this.playerView?.get()?.mRatioFrameLayout?.addView(view)
                    }

                    // The new view's display mode is pushed to the UI manager before choosing
                    // which UI set to show.
                    uiManager?.onDisplayModeChanged(this.playerView?.get()?.displayMode)

                    // Shows the ads UI while an ad is playing, and the main UI otherwise.
                    if (playerManager.playingAds) {
                        displayAdsUiManager()
                    } else {
                        displayUiManager()
                    }

                    // The subtitle view style is configured from the application context each time
                    // a view is attached.
                    this.playerView?.get()?.mSubtitleView?.let { subtitleView ->
                        CaptionUtils.configureSubtitleView(context!!.applicationContext, subtitleView)
                    }

                    setPlayerViewVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Creates a new render view on every call, with exactly one of the two fields set, and hands
     * the surface to the player manager. In this class, the new view is only added to the layout
     * by setPlayerView.
     */
    override fun setUseTextureView(useTextureView: Boolean) {
        this.attributes.useTextureView = useTextureView
        if (attributes.useTextureView) {
            playerSurface.textureView = TextureView(context!!)
            playerSurface.surfaceView = null
        } else {
            playerSurface.surfaceView = SurfaceView(context)
            playerSurface.textureView = null
        }

        playerManager.setSurface(playerSurface)
    }

    override fun setListener(listener: FtvPlayerListener) {
        eventsManager.setListener(listener)
    }

    /**
     * A null listener only clears the local field. The UI manager keeps whatever listener it was
     * last given.
     */
    override fun setLiveMetadataListener(listener: LiveMetadataListener?) {
        listener?.let {
            uiManager?.setMetadataListener(listener)
        }
        liveMetadataListener = listener
    }

    /**
     * Reads the manager's flag, which also decides between the ads UI and the main UI in
     * setPlayerView.
     */
    override fun playingAds() = playerManager.playingAds

    /**
     * Resets the manager and stops DAI polling before a new session is prelaunched.
     */
    private fun reinit() {
        playerManager.reinit()

        daiManager?.stopPolling(true)
    }

    /**
     * Teardown order: stop polling, drop host references, free the surface, stop the headset
     * receiver and position handler, then release the manager, the UIs and events, and finally
     * cancel the scope.
     */
    override fun release() {
        daiManager?.stopPolling(true)
        context = null
        tunnelListener = null
        liveMetadataListener = null

        playerSurface.release()
        unregister()
        playerManager.release()
        releaseUiManager()
        releaseAdsUiManager()
        eventsManager.release()
        cancellableCoroutineScope.cancel()
    }

    override fun setOnCrashLoggerListener(onCrashLoggerListener: CrashLoggerTracker.Listener?) {
        eventsManager.setOnCrashLoggerListener(onCrashLoggerListener)
    }

    /**
     * Open for subclasses. It releases any existing UI manager before building a new one, then
     * syncs the display mode and attaches the shared listener.
     */
    open fun initUiManager() {
        uiManager?.release()
        uiManager = instantiateUiManager()
        uiManager?.init(attributes)
        uiManager?.onDisplayModeChanged(playerView?.get()?.displayMode)
        uiManager?.setUiListener(uiManagerListener)
    }

    /**
     * Sets the field to null after release, so later safe calls become no-ops.
     */
    private fun releaseUiManager() {
        uiManager?.release()
        uiManager = null
    }

    /**
     * True when the tunnel listener returns a session before the current video.
     */
    fun hasPreviousVideo() = getPreviousVideo() != null

    open fun hasNextVideo() = getNextVideo() != null

    /**
     * Asks the tunnel listener for the current video's position, truncates it to Int, and requests
     * the session at position minus one; for example, position 2 requests index 1. The result is
     * null with no current video or no listener. If the listener throws IndexOutOfBoundsException,
     * the exception is logged and null is returned.
     */
    open fun getPreviousVideo(): FtvVideoSession? {
        try {
            return currentVideo?.let { tunnelListener?.getVideoPosition(it)?.toInt()?.let { tunnelListener?.getVideoSession(it - 1) } }
        } catch (exception: IndexOutOfBoundsException) {
            Log.e(FtvPlayer.LOG_TAG, "IndexOutOfBoundsException when trying to get previous video", exception)
            return null
        }
    }

    /**
     * Same lookup as getPreviousVideo, but at position plus one; for example, position 2 requests
     * index 3. It shares the same null and exception handling.
     */
    open fun getNextVideo(): FtvVideoSession? {
        try {
            return currentVideo?.let { tunnelListener?.getVideoPosition(it)?.toInt()?.let { tunnelListener?.getVideoSession(it + 1) } }
        } catch (exception: IndexOutOfBoundsException) {
            Log.e(FtvPlayer.LOG_TAG, "IndexOutOfBoundsException when trying to get next video", exception)
            return null
        }
    }

    private fun seekTo(timeInSeconds: Int) = playerManager.seekTo(timeInSeconds)

    /**
     * Returns null when there is no module provider or it has no UI module. The offline provider
     * is passed when an offline module exists.
     */
    private fun instantiateUiManager(): UiManager? {
        moduleProvider?.getUiModule()?.let {
            return it.createUiManager(context!!, eventsManager, moduleProvider?.getOfflineModule()?.getOfflineProvider(context!!))
        }
        return null
    }

    /**
     * Like instantiateUiManager, and it returns null under the same conditions.
     */
    private fun instantiateAdsUiManager(): AdsUiManager? {
        moduleProvider?.getUiModule()?.let {
            return it.createAdsUiManager(context!!, eventsManager)
        }
        return null
    }

    /**
     * The UI manager handles back first. Otherwise a fullscreen view leaves fullscreen unless
     * fullscreen was forced as FULLSCREEN_ONLY. The method returns true only when it consumed the
     * event.
     */
    override fun onBackPressed(): Boolean {
        if (uiManager?.onBackPressed() == true) {
            return true
        }
        val playerView: FtvPlayerFrameLayout? = playerView?.let {
            it.get()
        }
        if (playerView?.isFullscreen() == true && playerView.fullScreenCauseBy != FullScreenCauseBy.FULLSCREEN_ONLY) {
            this.playerView?.get()?.setFullScreen(false, FullScreenCauseBy.BACK)
            return true
        }
        return false
    }

    /**
     * Applied to both UI sets. The FULLSCREEN state is recorded so that later ads UI managers
     * match it.
     */
    override fun removeControllerItem(item: FtvPlayerControllerItem) {
        uiManager?.removeControllerItem(item)
        adsUiManager?.removeControllerItem(item)

        if (item == FtvPlayerControllerItem.FULLSCREEN) {
            fullscreenButtonAdded = false
        }
    }

    /**
     * Mirrors removeControllerItem, and records FULLSCREEN as shown.
     */
    override fun addControllerItem(item: FtvPlayerControllerItem) {
        uiManager?.addControllerItem(item)
        adsUiManager?.addControllerItem(item)

        if (item == FtvPlayerControllerItem.FULLSCREEN) {
            fullscreenButtonAdded = true
        }
    }

    /**
     * Builds a fresh ads UI manager each time and leaves it disabled until displayAdsUiManager
     * enables it. It adds the back arrow when a callback exists and applies the recorded
     * fullscreen choice.
     */
    private fun initAdsUiManager() {
        releaseAdsUiManager()
        adsUiManager = instantiateAdsUiManager()
        adsUiManager?.setUiListener(uiManagerListener)
        adsUiManager?.let { adsUiManager ->
            adsUiManager.init(attributes)
            playerView?.get()?.let { adsUiManager.setParent(it.mAdsWidgetsFrameLayout as ViewGroup) }
            adsUiManager.disable()
        }

        if (backArrowClicked != null) {
            adsUiManager?.addControllerItem(FtvPlayerControllerItem.BACK_ARROW)
        }

        if (fullscreenButtonAdded) {
            adsUiManager?.addControllerItem(FtvPlayerControllerItem.FULLSCREEN)
        } else {
            adsUiManager?.removeControllerItem(FtvPlayerControllerItem.FULLSCREEN)
        }
    }

    /**
     * Sets the field to null so that ads callbacks arriving afterwards do nothing.
     */
    private fun releaseAdsUiManager() {
        adsUiManager?.release()
        adsUiManager = null
    }

    /**
     * When the PiP manager asked to ignore the next resume, this call only clears that flag.
     * Otherwise it resumes polling, events, the background state and the view.
     */
    override fun onResume() {
        if (pipManager?.ignoreNextOnResume == true) {
            pipManager?.ignoreNextOnResume = false
        } else {
            daiManager?.resumePolling()

            eventsManager.onResume()
            resumeFromBackground()
            playerView?.get()?.onResume()
        }
    }

    /**
     * While in PiP, nothing happens on pause. Before Android N, the player goes to background
     * here. From N on, a paused activity can still be visible in multi-window mode, so
     * backgrounding waits for onStop.
     */
    override fun onPause() {
        if (pipManager?.inPictureInPictureMode != true) {
            if (!DeviceUtil.hasNougat()) {
                goToBackground()
            }
            playerManager.onActivityPaused()
        }
    }

    /**
     * When the app stops while in PiP, the PiP watch time is reported as the app being closed. The
     * ignore-resume flag is always reset.
     */
    override fun onStop() {
        if (pipManager?.inPictureInPictureMode == true) {
            eventsManager.onPiPCloseApp(pipManager!!.watchTime.valueInMs)
        }
        if (DeviceUtil.hasNougat()) {
            goToBackground()
        }
        pipManager?.ignoreNextOnResume = false
    }

    override fun setVideoSession(videoSession: FtvVideoSession) {
        setVideoSession(videoSession, PlayOrigin.EXTERNAL)
    }

    /**
     * The buffer sizing is reset even when the call is rejected. Without a player view, the call
     * is only logged. Otherwise tracking is filled, the session is stored, and the manager is
     * reinitialised before the trackers start and the prelaunch runs.
     */
    internal fun setVideoSession(videoSession: FtvVideoSession, playOrigin: PlayOrigin) {
        BufferSizeManager.resetBufferValue()

        if (playerView == null) {
            Log.e(FtvPlayer.LOG_TAG, "mPlayerView is null, please call setPlayerView(FtvPlayerFrameLayout?) before setting a video")
        } else {
            fillTrackingData(videoSession, playOrigin)

            this.videoSession = videoSession

            Log.e(FtvPlayer.LOG_TAG, "${videoSession.consent.freeWheelConsent} / ${videoSession.consent.youboraConsent} / ${videoSession.consent.estatConsent} / ${videoSession.consent.atInternetConsent}")

            reinit()
            eventsManager.onNewVideoSet(videoSession.video)
            eventsManager.initTrackers(injector = injector, context = context!!, videoSession, attributes)
            playerManager.prelaunch(videoSession)
            uiManager?.onNewVideoSet(videoSession.video)
        }
    }

    /**
     * Only non-EXTERNAL origins with a lambda set are tracked. The tunnel position becomes a
     * string, for example 3 becomes "3", or an empty string without a listener. The diffusion mode
     * is SINGLE without a tunnel listener and TUNNEL with one.
     */
    internal fun fillTrackingData(videoSession: FtvVideoSession, playOrigin: PlayOrigin) {
        if (playOrigin != PlayOrigin.EXTERNAL && playOriginLambda != null) {
            val trackingData = videoSession.video.trackingData
            trackingData.zoneProvenance = playOriginLambda!!(playOrigin)
            trackingData.tunnelPosition = tunnelListener?.getVideoPosition(videoSession.video)?.toString() ?: ""
            trackingData.tunnelSize = tunnelListener?.getTunnelSize()
            videoSession.video.diffusionMode = (when {
                tunnelListener == null -> FtvDiffusionMode.SINGLE
                playOrigin == PlayOrigin.EXTERNAL -> FtvDiffusionMode.TUNNEL_FIRST
                else -> FtvDiffusionMode.TUNNEL
            })
        }
    }

    /**
     * Comes from the player manager, not from videoSession.
     */
    internal val currentVideo : FtvVideo?
        get () = playerManager.ftvVideo

    override val p2pManager: P2pManager?
        get() = playerManager.p2pManager

    override fun getVideoSession(): FtvVideoSession? = videoSession

    /**
     * The manager's position is widened to Long.
     */
    override fun getCurrentPosition() = playerManager.currentPosition.toLong()

    override fun mute(mute: Boolean) = playerManager.mute(mute)

    override fun selectAudio(track: TrackFormat) = playerManager.onAudioSelected(track)

    override fun selectSubtitlesTrack(track: TrackFormat) = playerManager.onSubtitleSelected(track)

    /**
     * Returns whatever ContextUtil resolves from context, and is used only through safe calls.
     */
    private fun getActivity() = ContextUtil.getActivity(context)

    override fun removeTunnelListener() {
        this.tunnelListener = null
    }

    /**
     * The UI manager also receives the listener together with the current video.
     */
    override fun setTunnelListener(listener: FtvTunnelListener) {
        tunnelListener = listener
        uiManager?.setTunnelListener(listener, currentVideo)
    }

    /**
     * Always paired with unregister. It is called from init and resumeFromBackground, while
     * unregister is called from goToBackground and release.
     */
    private fun register() {
        uiManager?.onDisplayModeChanged(playerView?.get()?.displayMode)
        headsetReceiver.register()
        playerManager.startPositionHandler()
    }

    private fun unregister() {
        headsetReceiver.unregister()
        playerManager.stopPositionHandler()
    }

    /**
     * Shows or hides the renderer view and the subtitles together.
     */
    private fun setPlayerViewVisibility(visibility: Int) {
        playerSurface.getRendererView()?.visibility = visibility
        playerView?.get()?.mSubtitleView?.visibility = visibility
    }

    /**
     * Hides the video and subtitles, enables the ads UI with the current display mode, disables
     * the main UI and zooms out the view.
     */
    private fun displayAdsUiManager() {
        setPlayerViewVisibility(View.GONE)
        adsUiManager?.enable()
        adsUiManager?.onDisplayModeChanged(playerView?.get()?.displayMode)
        uiManager?.disable()
        playerView?.get()?.setZoomOut()
    }

    /**
     * The reverse of displayAdsUiManager. It restores the zoom level chosen earlier and forwards
     * midrollFinished to the UI.
     */
    private fun displayUiManager(midrollFinished: Boolean = false) {
        setPlayerViewVisibility(View.VISIBLE)
        adsUiManager?.disable()
        uiManager?.enable(midrollFinished)
        playerView?.get()?.loadPreviousZoomChoice()
    }

    /**
     * Cancels only the scope's children, so the scope stays usable after resume. Polling stops
     * with false, whereas stop and error paths pass true. Volume keys go back to the default
     * stream.
     */
    private fun goToBackground() {
        cancellableCoroutineScope.coroutineContext.cancelChildren()
        daiManager?.stopPolling(false)
        getActivity()?.volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
        uiManager?.onPlayerNotVisible()
        eventsManager.onPlayerNotVisible()
        unregister()
        playerManager.onPlayerNotVisible()
    }

    private fun resumeFromBackground() {
        // Routes the hardware volume keys to the music stream while the player is in the
        // foreground.
        getActivity()?.volumeControlStream = AudioManager.STREAM_MUSIC
        register()
        playerView?.get()?.resumeFromBackground()
        playerManager.onActivityResumed()
        uiManager?.onActivityResumed()
    }

    /**
     * Does nothing when there is no next session. Otherwise the events manager is told before the
     * session is set.
     */
    internal fun playNextVideo(playOrigin: PlayOrigin) {
        getNextVideo()?.let {
            eventsManager.onNextVideoSet(it.video)
            setVideoSession(it, playOrigin)
        }
    }

    /**
     * Like playNextVideo, but it always tags the origin as PREVIOUS_BUTTON.
     */
    internal fun playPreviousVideo() {
        getPreviousVideo()?.let {
            eventsManager.onPreviousVideoSet(it.video)
            setVideoSession(it, PlayOrigin.PREVIOUS_BUTTON)
        }
    }

    /**
     * Both UI sets get the mode, and events record it with false as the last argument.
     */
    override fun onDisplayModeChanged(displayMode: DisplayMode, fullScreenCauseBy: FullScreenCauseBy) {
        uiManager?.onDisplayModeChanged(displayMode)
        adsUiManager?.onDisplayModeChanged(displayMode)
        eventsManager.onDisplayModeChanged(displayMode, fullScreenCauseBy, false)
    }

    /**
     * buildInstance may return null, in which case pipManager stays null and the feature event is
     * not sent. The PiP buttons map onto the UI's play/pause, the mute toggle and the shared seek
     * listener.
     */
    override fun enablePip(activity: Activity, ratio: Float) {
        pipManager = PiPManager.buildInstance(activity, ratio, object : PiPManager.Listener {
            override fun onPlayPause() {
                uiManager?.playPause()
            }

            override fun onToggleAudio() {
                mute(!attributes.mute)
            }

            override fun onBackward(position: Int) {
                uiManagerListener.onSeekEvent(position, UiManager.SeekMode.BACKWARD_FROM_CLICK)
            }

            override fun onForward(position: Int) {
                uiManagerListener.onSeekEvent(position, UiManager.SeekMode.FORWARD_FROM_CLICK)
            }

            override fun buildPiPActionList(): List<Pair<PiPActionType, Icon>> {
                return uiManager?.buildPiPActionList(attributes.mute) ?: emptyList()
            }

            override fun isPlayerInError(): Boolean {
                return playerManager.state.isError()
            }

            override fun getPlayerRect(): Rect {
                // Returns an empty Rect when no view is attached.
                val rect = Rect()
                playerView?.get()?.mRatioFrameLayout?.getGlobalVisibleRect(rect)
                return rect
            }

            override fun getPlayerView(): FtvPlayerFrameLayout? {
                return this@FtvPlayerImpl.playerView?.get()
            }

            override fun getVideoDuration(): Int? {
                return currentVideo?.media?.duration
            }

            override fun getCurrentPosition(): Long {
                return this@FtvPlayerImpl.getCurrentPosition()
            }
        })?.also {
            eventsManager.onPiPFeatureEnabled()
        }
    }

    /**
     * Adds the item before storing the callback. An ads UI manager created afterwards also gets
     * the back arrow.
     */
    override fun enableBackArrow(onBackArrowClicked: () -> Unit) {
        addControllerItem(FtvPlayerControllerItem.BACK_ARROW)
        backArrowClicked = onBackArrowClicked
    }

    /**
     * While the state is playing, a power wake lock is acquired through the activity, and it is
     * released for any other state. Without an activity, no wake lock change is made.
     */
    private fun onStateChanged(state: FtvPlayerState) {
        playerView?.get()?.onStateChanged(state)
        uiManager?.onStateChanged(state, playerManager.ftvVideo)
        getActivity()?.let {
            if (state.isPlaying()) {
                DeviceUtil.acquirePowerWakeLock(it)
            } else {
                DeviceUtil.releasePowerWakeLock(it)
            }
        }
    }

    /**
     * On leaving PiP, the watch time is reported unless the app is closing after PiP. Without a
     * PiP manager, nothing is reported.
     */
    override fun onPictureInPictureModeChanged(inPipMode: Boolean) {
        pipManager?.onPictureInPictureModeChanged(playerView?.get())
        uiManager?.onPictureInPictureModeChanged(inPipMode)

        if (!inPipMode && pipManager?.isClosingAppAfterPiP() == false) {
            eventsManager.onPiPStopped(pipManager!!.watchTime.valueInMs)
        }
    }

    /**
     * The UI gets the raw position only when the session's duration is known. For timeshiftable
     * videos, the position is converted to a cumulative value and falls back to the raw value when
     * the conversion returns null. The converted position drives the DAI click-through outside
     * PiP, and the PiP manager receives it as well.
     */
    private fun onPositionUpdated(position: Int, bufferPercent: Int?) {
        var pos = position
        videoSession?.video?.media?.duration?.let {
            uiManager?.onPositionUpdated(pos, it, bufferPercent)
        }
        if (videoSession?.video?.isTimeshiftable() == true) {
            pos = playerManager.convertToCumulativePosition(pos) ?: pos
        }

        if (pipManager?.inPictureInPictureMode != true) {
            daiManager?.maybeShowClickThrough(pos)
        }
        pipManager?.onPositionUpdated(pos)
    }

    /**
     * Forwards the casting flag to the events manager.
     */
    override fun updateEstatCastingStatus(isActivated: Boolean) {
        eventsManager.updateEstatCastingStatus(isActivated)
    }
}
