/*
 * Builds the player's overlay views once in init (controller, launcher button, loader, error and
 * token-expiry interruption layouts, accessibility, settings and midroll countdown) and then
 * decides which one is current as player, track, PiP and midroll callbacks arrive. User actions
 * inside those views are forwarded to the inherited listener, and player events are passed down to
 * the views that display them. currentPlayerState, videoEndReached, autoNextVideo and the
 * swappable controllerView slot are the shared state that later callbacks read to choose a view.
 * init must run before any other callback, because every view field is lateinit and is read
 * directly.
 */
package fr.telrobex.player.ui

import android.content.Context
import android.graphics.drawable.Icon
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageButton

import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.control.FtvTunnelListener
import fr.telrobex.player.core.control.LiveMetadataListener
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.pip.PiPActionType
import fr.telrobex.player.core.state.FtvPlayerState
import fr.telrobex.player.core.state.TimeshiftState
import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.core.video.StopCause
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.offline.FtvOfflineProvider
import fr.telrobex.player.ui.component.ErrorCustomizer
import fr.telrobex.player.ui.component.InterruptionComponent
import fr.telrobex.player.ui.component.TokenAlmostExpiredCustomizer
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.views.AccessibilityLayout
import fr.telrobex.player.ui.views.CountdownView
import fr.telrobex.player.ui.views.FtvControllerView
import fr.telrobex.player.ui.views.InterruptionLayout
import fr.telrobex.player.ui.views.SettingsLayout
import fr.telrobex.player.util.QualityUtils
import fr.telrobex.player.utils.AccessibilityUtils
import fr.telrobex.player.webservice.model.gateway.BroadcastTime

open class FtvUiManager
    /**
     * offlineProvider may be null; it is only handed on to the controller view in
     * initControllerView.
     */
    constructor(context: Context, eventsManager: EventsManager, private val offlineProvider: FtvOfflineProvider?) :
    AbstractUiManager(context, eventsManager),
    UiManager {

        // region class variables
        protected var isPlayingLive: Boolean = false

        // Starts as CREATED and is overwritten only by onStateChanged;
        // onPictureInPictureModeChanged reads it to keep the parent visible while in an error
        // state.
        protected var currentPlayerState: FtvPlayerState = FtvPlayerState.CREATED

        // True only when the most recent stop cause was VideoEndReached; onStateChanged reads it
        // to choose between the loader and the launcher once the player is ready.
        private var videoEndReached: Boolean = false

        // Local auto-next choice, updated from the settings toggle and used when no tunnel
        // listener is set.
        private var autoNextVideo = true

        // Once a tunnel listener is set, its answer takes priority over the local flag;
        // onAutoPlayNextChanged writes to both so they stay in step.
        override fun isAutoPlayNextVideo(): Boolean = tunnelListener?.isAutoPlayNextVideo() ?: autoNextVideo
        // endregion

        // region views
        private var tunnelListener: FtvTunnelListener? = null

        // This and the views below are created in init; reading any of them earlier throws
        // UninitializedPropertyAccessException.
        private lateinit var playerControllerView: FtvControllerView

        private lateinit var errorLayout: InterruptionLayout

        private lateinit var countdownView: CountdownView

        private lateinit var settingsLayout: SettingsLayout

        private lateinit var tokenAlmostExpiredLayout: InterruptionLayout

        private lateinit var accessibilityLayout: AccessibilityLayout

        private lateinit var launcherView: View

        // endregion

        // region Init
        override fun init(attrs: FtvPlayerAttrs) {
            // Stored first because initControllerView copies attributes into the controller, and
            // onStateChanged later reads autoStart from it.
            attributes = attrs

            playerControllerView = initControllerView()
            // controllerView is the inherited slot that midroll swaps to countdownView;
            // playerControllerView keeps the concrete controller so its specific methods stay
            // reachable during the swap.
            controllerView = playerControllerView

            launcherView = initLauncherView(context)
            loaderView = initLoaderView(context)
            errorLayout = initErrorLayout(context)
            tokenAlmostExpiredLayout = initTokenAlmostExpiredLayout(context)
            accessibilityLayout = initAccessibilityView(context)

            countdownView = initCountdownView(context)
            settingsLayout = initSettingsView(context)

            // The loader is shown until onStateChanged or onFirstImpression picks another view.
            setCurrentView(loaderView)
        }

        protected fun initLauncherView(context: Context): View {
            val btnView = ImageButton(context)
            btnView.layoutParams = getPlayButtonLayoutParams()
            btnView.background = null
            btnView.setImageResource(R.drawable.ftv_player_ic_play_selector)
            // A tap on the launcher is reported to the outer listener as a PLAY click, exactly
            // like the controller's own play button.
            btnView.setOnClickListener { listener?.onItemClick(FtvPlayerControllerButton.PLAY) }
            btnView.id = R.id.ftv_player_launcher
            btnView.contentDescription = context.getString(R.string.ftv_player_desc_play_autostart_false)
            return btnView
        }

        private fun getPlayButtonLayoutParams(): FrameLayout.LayoutParams {
            val params = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            return params
        }

        override fun initControllerView(): FtvControllerView {
            // The attributes are assigned before init(eventsManager) runs, and the bridge listener
            // is attached before initClickListener is called.
            return FtvControllerView(context).apply {
                playerAttrs = attributes
                init(eventsManager)
                listener = buildControllerListener()
                initClickListener()
                setOfflineProvider(offlineProvider)
            }
        }

        // Each callback forwards to the outer listener; the boolean queries compare with true, so
        // they answer false while no listener is attached.
        protected fun buildControllerListener(): FtvControllerView.Listener =
            object : FtvControllerView.Listener {

                override fun onZoomInVideo() {
                    listener?.onUserZoomIn()
                }

                override fun onZoomOutVideo() {
                    listener?.onUserZoomOut()
                }

                override fun isInPiPMode(): Boolean {
                    return listener?.isInPiPMode() == true
                }

                override fun isZoomed(): Boolean {
                    return listener?.isZoomed() == true
                }

                override fun onSeekEvent(
                    position: Int,
                    seekMode: UiManager.SeekMode,
                ) {
                    listener?.onSeekEvent(position, seekMode)
                }

                override fun onVideoSelected(position: Int) {
                    listener?.onVideoSelected(position)
                }

                override fun onItemClick(ftvPlayerControllerButton: FtvPlayerControllerButton) {
                    listener?.onItemClick(ftvPlayerControllerButton)
                }

                override fun hasNextVideo(): Boolean {
                    return listener?.hasNextVideo() == true
                }

                override fun hasPreviousVideo(): Boolean {
                    return listener?.hasPreviousVideo() == true
                }
            }

        private fun initCountdownView(context: Context): CountdownView {
            return CountdownView(context).apply {
                // Shares the same eventsManager as the controller view.
                init(eventsManager)
            }
        }

        private fun initAccessibilityView(context: Context): AccessibilityLayout {
            return AccessibilityLayout(context).apply {
                setListener(
                    object : AccessibilityLayout.Listener {
                        override fun onSubtitleSelected(trackFormat: TrackFormat?) {
                            listener?.onSubtitleSelected(trackFormat)
                        }

                        override fun onAudioSelected(trackFormat: TrackFormat?) {
                            listener?.onAudioSelected(trackFormat)
                        }

                        override fun onAccessibilityClosed() {
                            // Closing accessibility and closing settings both end in
                            // onAccessibilitySettingsClosed, which returns to the current
                            // controller view.
                            onAccessibilitySettingsClosed()
                        }

                        override fun onAccessibilitySettings() {
                            listener?.onItemClick(FtvPlayerControllerButton.ACCESSIBILITY_SETTINGS)
                        }
                    },
                )
            }
        }

        private fun initSettingsView(context: Context): SettingsLayout {
            return SettingsLayout(context).apply {
                setListener(
                    object : SettingsLayout.Listener {
                        override fun onQualityOpen() {
                            listener?.onQualityOpen()
                        }

                        override fun onQualitySelected(quality: QualityUtils.Quality?) {
                            listener?.onQualitySelected(quality)
                        }

                        override fun onSpeedOpen() {
                            listener?.onSpeedOpen()
                        }

                        override fun onSpeedSelected(speed: Float) {
                            listener?.onSpeedSelected(speed)
                        }

                        override fun onSettingsClosed() {
                            onAccessibilitySettingsClosed()
                        }

                        override fun shouldDisplayAutoNextView(): Boolean {
                            // The auto-next toggle is offered only once setTunnelListener has
                            // stored a tunnel listener.
                            return tunnelListener != null
                        }

                        override fun isAutoPlayNextVideo(): Boolean {
                            return this@FtvUiManager.isAutoPlayNextVideo()
                        }

                        override fun onAutoPlayNextChanged(isChecked: Boolean) {
                            // The event is reported, the local flag is updated, and the choice is
                            // saved through the tunnel listener when one exists; without one, only
                            // the local flag keeps the choice.
                            eventsManager.onAutoNextVideoClick(isChecked)
                            autoNextVideo = isChecked
                            tunnelListener?.saveAutoPlayNextVideo(isChecked)
                        }
                    },
                )
            }
        }

        // Open so subclasses can supply their own error layout; the main button asks for RETRY and
        // the fullscreen button always asks for FULLSCREEN_OUT.
        protected open fun initErrorLayout(context: Context): InterruptionLayout {
            val errorCustomizer = ErrorCustomizer(context, R.id.ftv_player_error)
            return InterruptionLayout(
                context,
                errorCustomizer,
                object : InterruptionComponent.Listener {
                    override fun onButtonClick() {
                        listener?.onItemClick(FtvPlayerControllerButton.RETRY)
                    }

                    override fun onBackClick() {
                        listener?.onItemClick(FtvPlayerControllerButton.BACK_ARROW)
                    }

                    override fun isZoomed(): Boolean {
                        return listener?.isZoomed() == true
                    }

                    override fun onFullScreenClick() {
                        listener?.onItemClick(FtvPlayerControllerButton.FULLSCREEN_OUT)
                    }
                },
            ).apply {
                // The button is refreshed at creation; onError refreshes it again once an
                // exception is known.
                updateButton()
            }
        }

        // Same shape as the error layout, except that the main button asks for RELOAD; its button
        // and message are only refreshed from onMediaStarted, once a video is known.
        protected open fun initTokenAlmostExpiredLayout(context: Context): InterruptionLayout {
            val tokenAlmostExpiredCustomizer = TokenAlmostExpiredCustomizer(context, R.id.ftv_player_token)
            return InterruptionLayout(
                context,
                tokenAlmostExpiredCustomizer,
                object : InterruptionComponent.Listener {
                    override fun onButtonClick() {
                        listener?.onItemClick(FtvPlayerControllerButton.RELOAD)
                    }

                    override fun onBackClick() {
                        listener?.onItemClick(FtvPlayerControllerButton.BACK_ARROW)
                    }

                    override fun isZoomed(): Boolean {
                        return listener?.isZoomed() == true
                    }

                    override fun onFullScreenClick() {
                        listener?.onItemClick(FtvPlayerControllerButton.FULLSCREEN_OUT)
                    }
                },
            )
        }
        // endregion

        // region check visibility
        override fun onError(
            exception: FtvPlayerException,
            video: FtvVideo?,
        ) {
            (errorLayout.customizer as ErrorCustomizer).exception = exception
            // The exception is stored before both refreshes so that the button and the message
            // read the new error. This does not change the current view; the switch to errorLayout
            // happens in onStateChanged when the state becomes an error.
            errorLayout.updateButton()
            errorLayout.updateMessage()
        }

        override fun enable(midrollFinished: Boolean) {
            // The base enable runs first; the controller is then forced visible only when
            // midrollFinished is false.
            super.enable(midrollFinished)
            if (!midrollFinished) {
                playerControllerView.show(true)
            }
        }
        // endregion

        // region FtvPlayerManagerListener

        override fun onMediaStarted(video: FtvVideo) {
            // Click listeners are re-initialised on every new media, and the skip-intro,
            // skip-recap and coming-next sections all receive null when infoOeuvre is missing.
            playerControllerView.initClickListener()
            playerControllerView.updateVideo(video)
            playerControllerView.initSkipSectionViews(
                video.infoOeuvre?.skipIntro,
                video.infoOeuvre?.skipRecap,
                video.infoOeuvre?.comingNext,
            )
            // The token layout is given the new video and then refreshed, so its message and
            // button refer to the media now playing.
            val customizer = tokenAlmostExpiredLayout.customizer as TokenAlmostExpiredCustomizer
            customizer.setVideo(video)
            tokenAlmostExpiredLayout.updateButton()
            tokenAlmostExpiredLayout.updateMessage()
        }

        override fun onMediaStopped(cause: StopCause) {
            // Overwritten on every stop, so any cause other than VideoEndReached resets it to
            // false.
            videoEndReached = cause == StopCause.VideoEndReached
            playerControllerView.onMediaStopped()
            countdownView.onMediaStopped()
        }

        override fun onMediaPaused(cause: PauseCause?) {
            // A pause hides the buffering loader, so it does not stay on screen while playback is
            // paused.
            setLoaderVisibility(View.GONE)
            playerControllerView.onMediaPaused()
            countdownView.onMediaPaused()
        }

        override fun onMediaPlaying() {
            playerControllerView.onMediaPlaying()
            countdownView.onMediaPlaying()
        }

        override fun onVideoHeightChanged(height: Int) {
            settingsLayout.onVideoHeightChanged(height)
        }

        override fun onTimeshiftNewProgram(broadcastTime: BroadcastTime) {
            playerControllerView.refreshProgramStart(broadcastTime)
        }

        override fun onTimeshiftStateChanged(timeshiftState: TimeshiftState) {
            playerControllerView.onTimeshiftStateChanged(timeshiftState)
        }

        override fun onTokenAlmostExpired() {
            // In PiP the parent view is hidden by onPictureInPictureModeChanged, so it is shown
            // again here or the token layout would not be visible.
            if (listener?.isInPiPMode() == true) {
                setParentViewVisible(true)
            }
            setCurrentView(tokenAlmostExpiredLayout)
        }

        override fun onFirstImpression(ftvVideo: FtvVideo) {
            // A video without media counts as not live.
            isPlayingLive = ftvVideo.media?.live ?: false
            settingsLayout.onMediaPlayingStarted(isPlayingLive)
            // The enabled flag is read before the settings layout's verdict is applied. If
            // settings should not be visible (for example, nothing to choose for this media) the
            // item is removed; otherwise it is re-added only when it was already enabled, so this
            // never turns on a settings item that was off.
            val settingsEnabled =
                playerControllerView.isControllerItemEnabled(FtvPlayerControllerItem.SETTINGS)
            if (!settingsLayout.shouldBeVisible()) {
                playerControllerView.removeControllerItem(FtvPlayerControllerItem.SETTINGS)
            } else if (settingsEnabled) {
                playerControllerView.addControllerItem(FtvPlayerControllerItem.SETTINGS)
            }
            // The first impression means playback has started, so the controller replaces whatever
            // view was showing.
            setCurrentView(controllerView)
            playerControllerView.onMediaPlayingStarted(ftvVideo)
            countdownView.onMediaPlayingStarted(ftvVideo)
        }

        override fun onSpriteSheetUpdated(spritSheetUrls: Array<String>) {
            playerControllerView.onSpriteSheetListUpdated(spritSheetUrls)
        }
        // endregion

        // region FtvPlayerStateListener

        override fun onStateChanged(
            state: FtvPlayerState,
            ftvVideo: FtvVideo?,
        ) {
            // The state is recorded first because onPictureInPictureModeChanged reads it later.
            currentPlayerState = state
            if (currentPlayerState.isReady()) {
                // Example: the video ended, a next video exists, auto-next is on and autoStart is
                // true, so the loader is shown while the next video comes. If any of these four is
                // false, for instance autoStart is false, the launcher play button is shown
                // instead.
                if (videoEndReached && listener?.hasNextVideo() == true && isAutoPlayNextVideo() && attributes.autoStart) {
                    setCurrentView(loaderView)
                } else {
                    setCurrentView(launcherView)
                }
            } else if (!currentPlayerState.isLoaded() && !currentPlayerState.isLoading() && !currentPlayerState.isCreated()) {
                if (currentPlayerState.isError()) {
                    if (listener?.isInPiPMode() == true) {
                        setParentViewVisible(true)
                    }
                    // errorLayout is made visible even inside PiP, and focus is moved to it for
                    // accessibility services.
                    setCurrentView(errorLayout)
                    AccessibilityUtils.doAutoFocus(errorLayout)
                } else if (currentPlayerState.isPlaying()) {
                    setCurrentView(controllerView)
                }
            } else {
                // Loaded, loading and created all show the loader.
                setCurrentView(loaderView)
            }
            if (currentPlayerState.isLoaded()) {
                // A loaded state must come with a non-null video; the !! throws a
                // NullPointerException otherwise.
                playerControllerView.prepareSeekbarProgress(ftvVideo!!)
            }
        }

        override fun onSubtitleSelected(trackFormat: TrackFormat?) {
            accessibilityLayout.onSubtitlesTrackSelected(trackFormat)
        }
        // endregion

        // region FtvPlayerTracksListener

        override fun onSubtitleDetected(trackFormats: ArrayList<TrackFormat>?) {
            playerControllerView.onSubtitlesTrackDetected(trackFormats)
            // The accessibility layout also receives the controller's current fullscreen state
            // along with the tracks.
            accessibilityLayout.onSubtitlesTrackDetected(trackFormats, playerControllerView.isFullscreenEnabled())
        }

        override fun onAudioSelected(trackFormat: TrackFormat?) {
            accessibilityLayout.onAudioTrackSelected(trackFormat)
        }

        override fun onAudioDetected(trackFormats: ArrayList<TrackFormat>?) {
            playerControllerView.onAudioTrackDetected(trackFormats)
            accessibilityLayout.onAudioTrackDetected(trackFormats)
        }

        override fun onVideoTracksDetected(trackFormats: ArrayList<TrackFormat>?) {
            settingsLayout.onVideoTrackDetected(trackFormats)
        }

        override fun onQualitySelected(quality: QualityUtils.Quality?) {
            // A quality selection only updates the settings layout; the controller is not told.
            onVideoQualitySelected(quality)
        }

        override fun onPositionUpdated(
            position: Int,
            duration: Int,
            bufferPercent: Int?,
        ) {
            playerControllerView.onPositionUpdated(position, duration, bufferPercent)
        }
        // endregion

        override fun onPictureInPictureModeChanged(inPiP: Boolean) {
            // Entering PiP hides the whole overlay and leaving PiP shows it. Both interruption
            // layouts are told about the mode.
            setParentViewVisible(!inPiP)
            errorLayout.onPictureInPictureModeChanged(inPiP)
            tokenAlmostExpiredLayout.onPictureInPictureModeChanged(inPiP)

            if (inPiP) {
                // Example: entering PiP while in an error state first hides the parent and then
                // shows it again, so the error stays visible in the PiP window; the token layout
                // is kept visible the same way.
                if (currentPlayerState.isError() || currentView == tokenAlmostExpiredLayout) {
                    setParentViewVisible(true)
                }
            }
        }

        override fun onDisplayModeChanged(displayMode: DisplayMode?) {
            playerControllerView.onDisplayModeChanged(displayMode)
            countdownView.onDisplayModeChanged(displayMode)
            // Only DisplayMode.Fullscreen enables fullscreen in the accessibility layout; null and
            // every other mode disable it.
            accessibilityLayout.setFullScreenEnabled(displayMode == DisplayMode.Fullscreen)
        }

        override fun addControllerItem(item: FtvPlayerControllerItem) {
            // Items are mirrored on the controller and both interruption layouts so the three show
            // the same set of items; removeControllerItem below keeps the same mirroring.
            playerControllerView.addControllerItem(item)
            errorLayout.addControllerItem(item)
            tokenAlmostExpiredLayout.addControllerItem(item)
        }

        override fun removeControllerItem(item: FtvPlayerControllerItem) {
            playerControllerView.removeControllerItem(item)
            errorLayout.removeControllerItem(item)
            tokenAlmostExpiredLayout.removeControllerItem(item)
        }

        private fun onVideoQualitySelected(quality: QualityUtils.Quality?) {
            settingsLayout.onVideoQualitySelected(quality)
        }

        // Open for subclasses; it returns to controllerView, which is the countdown view while a
        // midroll is running.
        protected open fun onAccessibilitySettingsClosed() {
            setCurrentView(controllerView)
            controllerView.manageAutoFocus()
        }

        private fun setLoaderVisibility(visibility: Int) {
            // The controller is told at once, while adding or removing the loader is posted to the
            // parent's queue. Nothing is posted while parentView is null.
            controllerView.onLoaderDisplayed(visibility == View.VISIBLE)
            parentView?.post {
                if (visibility == View.VISIBLE) {
                    // The loader is added only when it has no parent, because Android throws if a
                    // view that already has a parent is added again.
                    if (loaderView.parent == null) {
                        parentView?.addView(loaderView)
                    }
                } else {
                    parentView?.removeView(loaderView)
                }
            }
        }

        // region Midroll event
        override fun displayMidrollCountdown(
            firstCountDown: Boolean,
            duration: Int,
        ) {
            // Only the first countdown tick swaps the controller; later ticks just update the
            // remaining duration.
            if (firstCountDown) {
                switchController(true)
            }
            countdownView.updateCountdown(duration)
        }

        private fun switchController(countDown: Boolean) {
            // The swap happens only when the view being replaced is the current one. Example: if
            // settings is showing when a midroll countdown starts, nothing is swapped and
            // controllerView stays the player controller.
            if (countDown && currentView == playerControllerView) {
                controllerView = countdownView
                setCurrentView(controllerView)
            } else if (countDown.not() && currentView == countdownView) {
                controllerView = playerControllerView
                setCurrentView(controllerView)
            }
        }

        override fun setParent(viewGroup: ViewGroup?) {
            // Clipping is disabled on the new parent before the base class attaches to it; a null
            // parent is passed through unchanged.
            viewGroup?.clipChildren = false
            super.setParent(viewGroup)
        }

        override fun onBackPressed(): Boolean {
            // Back closes accessibility or settings when it is attached and visible, and returns
            // true to mark the press as handled; otherwise it returns false.
            return if (accessibilityLayout.parent != null && accessibilityLayout.visibility == View.VISIBLE) {
                setCurrentView(controllerView)
                true
            } else if (settingsLayout.parent != null && settingsLayout.visibility == View.VISIBLE) {
                setCurrentView(controllerView)
                true
            } else {
                false
            }
        }

        override fun disable() {
            super.disable()
            switchController(false)
        }

        // endregion

        // region UIManager methods

        override fun toggle() {
            // While settings is open, a toggle closes it and shows the controller instead of
            // running the base toggle.
            if (settingsLayout.parent != null && settingsLayout.visibility == View.VISIBLE) {
                setCurrentView(controllerView)
            } else {
                super.toggle()
            }
        }

        override fun showClickthrough(show: Boolean) {
            playerControllerView.showClickThrough(show)
        }

        override fun setTunnelListener(
            ftvTunnelListener: FtvTunnelListener,
            currentVideo: FtvVideo?,
        ) {
            // The listener is kept even when the tunnel view ends up hidden, so auto-next and
            // onNewVideoSet still use it.
            tunnelListener = ftvTunnelListener
            ftvTunnelListener.getAdapter()?.apply {
                // Inside apply, itemCount, getMaxNbItem and selectedVideoPosition belong to the
                // adapter. Example: 0 items is logged as an error and the tunnel is hidden; 1 item
                // is logged as a warning and hidden; 3 items within the maximum are shown with the
                // current video selected.
                if (itemCount !in 1..getMaxNbItem()) {
                    Log.e(LOG_TAG, "Unable to init tunnelView : the number of item isn't supported $itemCount")
                    hideTunnelView()
                } else if (itemCount == 1) {
                    Log.w(LOG_TAG, "Hiding tunnelView : the number of item isn't relevant $itemCount")
                    hideTunnelView()
                } else {
                    currentVideo?.let {
                        // When the video has no position, the adapter's selection is left as it
                        // was.
                        tunnelListener?.getVideoPosition(it)?.let {
                            selectedVideoPosition = it
                        }
                    }
                    playerControllerView.initTunnelView(this)
                }
            } ?: hideTunnelView()
        }

        override fun onActivityResumed() {
            // nothing to do
        }

        override fun onPlayerNotVisible() {
            // nothing to do
        }

        override fun buildPiPActionList(isMediaMuted: Boolean): List<Pair<PiPActionType, Icon>> {
            // A single check covers both backward and forward, so the list holds either 2 actions
            // (play, audio) or 4 (backward, play, audio, forward).
            val canDisplayBackwardAndForwardButtons = controllerView.canShowBackwardButton()
            val playButtonResId =
                if (controllerView.isPlaying().not()) {
                    R.drawable.ftv_player_ic_play_small
                } else if (controllerView.canPauseVideo()) {
                    R.drawable.ftv_player_ic_pause_small
                } else {
                    R.drawable.ftv_player_ic_stop_small
                }

            val volumeButtonResId =
                if (isMediaMuted) {
                    R.drawable.ftv_player_ic_vol_off
                } else {
                    R.drawable.ftv_player_ic_vol_on
                }

            return mutableListOf<Pair<PiPActionType, Icon>>().apply {
                if (canDisplayBackwardAndForwardButtons) {
                    add(PiPActionType.BACKWARD to Icon.createWithResource(context, R.drawable.ftv_player_ic_backward_with_time))
                }
                add(PiPActionType.PLAY to Icon.createWithResource(context, playButtonResId))

                add(PiPActionType.AUDIO to Icon.createWithResource(context, volumeButtonResId))
                if (canDisplayBackwardAndForwardButtons) {
                    add(PiPActionType.FORWARD to Icon.createWithResource(context, R.drawable.ftv_player_ic_forward_with_time))
                }
            }
        }

        override fun playPause() {
            controllerView.playPause()
        }

        private fun scrollTunnelViewToItem(itemPosition: Int) {
            playerControllerView.scrollTunnelViewToItem(itemPosition)
        }

        private fun hideTunnelView() {
            playerControllerView.disableTunnelView()
        }

        override fun onNewVideoSet(video: FtvVideo) {
            // Track choices from the previous video are cleared from the accessibility layout.
            accessibilityLayout.clear()
            tunnelListener?.let {
                it.getAdapter()?.apply {
                    val videoId = it.getVideoPosition(video)
                    // Null or negative positions leave the tunnel untouched. Example: the previous
                    // selection is 2 and the new video is at 5, so rows 2 and 5 are redrawn and
                    // the list scrolls to row 5.
                    if (videoId != null && videoId >= 0) {
                        val previousSelected = selectedVideoPosition
                        selectedVideoPosition = videoId
                        notifyItemChanged(previousSelected)
                        notifyItemChanged(videoId)
                        scrollTunnelViewToItem(videoId)
                    }
                }
            }
        }

        override fun onSeekDiscontinuity() {
            playerControllerView.onSeekDiscontinuity()
        }

        override fun processItemClick(button: FtvPlayerControllerButton) {
            when (button) {
                // Fullscreen changes are mirrored on both interruption layouts; the controller's
                // own handling is not done here.
                FtvPlayerControllerButton.FULLSCREEN_IN -> {
                    errorLayout.setFullScreenEnabled(true)
                    tokenAlmostExpiredLayout.setFullScreenEnabled(true)
                }
                FtvPlayerControllerButton.FULLSCREEN_OUT -> {
                    errorLayout.setFullScreenEnabled(false)
                    tokenAlmostExpiredLayout.setFullScreenEnabled(false)
                }
                // Opens the accessibility layout and moves focus into it; SETTINGS only opens the
                // settings layout. Every other button is handled elsewhere.
                FtvPlayerControllerButton.ACCESSIBILITY -> {
                    accessibilityLayout.let {
                        setCurrentView(it)
                        it.manageAutoFocus()
                    }
                }
                FtvPlayerControllerButton.SETTINGS -> {
                    settingsLayout.let { setCurrentView(it) }
                }
                else -> { /* ignore */ }
            }
        }

        override fun onBufferingEnd() {
            setLoaderVisibility(View.GONE)
        }

        override fun onBufferingStart() {
            // Buffering shows the loader through setLoaderVisibility, and onBufferingEnd and
            // onMediaPaused hide it the same way.
            setLoaderVisibility(View.VISIBLE)
        }

        override fun setMetadataListener(liveMetadataListener: LiveMetadataListener) {
            playerControllerView.liveMetadataListener = liveMetadataListener
        }

        private fun setParentViewVisible(zoomedVideo: Boolean) {
            // true shows the parent and false sets it to GONE; nothing happens while parentView is
            // null.
            parentView?.visibility = if (zoomedVideo) View.VISIBLE else View.GONE
        }
        // endregion

        companion object {
            /**
             * Tag for the tunnel-view log messages in setTunnelListener.
             */
            const val LOG_TAG: String = "UiManager"
        }
    }
