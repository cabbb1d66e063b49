/*
 * Draws and drives the player's overlay controls: play/pause, previous/next, backward/forward, the
 * seekbar and time labels, the live or DVR label, skip-section buttons, ad click-through elements
 * and an optional tunnel strip. The host calls init(eventsManager) first, which wires the click
 * and seekbar listeners and builds the backward/forward manager; initClickListener must also have
 * run before a backward/forward seek completes, because that manager's callbacks use the gesture
 * detector. After that, onMediaPlayingStarted, onPositionUpdated, onTimeshiftStateChanged and the
 * track callbacks feed state in. Visibility is settled by the current VideoMode's allowed view ids
 * together with the integratorEnabledViews set. User actions go out through Listener.onItemClick
 * and Listener.onSeekEvent, and analytics-style notifications go to eventsManager.
 */
package fr.telrobex.player.ui.views

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.control.LiveMetadataListener
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.state.TimeshiftState
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.extensions.getDimen
import fr.telrobex.player.manager.BackwardForwardManager
import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.offline.FtvOfflineProvider
import fr.telrobex.player.tracking.tracker.ComingNextAction
import fr.telrobex.player.ui.FtvPlayerControllerButton
import fr.telrobex.player.ui.FtvPlayerControllerItem
import fr.telrobex.player.ui.R
import fr.telrobex.player.ui.SkipSectionManager
import fr.telrobex.player.ui.SpriteSheetManager
import fr.telrobex.player.ui.UiManager
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.display.TunnelAdapter
import fr.telrobex.player.util.ContextUtil
import fr.telrobex.player.util.DeviceUtil
import fr.telrobex.player.util.TimeUtil
import fr.telrobex.player.util.logger.Log
import fr.telrobex.player.utils.ScaleAndClickGestureDetector
import fr.telrobex.player.utils.TimeshiftUiUtil
import fr.telrobex.player.webservice.model.gateway.BroadcastTime
import fr.telrobex.player.webservice.model.gateway.InfoOeuvre
import fr.telrobex.player.webservice.model.gateway.SkipSection

open class FtvControllerView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyle: Int = 0) : AbstractFtvControllerView(context, attrs, defStyle) {

    // -- INITIALISATION
    internal var liveMetadataListener: LiveMetadataListener? = null

    /**
     * Evaluated once, on first use; later device or configuration changes do not recompute it.
     */
    private val isTablet: Boolean by lazy { DeviceUtil.isTabletDevice(context) }
    /**
     * Resolved through rootView rather than this view's own subtree, while pipButton below looks
     * up the same id with this view's findViewById; the click listener in init is set on this one.
     */
    private val pipView: View? by lazy { rootView?.findViewById<View>(R.id.ftv_player_pip) }

    /**
     * Built once by invoking the helper object, so the colour is read a single time per view
     * instance.
     */
    private val labelTextColor: Int by lazy { FtvControllerViewLabelTextColor(context)() }
    private val liveTextColor: Int by lazy { FtvControllerViewLiveTextColor(context)() }

    /**
     * Starts as UNDEFINED, which lists no view ids, so every mode-gated view is hidden until
     * updateMode runs.
     */
    protected var currentMode : VideoMode = VideoMode.UNDEFINED

    /**
     * Latest playback position and duration accepted by updateUIPosition, in the units the host
     * passes. They drive the DVR label, the skip sections and the backward/forward manager's
     * position.
     */
    private var currentPosition = 0
    private var totalDuration = 0
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while set, onPositionUpdated does
     * not overwrite the thumb the user is dragging.
     */
    private var isSeeking = false
    /**
     * Remembers whether the ad click-through is active so that hide() can bring back the ad
     * counter and gradient.
     */
    private var showClickThrough = false
    /**
     * Starts as LIVE; changed by onTimeshiftStateChanged and set back to LIVE locally by
     * timeshiftToLive.
     */
    private var timeshiftState = TimeshiftState.LIVE

    /**
     * Assigned in initClickListener, and not in init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gestureDetector: ScaleAndClickGestureDetector
    /**
     * Assigned in init; its listener calls gestureDetector, so both must be set before a seek
     * callback fires.
     */
    private lateinit var backwardForwardManager: BackwardForwardManager

    /**
     * Null until the host reports tracks; both lists only feed
     * refreshAccessibilityButtonVisibility.
     */
    private var subtitlesTrackCodesEnabled : ArrayList<TrackFormat>? = null
    private var audioTrackCodesEnabled :ArrayList<TrackFormat>? = null

    var playerAttrs : FtvPlayerAttrs? = null

    // -- BOUTONS
    private val leftButton: ImageButton by lazy { findViewById<ImageButton>(R.id.ftv_player_left_button) }
    private val leftButtonMargin: View by lazy { findViewById<View>(R.id.ftv_player_left_button_margin) }
    /**
     * Every view below is looked up lazily on first access, so the layout must already be inflated
     * by then.
     */
    private val backwardButton: BackwardForwardView by lazy { findViewById<BackwardForwardView>(R.id.ftv_player_backward_button) }
    private val playButton: ImageButton by lazy { findViewById<ImageButton>(R.id.ftv_player_play_button) }
    private val forwardButton: BackwardForwardView by lazy { findViewById<BackwardForwardView>(R.id.ftv_player_forward_button) }
    private val rightButton: ImageButton by lazy { findViewById<ImageButton>(R.id.ftv_player_right_button) }
    /**
     * Copies of the backward/forward buttons shown outside the control bar during a double tap
     * when the controls are hidden, hiding, or on a tablet.
     */
    private val forwardButtonOutsideControls: BackwardForwardView by lazy { findViewById<BackwardForwardView>(R.id.ftv_player_forward_button_outside_controls) }
    private val backwardButtonOutsideControls: BackwardForwardView by lazy { findViewById<BackwardForwardView>(R.id.ftv_player_backward_button_outside_controls) }
    protected val backwardAnchorView: View by lazy { findViewById<View>(R.id.ftv_player_backward_button_anchor) }

    /**
     * Created in init with the offlineProvider held at that moment, so setOfflineProvider only
     * takes effect if it is called before init.
     */
    private var spriteSheetManager: SpriteSheetManager? = null
    private val spriteSheetView: SpriteSheetView by lazy { findViewById<SpriteSheetView>(R.id.ftv_player_spritesheet) }
    private val seekbar: TimeshiftSeekbar by lazy { findViewById<TimeshiftSeekbar>(R.id.ftv_player_seek_bar) }
    private val positionView: TextView by lazy { findViewById<TextView>(R.id.ftv_player_position) }
    private val remainingTimeView: TextView by lazy { findViewById<TextView>(R.id.ftv_player_remaining_time) }

    private val skipIntroView: SkipSectionView by lazy { findViewById<SkipSectionView>(R.id.ftv_player_skip_intro) }
    private val skipRecapView: SkipSectionView by lazy { findViewById<SkipSectionView>(R.id.ftv_player_skip_recap) }
    private val comingNextView: SkipSectionView by lazy { findViewById<SkipSectionView>(R.id.ftv_player_coming_next) }
    /**
     * Null until initSkipSectionViews runs; every use goes through ?. so positions arriving
     * earlier are ignored.
     */
    private var skipSectionManager: SkipSectionManager? = null

    private val backArrowView: View by lazy { findViewById<View>(R.id.ftv_player_back_arrow) }
    private val liveView: TextView by lazy { findViewById<TextView>(R.id.ftv_player_live) }
    private val metadataView: MetadataView by lazy { findViewById<MetadataView>(R.id.ftv_player_metadata_view) }

    private val settingsButton: ImageButton by lazy { findViewById<ImageButton>(R.id.ftv_player_settings) }
    private val accessibilityButton: ImageButton by lazy { findViewById<ImageButton>(R.id.ftv_player_accessibility) }
    private val fullscreenButton: ImageButton by lazy { findViewById<ImageButton>(R.id.ftv_player_fullscreen) }
    private val pipButton: ImageButton by lazy { findViewById<ImageButton>(R.id.ftv_player_pip) }

    /**
     * Ad elements: init hides them, and showClickThrough, show and hide then fade them in or out.
     */
    private val daiCounter: View by lazy { findViewById<View>(R.id.ftv_player_dai_counter) }
    private val daiMoreInfoView: View by lazy { findViewById<View>(R.id.ftv_player_dai_more_info) }
    private val daiTopGradient: View by lazy { findViewById<View>(R.id.ftv_player_dai_top_gradient) }

    private val tunnelView: TunnelView by lazy { findViewById<TunnelView>(R.id.ftv_player_tunnel_view) }
    private val tunnelViewSpace: View by lazy { findViewById<View>(R.id.ftv_player_tunnel_view_space) }

    /**
     * Widths and heights of these spacers are rewritten by updateDimensions to include the base
     * spacing and any cutout insets.
     */
    protected val rightSpace: View by lazy { findViewById<View>(R.id.ftv_player_right_space) }
    private val leftSpace: View by lazy { findViewById<View>(R.id.ftv_player_left_space) }
    private val topSpace: View by lazy { findViewById<View>(R.id.ftv_player_top_space) }

    private val accessibilityToggleView: View by lazy {
        findViewById<View>(R.id.accessibility_toggle_view)
    }

    protected val mainLayout: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.ftv_player_controller_main)
    }

    private val gradientView: View by lazy {
        findViewById<View>(R.id.ftv_player_gradient)
    }

    /**
     * Items the integrator has switched on. The four listed start enabled; TUNNEL,
     * PICTURE_IN_PICTURE and BACK_ARROW stay off until addControllerItem is called.
     */
    private val integratorEnabledViews: MutableSet<FtvPlayerControllerItem> = mutableSetOf(
            FtvPlayerControllerItem.FULLSCREEN,
            FtvPlayerControllerItem.METADATA,
            FtvPlayerControllerItem.ACCESSIBILITY,
            FtvPlayerControllerItem.SETTINGS)

    var listener : Listener? = null
    private var offlineProvider: FtvOfflineProvider? = null

    // -- LIFECYCLE & SETTERS
    override fun init(eventsManager: EventsManager) {
        // Runs before the wiring below so the base class has its eventsManager and layout in
        // place.
        super.init(eventsManager)

        // Lets child views draw outside this view's bounds instead of being clipped to them.
        setClipChildren(false)

        // In either timeshift mode the right button means "back to live"; in any other mode it
        // asks the listener for the next video.
        val nextClick: (view: View) -> Unit = {
            if (currentMode == VideoMode.TIMESHIFT_MANUAL || currentMode == VideoMode.TIMESHIFT_AUTO) {
                timeshiftToLive()
            } else {
                listener?.onItemClick(FtvPlayerControllerButton.NEXT)
            }
        }
        rightButton?.setOnClickListener(nextClick)

        // Manual timeshift jumps to the start of the window, auto timeshift to the start of the
        // current programme, and other modes ask for the previous video.
        val previousButton: (view: View) -> Unit = {
            when (currentMode) {
                VideoMode.TIMESHIFT_MANUAL -> timeshiftToBeginning()
                VideoMode.TIMESHIFT_AUTO -> timeshiftToProgramBeginning()
                else -> listener?.onItemClick(FtvPlayerControllerButton.PREV)
            }
        }
        leftButton?.setOnClickListener(previousButton)
        // The backward button's animation turns the opposite way from the forward one.
        backwardButton?.clockwise = false
        // Each press adds to the manager's input count, so the animation shows the accumulated
        // skip; show(true) restarts the auto-hide delay.
        backwardButton?.setOnClickListener {
            backwardForwardManager.seekBackward()
            backwardButton.animate(backwardForwardManager.inputCount)
            show(true)
        }
        forwardButton?.setOnClickListener {
            backwardForwardManager.seekForward()
            forwardButton.animate(backwardForwardManager.inputCount)
            show(true)
        }
        // The outside copy needs the same counter-clockwise setting as the in-bar backward button.
        backwardButtonOutsideControls?.clockwise = false

        // Built after the lazy spriteSheetView exists; it receives the current offlineProvider.
        spriteSheetManager = SpriteSheetManager(context, offlineProvider, spriteSheetView)

        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code by updateSeekbar arrives with fromUser false, so only
                // user drags move the thumbnail preview and keep the controls shown.
                if (fromUser) {
                    show(true)
                    // Thumbnail previews are skipped for timeshift streams.
                    if(!(seekbar.timeshiftActivated)) {
                        spriteSheetManager?.onUpdatePosition(progress, seekbar.max)
                    }
                    // With touch exploration, each progress change is applied immediately
                    if (accessibilityManager?.isTouchExplorationEnabled == true) {
                        // Committing on every change means a touch-exploration user never needs a
                        // separate release to trigger the seek.
                        onStopTrackingTouch(seekBar)
                    }
                }
            }

            // Reports the start of a drag to eventsManager with the thumb's current progress; the
            // final seek goes to the listener on release.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
                seekBar?.progress?.let {
                    eventsManager.onSeekEvent(it, UiManager.SeekMode.ON_START_SEEK)
                }
                show(true)
                // During a preview drag every other control is faded to alpha 0 so the thumbnail
                // is readable.
                spriteSheetManager?.takeIf { !seekbar.timeshiftActivated }?.let {
                    it.onStartTrackingTouch()
                    setVisibilityTemporarilyForSpriteSheet(View.GONE)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
                // The seekbar picks the seek mode from the total duration, the video and the
                // timeshift state; isSeeking is cleared first so position updates resume.
                listener?.onSeekEvent(seekbar.progress, seekbar.getSeekMode(totalDuration, currentFtvVideo, timeshiftState))
                spriteSheetManager?.takeIf { !seekbar.timeshiftActivated }?.let {
                    it.onStopTrackingTouch()
                    setVisibilityTemporarilyForSpriteSheet(View.VISIBLE)
                    setVisibilityTemporarilyForLoader(loaderVisibility)
                }
            }
        })

        accessibilityButton.setOnClickListener {
            listener?.onItemClick(FtvPlayerControllerButton.ACCESSIBILITY)
        }
        settingsButton.setOnClickListener {
            listener?.onItemClick(FtvPlayerControllerButton.SETTINGS)
        }

        daiMoreInfoView.setOnClickListener {
            listener?.onItemClick(FtvPlayerControllerButton.CLICK_THROUGH)
        }

        pipView?.setOnClickListener {
            listener?.onItemClick(FtvPlayerControllerButton.PICTURE_IN_PICTURE)
        }

        backwardForwardManager = initBackwardForwardManager()

        // The ad elements start hidden; showClickThrough brings them back.
        hideView(daiTopGradient)
        hideView(daiCounter)
        hideView(daiMoreInfoView)

        // Run while currentMode is still UNDEFINED, so the previous/next buttons and metadata end
        // up GONE until playback starts.
        refreshAccessibilityButtonVisibility()
        setLeftRightButtonVisibility()
        setMetadataViewVisibility()

        changeFocusOrderForTouchExploration()

        // Zeroes the stored position, the seekbar and both time labels.
        resetPosition()
    }

    /**
     * Uses alpha instead of visibility so the ConstraintLayout keeps its constraints and nothing
     * moves during a drag. The gradient, sprite sheet, seekbar and both time labels are never
     * touched; GONE gives alpha 0 and VISIBLE gives alpha 1.
     */
    private fun setVisibilityTemporarilyForSpriteSheet(visibility: Int) {
        val alpha = if(visibility == View.VISIBLE) 1.0f else 0.0f

        val childCount = mainLayout.childCount
        for (i in 0 until childCount) {
            val child = mainLayout.getChildAt(i)
            if (child != null) {
                if(child != gradientView && child != spriteSheetView && child != seekbar
                        && child != positionView && child != remainingTimeView) {
                    child.alpha = alpha
                }
            }
        }
    }

    /**
     * Only read when init builds the SpriteSheetManager.
     */
    fun setOfflineProvider(offlineProvider: FtvOfflineProvider?) {
        this.offlineProvider = offlineProvider
    }

    /**
     * After a jump in the stream the DVR offset text may be stale, so timeshift modes rebuild the
     * label.
     */
    fun onSeekDiscontinuity() {
        if (currentMode == VideoMode.TIMESHIFT_MANUAL || currentMode == VideoMode.TIMESHIFT_AUTO) {
            setLiveLabel()
        }
    }

    /**
     * accessibilityTraversalBefore exists from API 22; it makes TalkBack reach the play button
     * before the settings button.
     */
    private fun changeFocusOrderForTouchExploration() {
        if (DeviceUtil.hasLollipopMr1()) {
            playButton.accessibilityTraversalBefore = R.id.ftv_player_settings
        }
    }

    override fun getLayoutId(): Int = R.layout.ftv_player_controller_view

    override fun findFullscreenView(): ImageButton? = fullscreenButton

    override fun findPlayPauseView(): ImageButton? = playButton

    override fun findAccessibilityToggleView(): View? = accessibilityToggleView

    override fun findBackArrowView(): View? = backArrowView

    override fun onPlayClick() {
        listener?.onItemClick(FtvPlayerControllerButton.PLAY)
    }

    override fun onPauseClick() {
        listener?.onItemClick(FtvPlayerControllerButton.PAUSE)
    }

    override fun onStopClick() {
        listener?.onItemClick(FtvPlayerControllerButton.STOP)
    }

    override fun onBackArrowClicked() {
        listener?.onItemClick(FtvPlayerControllerButton.BACK_ARROW)
    }

    /**
     * A display mode change rebuilds the gesture detector, re-evaluates metadata and tunnel
     * visibility, recomputes margins and re-places skip buttons with the config-changed flag.
     */
    override fun onDisplayModeChanged(displayMode: DisplayMode?) {
        super.onDisplayModeChanged(displayMode)
        initClickListener()
        setMetadataViewVisibility()
        setTunnelViewVisibility()
        updateDimensions()
        setSkipSectionViewsVisibility(true)
    }

    /**
     * displayMode is read after super has run, and FULLSCREEN_OUT is reported only when it is
     * Fullscreen at that point.
     */
    override fun onFullscreenClicked() {
        super.onFullscreenClicked()
        listener?.onItemClick(if (displayMode == DisplayMode.Fullscreen) FtvPlayerControllerButton.FULLSCREEN_OUT else
            FtvPlayerControllerButton.FULLSCREEN_IN)
    }

    /**
     * The seekbar's edges move with the view size, so the thumbnail's allowed range is recomputed.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setSpriteSheetPosition()
    }

    /**
     * Judged only on mainLayout; the tunnel and ad views do not count.
     */
    override fun isVisible(): Boolean = mainLayout.visibility == View.VISIBLE

    override fun show(hideWithDelay: Boolean) {
        showOnConfigChanged(hideWithDelay = hideWithDelay)
    }

    // -- REFRESH METHODS
    private fun refreshItems() {
        // Recomputes every mode-dependent view after the mode or timeshift state changes; it is
        // called from onMediaPlayingStarted and onTimeshiftStateChanged.
        setSettingsViewVisibility()
        refreshTimeshift()
        setSeekbarVisibility()
        // No condition passed, so the label shows exactly in modes whose id list contains it.
        liveView.setVisibility()

        // Replay has no live label, so it is cleared, and the thumbnail range is set because only
        // replay uses previews.
        if (currentMode != VideoMode.REPLAY) {
            setLiveLabel()
        } else {
            unsetLiveLabel()
            setSpriteSheetPosition()
        }

        refreshAccessibilityButtonVisibility()

        setBackwardForwardButtonVisibility()
        setLeftRightButtonsResources()
        setLeftRightButtonVisibility()

        setMetadataViewVisibility()

        setPiPViewVisibility()

        setBackArrowVisibility()

        // Runs last because updateNavigationButtonsMargin reads the visibilities set above.
        updateDimensions()
    }

    /**
     * Manual timeshift shows the broadcast date in positionView and no programme-start marker;
     * auto timeshift marks the programme start on the seekbar; other modes leave both alone.
     */
    private fun refreshTimeshift() {
        when (currentMode) {
            VideoMode.TIMESHIFT_MANUAL -> {
                positionView.text = TimeUtil.formatDate(currentFtvVideo?.infoOeuvre?.broadcastedAt)
                seekbar.displayProgramStart(null)
            }
            VideoMode.TIMESHIFT_AUTO -> seekbar.displayProgramStart(currentFtvVideo?.media?.broadcastTime)
            else -> return
        }
    }

    /**
     * The skip-section check is posted so it runs after super.show has updated visibility and the
     * hiding flag. The ad counter and gradient fade out over 200 ms because the controller now
     * covers them.
     */
    private fun showControllerAndAds(hideWithDelay: Boolean, displayModeOrConfigChanged: Boolean = false) {
        super.show(hideWithDelay)
        post {
            if (!isSeeking) {
                skipSectionManager?.let {
                    it.showOrHide(currentPosition.toFloat(), isTablet, displayMode, DeviceUtil.isLandscape(context), isVisible() && !hidding, displayModeOrConfigChanged)
                }
            }

            hideView(daiCounter, 200L)
            hideView(daiTopGradient, 200L)
        }
    }

    /**
     * Together with showControllerAndAds this keeps the ad counter and gradient visible only while
     * the controls are hidden, and only during a click-through.
     */
    override fun hide(animationDuration: Long) {
        super.hide(animationDuration)
        if(showClickThrough) {
            animateView(daiTopGradient)
            animateView(daiCounter)
        }
        skipSectionManager?.onControllerHide(animationDuration)
    }

    /**
     * In timeshift the label reads LIVE only at the live edge and otherwise shows the DVR text
     * with the offset from currentPosition and totalDuration. The metadata view then prefixes its
     * spoken description with the label.
     */
    private fun setLiveLabel() {
        if (currentMode == VideoMode.TIMESHIFT_MANUAL || currentMode == VideoMode.TIMESHIFT_AUTO) {
            if (timeshiftState == TimeshiftState.LIVE) {
                showLiveLabel()
            } else {
                showTimeshiftLabel(currentPosition, totalDuration)
            }
        } else {
            showLiveLabel()
        }
        metadataView.prefixContentDescription = liveView.text.toString()
    }

    /**
     * Live style uses its own colour and background resource, and content description matches the
     * text.
     */
    private fun showLiveLabel() {
        liveView.apply {
            setTextColor(liveTextColor)
            this.setBackgroundResource(R.drawable.ftv_player_label_live_background)
            text = context.getString(R.string.ftv_player_live)
            this.contentDescription = text
        }
    }

    /**
     * The DVR text and its spoken form are built separately from the same position and duration,
     * each prefixed with the DVR string and a space.
     */
    private fun showTimeshiftLabel(currentPosition: Int, totalDuration: Int) {
        val contentDescription = TimeshiftUiUtil.getDifferedLabelContentDescription(currentPosition, totalDuration)
        val text = context.getString(R.string.ftv_player_dvr) + ' ' + TimeshiftUiUtil.getDifferedLabelText(currentPosition, totalDuration)
        liveView.apply {
            setTextColor(labelTextColor)
            this.setBackgroundResource(R.drawable.ftv_player_label_background)
            this.text = text
            this.contentDescription = context.getString(R.string.ftv_player_dvr) + ' ' + contentDescription
        }
    }

    /**
     * Clears both the visible label and the prefix the metadata view speaks.
     */
    private fun unsetLiveLabel() {
        liveView.text = ""
        metadataView.prefixContentDescription = ""
    }

    private fun setLeftRightButtonVisibility() {
        setLeftButtonVisibility()
        setRightButtonVisibility()
    }

    /**
     * In replay it depends on the listener reporting a next video; in timeshift it appears only
     * away from the live edge, since it returns there.
     */
    private fun setRightButtonVisibility() {
        rightButton.setVisibility(when (currentMode) {
            VideoMode.REPLAY -> listener?.hasNextVideo() == true
            VideoMode.TIMESHIFT_MANUAL, VideoMode.TIMESHIFT_AUTO -> timeshiftState != TimeshiftState.LIVE
            else -> false
        })
    }

    /**
     * Auto timeshift shows "start over" only once past the programme start; an unknown start
     * (null) counts as past it.
     */
    private fun setLeftButtonVisibility() {
        leftButton.setVisibility(when (currentMode) {
            VideoMode.REPLAY -> listener?.hasPreviousVideo() == true
            VideoMode.TIMESHIFT_MANUAL -> true
            VideoMode.TIMESHIFT_AUTO -> seekbar.isAfterProgramStart() ?: true
            else -> false
        })
    }

    /**
     * Same two buttons, different icons and descriptions: start-over and back-to-live in
     * timeshift, previous and next otherwise.
     */
    private fun setLeftRightButtonsResources() {
        leftButton?.setImageResource(if (currentMode == VideoMode.TIMESHIFT_MANUAL || currentMode == VideoMode.TIMESHIFT_AUTO) {
            R.drawable.ftv_player_ic_timeshift_start_over_selector
        } else {
            R.drawable.ftv_player_ic_previous_selector
        })
        leftButton?.contentDescription = context.getString(
                if (currentMode == VideoMode.TIMESHIFT_MANUAL || currentMode == VideoMode.TIMESHIFT_AUTO) {
                    R.string.ftv_player_desc_timeshift_startover
                } else {
                    R.string.ftv_player_desc_previous
                }
        )
        rightButton?.setImageResource(if (currentMode == VideoMode.TIMESHIFT_MANUAL || currentMode == VideoMode.TIMESHIFT_AUTO) {
            R.drawable.ftv_player_ic_timeshift_back_live_selector
        } else {
            R.drawable.ftv_player_ic_next_selector
        })
        rightButton?.contentDescription = context.getString(
                if (currentMode == VideoMode.TIMESHIFT_MANUAL || currentMode == VideoMode.TIMESHIFT_AUTO) {
                    R.string.ftv_player_desc_timeshift_backtolive
                } else {
                    R.string.ftv_player_desc_next
                }
        )
    }

    /**
     * Without a condition these follow the mode's id list only, so live hides all three and auto
     * timeshift hides both time labels.
     */
    private fun setSeekbarVisibility() {
        seekbar.setVisibility()
        positionView.setVisibility()
        remainingTimeView.setVisibility()
    }

    private fun setBackwardForwardButtonVisibility() {
        backwardButton.setVisibility()
        forwardButton.setVisibility()
    }

    // -- SETTERS PRIVATE
    private fun setMetadataViewVisibility() {
        // Fullscreen shows metadata whenever the item is enabled; on a tablet or in landscape it
        // shows only in replay when a next video exists; otherwise it is hidden. The view's own
        // shouldShow check is ANDed in below.
        var show = false

        if (isControllerItemEnabled(FtvPlayerControllerItem.METADATA)) {
            if (DisplayMode.Fullscreen == displayMode) {
                show = true
            } else if (isTablet || DeviceUtil.isLandscape(context)) {
                show = when (currentMode) {
                    VideoMode.REPLAY -> listener?.hasNextVideo() ?: false
                    else -> false
                }
            }
        }

        metadataView.setVisibility(show && shouldShowMetadata())
        // When metadata is shown the live label is dropped from accessibility, since the metadata
        // description already carries it as a prefix.
        liveView.importantForAccessibility = if (show) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * An unknown programme start is passed as false here, the opposite of the default used for the
     * left button.
     */
    private fun shouldShowMetadata(): Boolean =
            metadataView.shouldShow(currentFtvVideo, liveMetadataListener, (seekbar.isAfterProgramStart() ?: false))

    private fun setPiPViewVisibility() =
            pipView.setVisibility(isControllerItemEnabled(FtvPlayerControllerItem.PICTURE_IN_PICTURE))

    private fun setBackArrowVisibility() =
            backArrowView.setVisibility(isControllerItemEnabled(FtvPlayerControllerItem.BACK_ARROW))

    /**
     * The tunnel becomes visible only while the controller is shown and not hiding, but its spacer
     * is shown regardless so layout reserves room. When disabled it is collapsed before being set
     * GONE.
     */
    private fun setTunnelViewVisibility() {
        if (isControllerItemEnabled(FtvPlayerControllerItem.TUNNEL) && tunnelView.shouldShow(isTablet, displayMode)) {
            if(!(hidding) && isVisible()) {
                tunnelView.visibility = View.VISIBLE
            }
            tunnelView.alpha = 1f
            tunnelViewSpace.visibility = View.VISIBLE
        } else {
            if (tunnelView.isExpanded()) {
                tunnelView.collapse()
            }
            tunnelView.visibility = View.GONE
            tunnelViewSpace.visibility = View.GONE
        }
    }

    /**
     * Only sections with data join the list, and coming-next also needs the listener to report a
     * next video at call time. Each view starts GONE and the manager decides when to show it;
     * every call replaces the previous manager.
     */
    internal fun initSkipSectionViews(skipIntro: SkipSection?, skipRecap: SkipSection?, comingNext: SkipSection?) {
        val skipSectionViews = arrayListOf<SkipSectionView>()
        skipIntroView?.apply {
            if(skipIntro == null) return@apply
            visibility = View.GONE
            skipSection = skipIntro
            type = SkipSectionType.INTRO
            skipSectionViews.add(this)
        }
        skipRecapView?.apply {
            if(skipRecap == null) return@apply
            visibility = View.GONE
            skipSection = skipRecap
            type = SkipSectionType.RECAP
            skipSectionViews.add(this)
        }
        comingNextView?.apply {
            if(comingNext == null || this@FtvControllerView.listener?.hasNextVideo() != true) return@apply
            visibility = View.GONE
            skipSection = comingNext
            type = SkipSectionType.COMING_NEXT
            skipSectionViews.add(this)
        }
        // Intro and recap skips become seek events; coming-next becomes a button click for the
        // host to load the next video.
        skipSectionManager = SkipSectionManager(skipSectionViews, object : SkipSectionManager.Listener {
            override fun seekTo(position: Int, type: SkipSectionType) {
                when(type) {
                    SkipSectionType.INTRO -> listener?.onSeekEvent(position, UiManager.SeekMode.SKIP_INTRO)
                    SkipSectionType.RECAP -> listener?.onSeekEvent(position, UiManager.SeekMode.SKIP_RECAP)
                    SkipSectionType.COMING_NEXT -> listener?.onItemClick(FtvPlayerControllerButton.COMING_NEXT)
                }
            }
            override fun onShow(type: SkipSectionType) {
                when(type) {
                    SkipSectionType.INTRO -> this@FtvControllerView.eventsManager.onSkipIntroShown()
                    SkipSectionType.RECAP -> this@FtvControllerView.eventsManager.onSkipRecapShown()
                    SkipSectionType.COMING_NEXT -> this@FtvControllerView.eventsManager.onComingNextEvent(ComingNextAction.SHOW)
                }
            }
        })
    }

    /**
     * Posted so the check sees visibility after the current layout pass; the default position is
     * the last stored one.
     */
    private fun setSkipSectionViewsVisibility(displayOrConfigChanged: Boolean = false, accuratePosition: Float = currentPosition.toFloat()) {
        post {
            skipSectionManager?.let {
                it.showOrHide(accuratePosition, isTablet, displayMode, DeviceUtil.isLandscape(context), isVisible() && !hidding, displayOrConfigChanged)
            }
        }
    }

    private fun setSettingsViewVisibility() =
            settingsButton.setVisibility(isControllerItemEnabled(FtvPlayerControllerItem.SETTINGS))

    /**
     * Phones only: while the loader is shown the transport buttons go to alpha 0 and are disabled
     * so invisible buttons cannot be tapped; show false restores alpha 1 and enables them.
     */
    private fun setVisibilityTemporarilyForLoader(show: Boolean) {
        if(!isTablet) {
            val alpha: Float
            val enabled: Boolean
            if(!show) {
                alpha = 1.0f
                enabled = true
            } else {
                alpha = 0.0f
                enabled = false
            }

            leftButton?.alpha = alpha
            leftButton?.isEnabled = enabled

            rightButton?.alpha = alpha
            rightButton?.isEnabled = enabled

            playButton?.alpha = alpha
            playButton?.isEnabled = enabled

            backwardButton?.alpha = alpha
            backwardButton?.isEnabled = enabled
            forwardButton?.alpha = alpha
            forwardButton?.isEnabled = enabled

            backwardButtonOutsideControls?.alpha = alpha
            backwardButtonOutsideControls?.isEnabled = enabled
            forwardButtonOutsideControls?.alpha = alpha
            forwardButtonOutsideControls?.isEnabled = enabled
        }
    }

    // -- BUTTONS CLICK
    private fun timeshiftToBeginning() {
        // The left button's visibility is rechecked right after the jump request.
        listener?.onItemClick(FtvPlayerControllerButton.TIMESHIFT_TO_BEGINNING)
        setLeftRightButtonVisibility()
    }

    private fun timeshiftToProgramBeginning() {
        listener?.onItemClick(FtvPlayerControllerButton.TIMESHIFT_TO_PROGRAM_BEGINNING)
        setLeftRightButtonVisibility()
    }

    private fun timeshiftToLive() {
        // Set locally before notifying, so the label and buttons switch to live at once instead of
        // waiting for onTimeshiftStateChanged.
        timeshiftState = TimeshiftState.LIVE
        listener?.onItemClick(FtvPlayerControllerButton.TIMESHIFT_TO_LIVE)
        setLiveLabel()
        setLeftRightButtonVisibility()
    }

    private fun setSpriteSheetPosition() {
        // Posted so the seekbar has been laid out; the range is the track without padding, e.g.
        // left 40, paddingLeft 16, right 1000, paddingRight 16 gives 56 to 984.
        seekbar.post {
            spriteSheetManager?.setMinMaxPositions(
                    seekbar.left + seekbar.paddingLeft, seekbar.right - seekbar.paddingRight)
        }
    }

    private fun refreshAccessibilityButtonVisibility() {
        // Shown when enabled and either at least one subtitle track exists or there are at least
        // MIN_AUDIO_TRACKS audio tracks; one audio track and no subtitles keeps it hidden.
        val subtitleEnabled = isControllerItemEnabled(FtvPlayerControllerItem.ACCESSIBILITY) &&
                (!((subtitlesTrackCodesEnabled.isNullOrEmpty())) ||
                ((audioTrackCodesEnabled?.size?:0) >= MIN_AUDIO_TRACKS))
        accessibilityButton.setVisibility(subtitleEnabled)
    }

    fun onSubtitlesTrackDetected(trackFormats: ArrayList<TrackFormat>?) {
        subtitlesTrackCodesEnabled = trackFormats
        refreshAccessibilityButtonVisibility()
    }

    fun onAudioTrackDetected(trackFormats: ArrayList<TrackFormat>?) {
        audioTrackCodesEnabled = trackFormats
        refreshAccessibilityButtonVisibility()
    }

    /**
     * Position comes from the player; buffer percent is scaled onto the seekbar, e.g. 25 with max
     * 3600 gives a secondary progress of 900. Multiplying before dividing avoids losing the
     * fraction to integer division.
     */
    fun onPositionUpdated(position: Int, duration: Int, bufferPercent: Int?) {
        if (!isSeeking) {
            updateUIPosition(position, duration)
        }
        if (bufferPercent!=null) {
            if(!(seekbar.timeshiftActivated)) {
                seekbar.secondaryProgress = (bufferPercent * seekbar.max) / 100
            }
        }
        // Skip sections are re-evaluated on every tick, both through the manager and through a
        // posted showOrHide.
        skipSectionManager?.let {
            it.onPositionUpdated(this, position, isTablet, displayMode, DeviceUtil.isLandscape(context), isVisible() && !(hidding))
            setSkipSectionViewsVisibility()
        }
    }

    /**
     * Besides the base behaviour, the transport buttons are dimmed and disabled while the loader
     * shows.
     */
    public override fun onLoaderDisplayed(show: Boolean) {
        super.onLoaderDisplayed(show)
        setVisibilityTemporarilyForLoader(show)
    }

    fun onSpriteSheetListUpdated(spriteSheets: Array<String>?) {
        spriteSheetManager?.onUpdadeSpriteSheetUrls(spriteSheets)
    }

    /**
     * setPlaying is posted to the next message-loop turn; refreshItems then applies the new mode
     * before the controls are shown with auto-hide.
     */
    override fun onMediaPlayingStarted(video: FtvVideo) {
        updateMode()
        updateVideo(video)
        post { setPlaying(true, false) }
        refreshItems()
        show(true)
    }

    /**
     * A timeshift mode in the video's info takes precedence over isLive; with no video, or
     * neither, the result is REPLAY.
     */
    private fun updateMode() {
        currentMode = when {
            currentFtvVideo?.infoOeuvre?.timeshiftMode == InfoOeuvre.TimeshiftMode.MANUAL -> VideoMode.TIMESHIFT_MANUAL
            currentFtvVideo?.infoOeuvre?.timeshiftMode == InfoOeuvre.TimeshiftMode.AUTO -> VideoMode.TIMESHIFT_AUTO
            currentFtvVideo?.isLive() == true -> VideoMode.LIVE
            else -> VideoMode.REPLAY
        }
    }

    override fun onMediaStopped() {
        super.onMediaStopped()
        resetPosition()
    }

    /**
     * An open tunnel is collapsed on pause when the tunnel item is enabled.
     */
    override fun onMediaPaused() {
        super.onMediaPaused()
        if(isControllerItemEnabled(FtvPlayerControllerItem.TUNNEL) && !tunnelView.isCollapsed()) {
            tunnelView.collapse()
        }
    }

    /**
     * Does nothing in picture-in-picture. In timeshift the label is rebuilt so the DVR offset is
     * current before the controls appear.
     */
    private fun showOnConfigChanged(hideWithDelay: Boolean, isConfigChanged: Boolean = false) {
        listener?.let { if (it.isInPiPMode()) return }
        if (currentMode == VideoMode.TIMESHIFT_MANUAL || currentMode == VideoMode.TIMESHIFT_AUTO) {
            setLiveLabel()
        }
        setLeftRightButtonVisibility()
        setMetadataViewVisibility()

        showControllerAndAds(hideWithDelay, isConfigChanged)
    }

    /**
     * Skipped entirely in picture-in-picture. Turning to landscape while visible re-shows the
     * controls with the config flag so the hide timer restarts; the gesture detector is rebuilt
     * and skip buttons re-placed every time.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        listener?.let { if (it.isInPiPMode()) return }

        setMetadataViewVisibility()

        if (isControllerItemEnabled(FtvPlayerControllerItem.TUNNEL)) {
            setTunnelViewVisibility()
            tunnelView.refreshHeight()
            tunnelView.scrollToCurrent()
        }

        if(newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE && isVisible()) {
            showOnConfigChanged(hideWithDelay = true, isConfigChanged = true)
        }
        initClickListener()
        setSkipSectionViewsVisibility(true)
    }

    /**
     * Each spacer is the base spacing plus a cutout inset, which is non-zero only when zoomed:
     * base 48 with a left inset of 80 gives a left width of 128.
     */
    override fun updateDimensions() {
        val width = horizontalSpaceWidth + getCutoutLeftInset()
        val rightWidth = horizontalSpaceWidth + getCutoutRightInset()
        val height = verticalSpaceHeight + getCutoutTopInset()
        rightSpace.layoutParams.width = rightWidth
        leftSpace.layoutParams.width = width
        topSpace.layoutParams.height = height

        tunnelView.updateHorizontalPadding(horizontalSpaceWidth)

        // Only live and timeshift list the live label, so replay skips its margin.
        if(currentMode.isCompatible(R.id.ftv_player_live)) {
            updateLiveViewMargin()
        }

        // Only REPLAY lists the skip-intro id, so skip buttons are placed only in replay.
        if (currentMode.isCompatible(R.id.ftv_player_skip_intro)) {
            moveSkipIntroAboveSettings(rightWidth)
        }
        alignDaiCounterWithLiveView(height, width)
        alignDaiMoreInfoWithSettings(rightWidth)
        updateBottomMargins(width)
        updateNavigationButtonsMargin()

        // Layout params were changed in place, which does not trigger layout by itself.
        requestLayout()
    }

    private fun updateNavigationButtonsMargin() {
        // With both skip buttons visible the centre margin separates every neighbour pair;
        // otherwise only the play button (tablet) or the previous/next buttons (phone) get it.
        val centerMargin = getDimen(R.dimen.ftv_player_center_margin)

        if (backwardButton.visibility == View.VISIBLE && forwardButton.visibility == View.VISIBLE) {
            if (isTablet) {
                (backwardButton.layoutParams as ConstraintLayout.LayoutParams).leftMargin = centerMargin
                (playButton.layoutParams as ConstraintLayout.LayoutParams).leftMargin = centerMargin
            } else {
                (backwardButton.layoutParams as ConstraintLayout.LayoutParams).rightMargin = centerMargin
                (backwardButtonOutsideControls.layoutParams as ConstraintLayout.LayoutParams).rightMargin = centerMargin
                (leftButton.layoutParams as ConstraintLayout.LayoutParams).rightMargin = centerMargin
            }

            (forwardButton.layoutParams as ConstraintLayout.LayoutParams).leftMargin = centerMargin
            (forwardButtonOutsideControls.layoutParams as ConstraintLayout.LayoutParams).leftMargin = centerMargin
            (rightButton.layoutParams as ConstraintLayout.LayoutParams).leftMargin = centerMargin
        } else {
            if(isTablet) {
                (playButton.layoutParams as ConstraintLayout.LayoutParams).let {
                    it.leftMargin = centerMargin
                    it.rightMargin = centerMargin
                }
            } else {
                (leftButton.layoutParams as ConstraintLayout.LayoutParams).rightMargin = centerMargin
                (rightButton.layoutParams as ConstraintLayout.LayoutParams).leftMargin = centerMargin
            }
        }
    }

    private fun updateBottomMargins(leftSideMargin: Int) {
        // Live and timeshift use the controller padding dimension, replay the seekbar margin.
        val dimenId = if(currentMode == VideoMode.LIVE || currentMode == VideoMode.TIMESHIFT_MANUAL || currentMode == VideoMode.TIMESHIFT_AUTO) {
            R.dimen.ftv_player_controller_padding_top
        } else {
            R.dimen.ftv_player_seekbar_margin_top
        }
        val topMargin = getDimen(dimenId)

        if(isTablet) {
            // On tablets the spacer before the left button absorbs the side margin minus the
            // button's padding and start margin, e.g. 128 − 16 − 12 = 100.
            val leftButtonPadding = leftSideMargin - (leftButton.paddingLeft)
            leftButtonMargin.layoutParams.width = leftButtonPadding - (leftButton.layoutParams as ConstraintLayout.LayoutParams).marginStart

            (playButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = topMargin
            (leftButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = topMargin
            (backwardButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = topMargin
            (forwardButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = topMargin
            (rightButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = topMargin
            (fullscreenButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = topMargin
            (pipButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = topMargin
            (accessibilityButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = topMargin
        } else {
            (fullscreenButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = topMargin - fullscreenButton.paddingBottom
            (accessibilityButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = topMargin - accessibilityButton.paddingBottom
            (pipButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = topMargin - pipButton.paddingBottom
        }
    }

    private fun moveSkipIntroAboveSettings(rightSideMargin: Int) {
        // Posted so button positions exist. measure(0, 0) passes unspecified specs to get each
        // view's natural height, and its bottom is put on the top of the lower of the
        // accessibility and fullscreen buttons.
        post {
            skipSectionManager?.skipSectionViews?.forEach{
                (it.layoutParams as ConstraintLayout.LayoutParams).rightMargin = rightSideMargin
                it.measure(0, 0)
                it.y = accessibilityButton.y.coerceAtLeast(fullscreenButton.y) - it.measuredHeight
            }
            // The manager is told that sizes changed after every view is placed.
            skipSectionManager?.onTextViewDimensionsUpdated()
        }
    }

    private fun updateLiveViewMargin() {
        liveView.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                leftMargin = calculateLiveViewMargin(metadataView.isImageVisible())
            }
        }
    }

    /**
     * The left margin depends on whether the back arrow item is enabled and whether the metadata
     * image is visible: button padding alone, arrow padding, image width plus button padding, or
     * image width alone.
     */
    private fun calculateLiveViewMargin(metadataVisible: Boolean = false): Int {
        val backArrowVisible = isControllerItemEnabled(FtvPlayerControllerItem.BACK_ARROW)

        return when {
            !backArrowVisible && !metadataVisible -> getDimen(R.dimen.ftv_player_button_padding)
            backArrowVisible && !metadataVisible -> getDimen(R.dimen.ftv_player_back_arrow_padding_right)
            !backArrowVisible && metadataVisible -> getDimen(R.dimen.ftv_player_metadata_image_width) +
                    getDimen(R.dimen.ftv_player_button_padding)
            else -> getDimen(R.dimen.ftv_player_metadata_image_width)
        }
    }
    /**
     * Cutout insets apply only while the video is zoomed; with no cutout information the inset is
     * 0.
     */
    private fun getCutoutLeftInset(): Int {
        return if(listener?.isZoomed() == true) {
            ContextUtil.getSafeCutout(context)?.safeInsetLeft ?: 0
        } else { 0 }
    }

    private fun getCutoutRightInset(): Int {
        return if(listener?.isZoomed() == true) {
            ContextUtil.getSafeCutout(context)?.safeInsetRight ?: 0
        } else { 0 }
    }

    private fun getCutoutTopInset(): Int {
        return if(listener?.isZoomed() == true) {
            ContextUtil.getSafeCutout(context)?.safeInsetTop ?: 0
        } else { 0 }
    }

    // -- REFRESH ICONES
    private fun resetPosition() {
        // Zeroes state first so the label and skip logic see a fresh start.
        currentPosition = 0
        totalDuration = 0
        seekbar.reset()
        updateSeekbar(0, 0)
        positionView.text = TimeUtil.formatTime(0)
        remainingTimeView.text = TimeUtil.formatTime(0)
    }

    private fun updateUIPosition(position: Int, duration: Int) {
        // Stored even without a video, but the seekbar is only touched once a video is set.
        currentPosition = position
        totalDuration = duration
        if (currentFtvVideo != null) {
            updateSeekbar(position, duration)
        }
    }

    private fun updateSeekbar(progress: Int, max: Int) {
        // max is set before progress because SeekBar clamps progress to the current max.
        seekbar.max = max
        // Outside timeshift both time labels are updated, e.g. progress 600, max 3600 gives 600
        // elapsed and 3000 remaining; in timeshift the buffer bar is filled to max instead.
        if(!(seekbar.timeshiftActivated)) {
            positionView.text = TimeUtil.formatTime(progress)
            remainingTimeView.text = TimeUtil.formatTime(max - progress)
        } else {
            seekbar.secondaryProgress = max
        }
        seekbar.progress = progress
    }

    internal fun prepareSeekbarProgress(ftvVideo: FtvVideo) {
        // Pre-positions the seekbar at the resume point for on-demand media only when 0 < start ≤
        // duration.
        if (!ftvVideo.isLive() && ftvVideo.media != null && ftvVideo.startPositionSec > 0 &&
            ftvVideo.startPositionSec <= ftvVideo.media!!.duration) {
            updateSeekbar(
                ftvVideo.startPositionSec,
                ftvVideo.media!!.duration
            )
        }
    }

    // -- UPDATE
    internal fun updateVideo(video: FtvVideo) {
        // Whether the seekbar works in timeshift style comes from the video; the duration is
        // applied only if the seekbar is already visible.
        currentFtvVideo = video
        seekbar.timeshiftActivated = video.isTimeshiftable()

        video.media?.duration?.let {
            if (seekbar.visibility == View.VISIBLE) {
                seekbar.max = it
            }
        }
    }

    internal fun onTimeshiftStateChanged(state: TimeshiftState) {
        // The seekbar is told whether it sits at the live edge, then every mode-dependent item is
        // refreshed.
        timeshiftState = state
        seekbar.isTimeshiftLive = timeshiftState == TimeshiftState.LIVE
        refreshItems()
    }

    // -- ANIMEES
    override fun getViewsToAnimate(): Array<View> = if (canAnimateTunnelViewVisibility()) {
        // Computing this list has a side effect: each time the tunnel is included, eventsManager
        // is told the tunnel was enabled.
        onTunnelViewAnimated()
        arrayOf<View>(mainLayout, tunnelView)
    } else {
        arrayOf<View>(mainLayout)
    }

    protected fun onTunnelViewAnimated() {
        eventsManager.onTunnelViewEnabled()
    }

    /**
     * The tunnel joins the animation only when enabled, allowed for this device and mode, and
     * either collapsed or fixed by fixDraggingFromTopForAnimation.
     */
    protected fun canAnimateTunnelViewVisibility() =
            isControllerItemEnabled(FtvPlayerControllerItem.TUNNEL)
                    && tunnelView.shouldShow(isTablet, displayMode)
                    && (tunnelView.isCollapsed() || tunnelView.fixDraggingFromTopForAnimation())

    // -- INTEGRATION
    fun refreshItemVisibility(item: FtvPlayerControllerItem) {
        // Applies the effect of adding or removing one integrator item at once.
        when (item) {
            FtvPlayerControllerItem.FULLSCREEN -> findFullscreenView().setVisibility(isControllerItemEnabled(item))
            FtvPlayerControllerItem.METADATA -> setMetadataViewVisibility()
            FtvPlayerControllerItem.ACCESSIBILITY -> refreshAccessibilityButtonVisibility()
            FtvPlayerControllerItem.SETTINGS -> setSettingsViewVisibility()
            FtvPlayerControllerItem.TUNNEL -> setTunnelViewVisibility()
            FtvPlayerControllerItem.PICTURE_IN_PICTURE -> setPiPViewVisibility()
            FtvPlayerControllerItem.BACK_ARROW -> setBackArrowVisibility()
        }
    }

    fun showClickThrough(show: Boolean) {
        // While the click-through is active the "more info" view fades in; the counter and
        // gradient fade in only if the controls are hidden, since show fades them out again.
        showClickThrough = show
        if(show) {
            animateView(daiMoreInfoView)
            if(mainLayout.visibility != VISIBLE) {
                animateView(daiCounter)
                animateView(daiTopGradient)
            }
        } else {
            hideView(daiCounter, 200L)
            hideView(daiMoreInfoView, 200L)
            hideView(daiTopGradient, 200L)
        }
    }

    // -- MARGES AVEC SETTINGS POUR DAI
    protected fun alignDaiMoreInfoWithSettings(rightSpaceWidth: Int) = post {
        // Posted so settingsButton.width holds a measured value; the end margin puts the view just
        // left of the settings button.
        daiMoreInfoView.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = rightSpaceWidth + settingsButton.width
            }
        }
    }

    // -- MARGES AVEC BACK ARROW POUR DAI
    private fun alignDaiCounterWithLiveView(topSpaceHeight: Int, leftSpaceWidth: Int): Boolean {
        // Posted so backArrowView.width is measured; the counter lines up under the live label,
        // after the arrow and the same left margin the label uses.
        return post {
            daiCounter.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = topSpaceHeight + this@FtvControllerView.getDimen(R.dimen.ftv_player_live_label_margin_top)
                    leftMargin = leftSpaceWidth + calculateLiveViewMargin(metadataView.isImageVisible()) + backArrowView.width
                }
            }
        }
    }

    // -- SUBS
    private fun View?.setVisibility(condition: Boolean? = null) {
        // A null condition means the mode alone decides; false forces GONE, and true or null give
        // VISIBLE only if the mode lists the view's id.
        this?.apply {
            if (currentMode.isCompatible(this.id) && condition != false) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    // -- PROGRAM START
    internal fun refreshProgramStart(broadcastTime: BroadcastTime?) {
        // The new broadcast time is stored on the media and shown on the seekbar.
        currentFtvVideo?.media?.broadcastTime = broadcastTime
        seekbar.displayProgramStart(broadcastTime)
    }

    // -- TUNNEL
    fun initTunnelView(adapter: TunnelAdapter) {
        // Adding TUNNEL refreshes its visibility before the adapter and callbacks are attached.
        addControllerItem(FtvPlayerControllerItem.TUNNEL)
        tunnelView.enable(adapter, object : TunnelView.Listener {
            // A null fromUserClick means the expansion is not reported.
            override fun onExpanded(fromUserClick: Boolean?) {
                fromUserClick?.let {
                    eventsManager.onTunnelViewExpanded(it)
                }
            }

            // Interaction with the tunnel pushes back the controller's auto-hide.
            override fun onSlideVertically() {
                delayHide()
            }

            override fun onScrollHorizontally() {
                eventsManager.onTunnelViewScroll()
            }

            override fun onVideoSelected(position: Int) {
                eventsManager.onTunnelViewVideoClick(position)
                listener?.onVideoSelected(position)
            }

            override fun onTouchEvent() {
                delayHide()
            }

            override fun onExpand() {
                // Ignored while the controller is hiding; otherwise the tunnel expands and toggle
                // collapses the rest.
                if (!hidding) {
                    tunnelView.expand()
                    toggle()
                }
            }

            override fun onDraggingUp() {
                // When the controls are hiding, dragging up fades the tunnel itself back in
                // instead of toggling.
                if(!hidding) {
                    toggle()
                } else {
                    animateView(tunnelView)
                }
            }
        })
    }

    fun disableTunnelView() {
        // The item is removed first so refreshItemVisibility hides the tunnel.
        removeControllerItem(FtvPlayerControllerItem.TUNNEL)
        tunnelView.disable()
    }

    override fun toggle() {
        // With the tunnel open a tap collapses it and hides instead of the normal show/hide
        // toggle.
        if(tunnelView.isExpanded()) {
            tunnelView.collapseAndHide()
        } else {
            tunnelView.fixIncoherentState()
            super.toggle()
        }
    }

    fun scrollTunnelViewToItem(itemPosition: Int) {
        tunnelView.scrollToItem(itemPosition)
    }

    /**
     * Only modes that list the backward button id allow it.
     */
    override fun canShowBackwardButton(): Boolean = currentMode.isCompatible(R.id.ftv_player_backward_button)

    // -- GESTURE
    fun initClickListener() {
        // A new detector replaces the old one each call; all touches on this view go through it,
        // and the click listener is cleared so taps are handled by the detector's single-tap
        // callback.
        gestureDetector = ScaleAndClickGestureDetector(context, object: ScaleAndClickGestureDetector.Listener {
            override fun onSingleTap() {
                toggle()
            }

            override fun onDoubleTap(x: Float) {
                handleDoubleTap(x)
            }

            override fun onZoomIn() {
                // Zoom changes the cutout insets, so margins are recomputed after the listener is
                // told.
                if (canZoom()) {
                    listener?.onZoomInVideo()
                    updateDimensions()
                }
            }

            override fun onZoomOut() {
                if (canZoom()) {
                    listener?.onZoomOutVideo()
                    updateDimensions()
                }
            }
        })

        setOnTouchListener { _, motionEvent ->
            gestureDetector.onTouchEvent(motionEvent)
        }
        setOnClickListener(null)
    }

    private fun handleDoubleTap(x: Float) {
        // A double tap on the left half seeks backward and on the right half forward, e.g. width
        // 1080 gives a split at 540. The in-bar button animates only on phones with visible,
        // non-hiding controls; otherwise the matching outside copy is shown and the other hidden.
        delayHide()

        val halfWidth = width / 2
        if (x < halfWidth) {
            backwardForwardManager.seekBackward(true)
            if(isVisible() && !hidding && !isTablet) {
                backwardButton?.animate(backwardForwardManager.inputCount, true)
            } else {
                backwardButtonOutsideControls?.visibility = View.VISIBLE
                forwardButtonOutsideControls?.visibility = View.GONE
                backwardButtonOutsideControls?.animate(backwardForwardManager.inputCount, true)
            }
        } else {
            backwardForwardManager.seekForward(true)
            if(isVisible() && !hidding && !isTablet) {
                forwardButton?.animate(backwardForwardManager.inputCount, true)
            } else {
                forwardButtonOutsideControls?.visibility = View.VISIBLE
                backwardButtonOutsideControls?.visibility = View.GONE
                forwardButtonOutsideControls?.animate(backwardForwardManager.inputCount, true)
            }
        }
    }

    private fun initBackwardForwardManager() = BackwardForwardManager(object : BackwardForwardManager.Listener {
        // Once a batched seek is applied, the outside copies are hidden and the gesture detector
        // is told.
        override fun onBackward(position: Int, fromGesture: Boolean) {
            listener?.onSeekEvent(position, if(fromGesture) UiManager.SeekMode.BACKWARD_FROM_GESTURE else UiManager.SeekMode.BACKWARD_FROM_CLICK)
            forwardButtonOutsideControls?.visibility = View.GONE
            backwardButtonOutsideControls?.visibility = View.GONE
            gestureDetector.onBackwardForwardApplied()
        }

        override fun onForward(position: Int, fromGesture: Boolean) {
            listener?.onSeekEvent(position, if(fromGesture) UiManager.SeekMode.FORWARD_FROM_GESTURE else UiManager.SeekMode.FORWARD_FROM_CLICK)
            forwardButtonOutsideControls?.visibility = View.GONE
            backwardButtonOutsideControls?.visibility = View.GONE
            gestureDetector.onBackwardForwardApplied()
        }

        // Supplies the video's duration and the last stored position for the manager to compute
        // targets.
        override val videoDuration: Int?
            get() = currentFtvVideo?.media?.duration

        override val currentPosition: Long
            get() = this@FtvControllerView.currentPosition.toLong()
    })

    /**
     * Pinch zoom works only in fullscreen landscape.
     */
    private fun canZoom(): Boolean =
            (displayMode == DisplayMode.Fullscreen) && DeviceUtil.isLandscape(context)

    fun isControllerItemEnabled(item: FtvPlayerControllerItem): Boolean =
            integratorEnabledViews.contains(item)

    fun addControllerItem(item: FtvPlayerControllerItem) {
        // Picture-in-picture exists only from API 26, so lower versions log an error and leave the
        // set unchanged.
        if (item == FtvPlayerControllerItem.PICTURE_IN_PICTURE && Build.VERSION.SDK_INT < 26) {
            Log.e("View", "Can't enable PiP button on low API")
            return
        }
        // Adding an item already present leaves the set unchanged but still refreshes it.
        integratorEnabledViews.add(item)
        refreshItemVisibility(item)
    }

    fun removeControllerItem(item: FtvPlayerControllerItem) {
        integratorEnabledViews.remove(item)
        refreshItemVisibility(item)
    }

    fun isFullscreenEnabled(): Boolean {
        return displayMode == DisplayMode.Fullscreen
    }

    // -- INTERFACE
    interface Listener {
        /**
         * Receives seeks from the seekbar, skip sections, backward/forward and double taps, with a
         * mode telling them apart.
         */
        fun onSeekEvent(position: Int, mode: UiManager.SeekMode)
        fun onZoomInVideo()
        fun onZoomOutVideo()
        fun onItemClick(ftvPlayerControllerButton: FtvPlayerControllerButton)
        fun onVideoSelected(position: Int)
        /**
         * Queried on each refresh to decide previous/next, metadata and coming-next visibility.
         */
        fun hasPreviousVideo(): Boolean
        fun hasNextVideo(): Boolean
        /**
         * While true, show and configuration changes leave the controls untouched.
         */
        fun isInPiPMode() : Boolean
        /**
         * Only cutout insets depend on this.
         */
        fun isZoomed() : Boolean
    }

    /**
     * Each mode lists the view ids it may show; absent ids are forced GONE. Only replay lists
     * remaining time and skip intro, live has no seekbar or skip buttons, auto timeshift has no
     * position label, and replay lists no ad views.
     */
    enum class VideoMode(vararg val viewIds: Int) {
        /**
         * Lists no ids, so every mode-gated view is hidden.
         */
        UNDEFINED(),

        LIVE(
                R.id.ftv_player_back_arrow,
                R.id.ftv_player_left_button,
                R.id.ftv_player_play_button,
                R.id.ftv_player_accessibility,
                R.id.ftv_player_fullscreen,
                R.id.ftv_player_pip,
                R.id.ftv_player_settings,
                R.id.ftv_player_live,
                R.id.ftv_player_metadata_view,
                R.id.ftv_player_dai_top_gradient,
                R.id.ftv_player_dai_more_info,
                R.id.ftv_player_dai_counter
        ),

        REPLAY(
                R.id.ftv_player_back_arrow,
                R.id.ftv_player_left_button,
                R.id.ftv_player_backward_button,
                R.id.ftv_player_play_button,
                R.id.ftv_player_forward_button,
                R.id.ftv_player_right_button,
                R.id.ftv_player_position,
                R.id.ftv_player_seek_bar,
                R.id.ftv_player_remaining_time,
                R.id.ftv_player_accessibility,
                R.id.ftv_player_fullscreen,
                R.id.ftv_player_pip,
                R.id.ftv_player_settings,
                R.id.ftv_player_metadata_view,
                R.id.ftv_player_skip_intro
        ),

        TIMESHIFT_MANUAL(
                R.id.ftv_player_back_arrow,
                R.id.ftv_player_left_button,
                R.id.ftv_player_backward_button,
                R.id.ftv_player_play_button,
                R.id.ftv_player_forward_button,
                R.id.ftv_player_right_button,
                R.id.ftv_player_position,
                R.id.ftv_player_seek_bar,
                R.id.ftv_player_accessibility,
                R.id.ftv_player_fullscreen,
                R.id.ftv_player_pip,
                R.id.ftv_player_settings,
                R.id.ftv_player_live,
                R.id.ftv_player_metadata_view,
                R.id.ftv_player_dai_top_gradient,
                R.id.ftv_player_dai_more_info,
                R.id.ftv_player_dai_counter
        ),

        TIMESHIFT_AUTO(
                R.id.ftv_player_back_arrow,
                R.id.ftv_player_left_button,
                R.id.ftv_player_backward_button,
                R.id.ftv_player_play_button,
                R.id.ftv_player_forward_button,
                R.id.ftv_player_right_button,
                R.id.ftv_player_seek_bar,
                R.id.ftv_player_accessibility,
                R.id.ftv_player_fullscreen,
                R.id.ftv_player_pip,
                R.id.ftv_player_settings,
                R.id.ftv_player_live,
                R.id.ftv_player_metadata_view,
                R.id.ftv_player_dai_top_gradient,
                R.id.ftv_player_dai_more_info,
                R.id.ftv_player_dai_counter
        );

        /**
         * A linear search over the mode's ids.
         */
        fun isCompatible(viewId: Int) = this.viewIds.contains(viewId)
    }

    companion object {
        /**
         * With this many audio tracks or more, the accessibility button shows even without
         * subtitles.
         */
        private const val MIN_AUDIO_TRACKS = 2
    }
}
