/*
 * Turns player tracking events into analytics hits sent through AnalyticsWebService.tagEvent.
 * invoke hands each FtvPlayerTrackEvent to a track method, which picks campaign, creation and
 * format strings from the companion constants. Most of these methods then go through sendClick or
 * sendImpression into sendEvent; start, midroll and DAI events go through sendPlayerStartTracking
 * as page hits instead. Both send paths need analytics present, tracking enabled and a server set,
 * and both launch a coroutine on ioDispatcher that builds the parameters and calls tagEvent.
 * Mutable state is the set of once-per-content keys, cleared by a VIDEO_SET init event, and the
 * keep-alive runnable and deadline, driven by START, CANCEL and RESUME on a main-looper Handler.
 */
package fr.telrobex.player.tracking.atinternet

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import fr.telrobex.player.config.FtvDiffusionMode
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.FtvVideoTrackingData
import fr.telrobex.player.tracking.consent.FtvConsent
import fr.telrobex.player.tracking.tracker.AccessibilityAction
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
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.display.FullScreenCauseBy
import fr.telrobex.player.util.AnalyticsUtil
import fr.telrobex.player.util.UserPrefsUtils
import fr.telrobex.player.webservice.model.gateway.Analytics
import fr.telrobex.player.webservice.service.analytics.AnalyticsWebService
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A second, file-private name for TimeshiftAction.
 */
private typealias ATInternetTimeShift = TimeshiftAction

/**
 * The class implements the (FtvPlayerTrackEvent, FtvVideo?) -> Unit function type, so an instance
 * can be passed directly as a tracking callback. As a CoroutineScope it uses the constructor's
 * coroutineContext, so every hit it launches runs within that context, with ioDispatcher as its
 * dispatcher. ftvConsentState is fixed for the tracker's lifetime and feeds the android id, the
 * visitor mode and consent, and the page-hit parameters. loginRequired only reaches the
 * start-player stc data.
 */
class AtInternetTracker(
    private val context: Context,
    override val coroutineContext: CoroutineContext,
    private val ioDispatcher: CoroutineDispatcher,
    private val service: AnalyticsWebService,
    private val ftvConsentState: FtvConsent.ConsentState,
    private val loginRequired: Boolean
) : (FtvPlayerTrackEvent, FtvVideo?) -> Unit, CoroutineScope {

    /**
     * Stays null until the first keep-alive START. While it is null, CANCEL and RESUME do nothing,
     * so RESUME can never start a keep-alive loop by itself.
     */
    private var keepAliveRunnable: Runnable? = null
    /**
     * RESUME subtracts System.currentTimeMillis() from this value, so it is kept as a wall-clock
     * deadline in milliseconds for the next keep-alive hit. It is set at START and again after
     * every hit.
     */
    private var nextHitTime: Long = 0

    /**
     * Tracks events that should only be sent once per content (session).
     * Reset when a new video is set.
     */
    private val sessionCappedEvents = mutableSetOf<String>()

    /**
     * Check-and-mark in one call: the first call for a key records it and returns true, and later
     * calls return false until a VIDEO_SET init event clears the set. For example, the first
     * TunnelAction.SCROLL sends "TUNNEL_VIEW_SCROLL" and every later scroll on the same content is
     * dropped.
     */
    private fun shouldSendCapped(event: String): Boolean {
        return if (event in sessionCappedEvents) {
            false
        } else {
            sessionCappedEvents.add(event)
            true
        }
    }

    /**
     * Lazy, so the Handler is only created on first keep-alive use. It is bound to the main
     * looper, so keep-alive runnables run on the main thread whichever thread sent the event.
     */
    private val keepAliveHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun invoke(event: FtvPlayerTrackEvent, video: FtvVideo?) {
        // Event types with no branch fall to else and send nothing. For ErrorEvent, a null
        // position becomes -1 and a missing exception becomes code 0, so the hit still goes out as
        // "[0]" at -1.
        when (event) {
            is FtvPlayerTrackEvent.PlayerStartEvent -> trackStartPlayer(
                video?.infoOeuvre?.analytics,
                video?.trackingData,
                event.startPlayerAction
            )
            is FtvPlayerTrackEvent.SeekEvent -> trackSeekEvent(video, event.seekPosition, event.action)
            is FtvPlayerTrackEvent.AccessibilityEvent -> trackAccessibilityEvent(video, event.currentPositionSec, event.action, event.value)
            is FtvPlayerTrackEvent.ZappingEvent -> trackZappingEvent(video, event)
            is FtvPlayerTrackEvent.FullScreenEvent -> trackFullScreenEvent(video, event)
            is FtvPlayerTrackEvent.ErrorEvent -> trackRetryEvent(video, event.currentPosition ?: -1, event.action, event.exception?.getCode() ?: 0)
            is FtvPlayerTrackEvent.ReloadEvent -> trackReloadEvent(video, event.eventType)
            is FtvPlayerTrackEvent.ComingNextEvent -> trackComingNextEvent(video, event.currentPosition, event.action)
            is FtvPlayerTrackEvent.KeepAliveEvent -> sendKeepAliveEvent(video, event.action)
            is FtvPlayerTrackEvent.MidrollEvent -> trackMidrollStarted(
                video?.infoOeuvre?.analytics,
                video?.trackingData,
                event.action
            )
            is FtvPlayerTrackEvent.DaiEvent -> trackDai(video?.infoOeuvre?.analytics, video?.trackingData, event.action)
            is FtvPlayerTrackEvent.SettingsEvent -> trackSettings(video, event)
            is FtvPlayerTrackEvent.TimeshiftEvent -> trackTimeshift(video, event)
            is FtvPlayerTrackEvent.NextEvent -> trackNextEvent(video, event.currentPositionSec)
            is FtvPlayerTrackEvent.PreviousEvent -> trackPreviousEvent(video, event.currentPositionSec)
            is FtvPlayerTrackEvent.PiPEvent -> trackPiPEvent(video, event)
            is FtvPlayerTrackEvent.SkipIntroEvent -> trackSkipIntroEvent(video, event)
            is FtvPlayerTrackEvent.SkipRecapEvent -> trackSkipRecapEvent(video, event)
            is FtvPlayerTrackEvent.VideoInitEvent -> if (event.eventType == VideoInitEventType.VIDEO_SET) sessionCappedEvents.clear()
            is FtvPlayerTrackEvent.TunnelEvent -> sendTunnelEvent(event, video)
            is FtvPlayerTrackEvent.ZoomEvent -> sendZoomEvent(event.action, video)
            is FtvPlayerTrackEvent.MediaEvent -> if (event.action == MediaEventType.BACK_ARROW_PRESSED) {
                // Only the back-arrow media event sends a hit. A VIDEO_SET init event above sends
                // nothing itself; it only clears the once-per-content caps so they can fire again
                // for the new content.
                trackBackArrowPressedEvent(video)
            }
            else -> Unit
        }
    }

    /**
     * Sends campaign [videogravity] with [fill] or [fit] as the creation and [pinch] as the
     * format. The when has no else, so a new ZoomAction value must get its own branch here before
     * this compiles.
     */
    private fun sendZoomEvent(action: ZoomAction, video: FtvVideo?) {
        val zoomMode: String = when (action) {
            ZoomAction.ZOOM_IN -> PLAYER_ZOOM_IN
            ZoomAction.ZOOM_OUT -> PLAYER_ZOOM_OUT
        }
        sendClick(video, PLAYER_ZOOM, zoomMode, format = PINCH)
    }

    /**
     * CLIC sends a click whose creation and format are both [clic] under [interface_reload_6hr];
     * SHOW sends a bare impression under the same campaign. Any other ReloadType sends nothing.
     */
    fun trackReloadEvent(video: FtvVideo?, eventType: ReloadType) {
        when (eventType) {
            ReloadType.CLIC -> sendClick(video, creation = CLIC, campaignId = CAMPAIGN_RELOAD, format = CLIC)
            ReloadType.SHOW -> sendImpression(video, campaignId = CAMPAIGN_RELOAD)
            else -> Unit
        }
    }

    fun trackStartPlayer(analytics: Analytics?, trackingData: FtvVideoTrackingData?, action: StartPlayerAction) {
        // The stc lists are joined in a fixed order: preroll, then settings, then login. The page
        // name comes from the action, so every start action produces exactly one page hit.
        val extraData = AtInternetHelper.buildPrerollStcData(action) + AtInternetHelper.buildSettingsStcData(context, action, loginRequired) + AtInternetHelper.buildLoginStcData(loginRequired)
        return sendPlayerStartTracking(AtInternetHelper.getEventPage(action), analytics, trackingData, extraData)
    }

    /**
     * Sends under campaign [seek]. For example, CLICK_FORWARD_FROM_GESTURE at 120 gives creation
     * [plus_10], position 120 and format [gesture].
     */
    fun trackSeekEvent(video: FtvVideo?, seekPosition: Int, action: SeekAction) {
        val source = when (action) {
            // Tap and gesture variants share one creation. Any action besides these five returns
            // before anything is sent.
            SeekAction.CLICK_BACKWARD, SeekAction.CLICK_BACKWARD_FROM_GESTURE -> MOINS_10
            SeekAction.CLICK_FORWARD, SeekAction.CLICK_FORWARD_FROM_GESTURE -> PLUS_10
            SeekAction.ON_END_SEEK -> SEEK
            else -> return
        }

        // Only the two gesture variants get a format; taps and end-of-seek send with no format.
        val gesture = when (action) {
            SeekAction.CLICK_BACKWARD_FROM_GESTURE, SeekAction.CLICK_FORWARD_FROM_GESTURE -> GESTURE
            else -> null
        }

        sendClick(video, campaignId = SEEK, creation = source, videoPosition = seekPosition, format = gesture)
    }

    fun trackAccessibilityEvent(
        video: FtvVideo?,
        currentPosition: Int,
        action: AccessibilityAction,
        value: String? = null
    ) {
        val format =
            when (action) {
                // A null value means the track is off. For example, SUBTITLE with null gives
                // "[sous-titres_Désactivé]"; a non-null value is slugified and put after the
                // underscore instead.
                AccessibilityAction.SUBTITLE -> "[${SOUS_TITRE}_${value?.let { AnalyticsUtil.slugify(it) } ?: DESACTIVE}]"
                AccessibilityAction.AUDIO -> "[${AUDIO}_${value?.let { AnalyticsUtil.slugify(it) } ?: DESACTIVE}]"
                else -> null
            }
        val campaignId =
            when (action) {
                // SETTINGS goes under [parametres_accessibilite] with no creation and format
                // [clic]. Every other action goes under [sous-titres_et_audio].
                AccessibilityAction.SETTINGS -> PARAMETRES_ACCESSIBILITE
                else -> SOUSTITRE_AUDIO
            }
        val creation: String? =
            when (action) {
                AccessibilityAction.SETTINGS -> CLIC
                else -> null
            }

        // The local named format is passed as creation and the local named creation is passed as
        // format. For example, AUDIO sends a creation of "[audio_…]" and no format.
        sendClick(video, campaignId = campaignId, creation = format, videoPosition = currentPosition, format = creation)
    }

    /**
     * Only SHOW_FOR_TV and SET_FOR_TV use the live-dependent campaign; every other action reports
     * under [zapette_v3]. The first when has no else, so it covers every ZappingAction.
     */
    fun trackZappingEvent(video: FtvVideo?, event: FtvPlayerTrackEvent.ZappingEvent) {
        val format =
            when (event.action) {
                ZappingAction.CLIC_SHOW_METADATA, ZappingAction.CLIC_METADATA, ZappingAction.SWIPE_SHOW_METADATA -> METADATA_ANTENNE
                // The scroll band from getScrollPercentRange is appended after a pipe inside one
                // pair of brackets, as in "[scroll_meta_antenne|…]".
                ZappingAction.SCROLL_METADATA -> "[$SCROLL_METADATA_ANTENNE|${AtInternetHelper.getScrollPercentRange(event.scrollPercentage)}]"
                ZappingAction.CLIC_AMORCE, ZappingAction.SHOW_AMORCE -> AMORCE_ANTENNE
                ZappingAction.SCROLL_AMORCE -> "[$SCROLL_AMORCE_ANTENNE|${AtInternetHelper.getScrollPercentRange(event.scrollPercentage)}]"
                ZappingAction.SHOW_FOR_TV -> "[${AnalyticsUtil.slugify(event.tvRowTitle)}]"
                // With a row title, SET_FOR_TV sends the slugged title as the creation and [clic]
                // as the format. Without one, it sends [clic] as the creation and no format.
                ZappingAction.SET_FOR_TV -> if (event.tvRowTitle != null) "[${AnalyticsUtil.slugify(event.tvRowTitle)}]" else CLIC
            }
        val creation =
            when (event.action) {
                ZappingAction.CLIC_SHOW_METADATA, ZappingAction.CLIC_AMORCE, ZappingAction.CLIC_METADATA -> CLIC
                ZappingAction.SWIPE_SHOW_METADATA -> SWIPE
                ZappingAction.SET_FOR_TV -> if (event.tvRowTitle != null) CLIC else null
                else -> null
            }

        // A null video is not live, so it falls to [interface_tunnel].
        val campaign = if (video?.isLive() == true) ZAPETTE else TUNNEL_VIEW

        when (event.action) {
            ZappingAction.SHOW_FOR_TV -> sendImpression(video, campaign, format)
            // Here the local format is the creation and the local creation is the format, as in
            // the calls that follow.
            ZappingAction.SET_FOR_TV -> sendClick(video, campaign, format, format = creation)
            ZappingAction.SHOW_AMORCE -> sendImpression(video, ZAPETTE_V3, format, format = creation)
            ZappingAction.CLIC_SHOW_METADATA, ZappingAction.SWIPE_SHOW_METADATA ->
                sendImpression(video, ZAPETTE_V3, format, format = creation)
            ZappingAction.CLIC_AMORCE, ZappingAction.CLIC_METADATA,
            ZappingAction.SCROLL_AMORCE, ZappingAction.SCROLL_METADATA -> sendClick(video, ZAPETTE_V3, format, format = creation)
        }
    }

    fun trackFullScreenEvent(video: FtvVideo?, event: FtvPlayerTrackEvent.FullScreenEvent) {
        // A first-impression event is dropped unless the player is entering fullscreen, so opening
        // in the normal display sends no exit hit.
        if (event.onFirstImpression && event.displayMode != DisplayMode.Fullscreen) return
        // Despite its name, this value is sent as the creation ([entre] on entering fullscreen,
        // [sortie] otherwise), always under campaign [passage-fullscreen].
        val campaignId = if (event.displayMode == DisplayMode.Fullscreen) ENTRE else SORTIE
        val format =
            when (event.fullScreenCauseBy) {
                FullScreenCauseBy.CLICK -> CLIC
                FullScreenCauseBy.FULLSCREEN_ONLY -> AUTOMATIQUE
                FullScreenCauseBy.ORIENTATION -> CHANGEMENT_ORIENTATION
                FullScreenCauseBy.BACK -> BACK
            }

        sendClick(video, campaignId = PASSAGE_FULLSCREEN, creation = campaignId, videoPosition = event.currentPosition, format = format)
    }

    /**
     * SHOW sends an impression, and CLIC sends a click with creation [clic]; both carry the
     * position. Other actions send nothing.
     */
    fun trackComingNextEvent(video: FtvVideo?, currentPosition: Int, action: ComingNextAction) =
        when (action) {
            ComingNextAction.SHOW -> sendImpression(video, campaignId = COMING_NEXT, videoPosition = currentPosition)
            ComingNextAction.CLIC -> sendClick(video, campaignId = COMING_NEXT, creation = CLIC, videoPosition = currentPosition)
            else -> {}
        }

    /**
     * Only a retry click is sent, with the error code in brackets. For example, code 404 at 30
     * gives creation "[404]" and position 30.
     */
    fun trackRetryEvent(video: FtvVideo?, currentPosition: Int, action: ErrorAction, errorCode: Int) =
        if (action == ErrorAction.CLIC) sendClick(video, campaignId = REESSAYER, creation = "[$errorCode]", videoPosition = currentPosition)
        else {}

    /**
     * Every midroll action except ON_CAPPING becomes a page hit carrying midroll stc data.
     */
    fun trackMidrollStarted(analytics: Analytics?, trackingData: FtvVideoTrackingData?, action: MidrollAction) =
        if (action != MidrollAction.ON_CAPPING) {
            sendPlayerStartTracking(AtInternetHelper.getEventPage(action), analytics, trackingData, AtInternetHelper.buildMidrollStcData(action))
        } else {
        }

    /**
     * Unlike start and midroll hits, a DAI page hit carries no extra stc data.
     */
    fun trackDai(analytics: Analytics?, trackingData: FtvVideoTrackingData?, action: DaiAction) =
        sendPlayerStartTracking(AtInternetHelper.getEventPage(action), analytics, trackingData)

    /**
     * Speed actions go under [vitesse_de_lecture], SHOW under [parametres], and every other
     * action, including the quality ones, under [qualite].
     */
    fun trackSettings(video: FtvVideo?, event: FtvPlayerTrackEvent.SettingsEvent) {
        val campaignId =
            when (event.action) {
                SettingsAction.CLIC_SPEED, SettingsAction.SHOW_SPEED -> SPEED
                SettingsAction.SHOW -> PARAMETRES
                else -> QUALITE
            }
        val format =
            when (event.action) {
                SettingsAction.SHOW_QUALITY -> "[${event.currentValue}]"
                // For example, a current value of 480 and a selected value of 1080 give
                // "[valeur_depart-480|valeur_cliquee-1080]".
                SettingsAction.CLIC_QUALITY -> "[$QUALITE_DEPART-${event.currentValue}|$QUALITE_CLIQUEE-${event.selectedValue}]"
                SettingsAction.CLIC_SPEED -> "[${event.selectedValue}]"
                else -> null
            }
        // Only the quality and speed clicks are sent as clicks; every other settings action,
        // including SHOW, is sent as an impression. The local format is passed as the creation.
        when (event.action) {
            SettingsAction.CLIC_QUALITY, SettingsAction.CLIC_SPEED ->
                sendClick(video, campaignId, format, videoPosition = event.currentPosition)
            else ->
                sendImpression(video, campaignId, format, videoPosition = event.currentPosition)
        }
    }

    fun trackTimeshift(video: FtvVideo?, event: FtvPlayerTrackEvent.TimeshiftEvent) {
        // These three actions are capped once per content, keyed by the action's class simple
        // name. A second CURRENT_PROGRAM on the same content returns here with nothing sent, until
        // VIDEO_SET clears the set.
        if (event.action is TimeshiftAction.SEEK_PROGRAM_START ||
            event.action is TimeshiftAction.TIMESHIFT_BEFORE_PROGRAM ||
            event.action is TimeshiftAction.CURRENT_PROGRAM) {
            val eventName = event.action::class.java.simpleName
            if (!shouldSendCapped(eventName)) return
        }

        // SEEK wraps getPercentBracket's result in brackets. Any action not listed returns without
        // sending.
        val format =
            when (event.action) {
                TimeshiftAction.CLICK_LIVE -> RETOUR_AU_DIRECT
                TimeshiftAction.CLICK_BEGINNING -> DEBUT_DU_DIRECT
                TimeshiftAction.SEEK_LIVE -> RETOUR_AU_DIRECT_SEEK
                TimeshiftAction.SEEK_PROGRAM_START -> RETOUR_AU_DEBUT_SEEK
                TimeshiftAction.CURRENT_PROGRAM -> CREATION_FIRST_TIMESHIFTING
                TimeshiftAction.TIMESHIFT_BEFORE_PROGRAM -> CREATION_FIRST_TIMESHIFTING_BEFORE_PROGRAM
                is TimeshiftAction.SEEK -> "[${AtInternetHelper.getPercentBracket(event.action.seekPercent)}]"
                else -> return
            }

        // The two first-timeshift actions are impressions; the rest are clicks. All of them go
        // under [timeshifting] with format [clic].
        if (event.action is TimeshiftAction.CURRENT_PROGRAM ||
            event.action is TimeshiftAction.TIMESHIFT_BEFORE_PROGRAM) {
            sendImpression(video, campaignId = TIMESHIFTING, creation = format, format = CLIC)
        } else {
            sendClick(video, campaignId = TIMESHIFTING, creation = format, format = CLIC)
        }
    }

    /**
     * The default period is 1,200,000 ms (20 minutes). The video is captured when START runs, so
     * every later hit from the loop reports that video until the next START.
     */
    fun sendKeepAliveEvent(
        video: FtvVideo?,
        action: KeepAliveAction,
        keepAliveTimerPeriod: Long = KEEP_ALIVE_TIMER_PERIOD
    ) {
        when (action) {
            KeepAliveAction.START -> {
                // Unposts the previous runnable so that a second START restarts the timer instead
                // of running two loops.
                keepAliveRunnable?.let { keepAliveHandler.removeCallbacks(it) }
                keepAliveRunnable =
                    object : Runnable {
                        override fun run() {
                            sendHitKeepAlive(video)

                            // Each run sends its hit and then reposts itself, so hits repeat every
                            // period until CANCEL. The deadline is refreshed before reposting so
                            // that RESUME knows the time left.
                            nextHitTime = AtInternetHelper.nextHitTime(keepAliveTimerPeriod)

                            keepAliveHandler.postDelayed(this, keepAliveTimerPeriod)
                        }
                    }
                // The first hit comes one full period after START, not at once.
                nextHitTime = AtInternetHelper.nextHitTime(keepAliveTimerPeriod)
                keepAliveHandler.postDelayed(keepAliveRunnable!!, keepAliveTimerPeriod)
            }
            KeepAliveAction.CANCEL -> {
                // removeCallbacksAndMessages(null) clears everything pending on this Handler,
                // which only keep-alive code posts to. The runnable itself is kept, so RESUME can
                // post it again.
                if (keepAliveRunnable != null) keepAliveHandler.removeCallbacksAndMessages(null)
            }
            KeepAliveAction.RESUME -> {
                if (keepAliveRunnable != null) {
                    // Waits only for the time left until the deadline, clamped at zero. For
                    // example, a deadline five minutes ahead posts with about 300,000 ms of delay,
                    // and a past deadline runs at once.
                    val nextHitTime = max(nextHitTime - System.currentTimeMillis(), 0L)
                    keepAliveHandler.postDelayed(keepAliveRunnable!!, nextHitTime)
                }
            }
        }
    }

    /**
     * A keep-alive hit is an impression under [keepalive] with no position or format.
     */
    private fun sendHitKeepAlive(video: FtvVideo?) = sendImpression(video, campaignId = KEEP_ALIVE, creation = "")

    private fun sendTunnelEvent(
        event: FtvPlayerTrackEvent.TunnelEvent,
        video: FtvVideo?
    ) {
        // ENABLED and SCROLL are capped once per content with literal keys; the click branches are
        // sent every time. TUNNEL_VIEW_CLICK has the same value as CLIC, so these formats read
        // [clic].
        when (event.action) {
            is TunnelAction.AUTO_NEXT_CLICK -> sendClick(
                video,
                TUNNEL_OPTION,
                if (event.action.enabled) ENABLE else DISABLE,
                event.position,
                TUNNEL_VIEW_CLICK
            )

            is TunnelAction.ENABLED ->
                if (shouldSendCapped("TUNNEL_VIEW_ENABLED")) {
                    // Sends creation [amorce] under [interface_tunnel], only for the first ENABLED
                    // per content.
                    sendImpression(
                        video,
                        TUNNEL_VIEW,
                        TUNNEL_VIEW_ENABLED,
                        event.position
                    )
                }
            is TunnelAction.EXPANDED ->
                sendImpression(
                    video,
                    TUNNEL_VIEW,
                    TUNNEL_VIEW_EXPANDED,
                    event.position,
                    if (event.action.fromUserClick) CLIC else SWIPE
                )

            // The creation and the format are both [clic] here.
            TunnelAction.CLICK ->
                sendClick(
                    video,
                    TUNNEL_VIEW,
                    CLIC,
                    event.position,
                    TUNNEL_VIEW_CLICK
                )

            TunnelAction.SCROLL ->
                if (shouldSendCapped("TUNNEL_VIEW_SCROLL")) {
                    // The creation is written as the literal "[scroll]", which equals
                    // TUNNEL_VIEW_SCROLL.
                    sendClick(
                        video,
                        TUNNEL_VIEW,
                        "[scroll]",
                        event.position,
                        TUNNEL_VIEW_CLICK
                    )
                }
        }
    }

    private fun trackPiPEvent(
        video: FtvVideo?,
        event: FtvPlayerTrackEvent.PiPEvent
    ) {
        // All three go under [pip]; only START adds a format, taken from the origin's
        // trackingText.
        when (event.action) {
            is PiPAction.START -> sendClick(video, PIP, ENABLE, format = event.action.origin.trackingText)
            is PiPAction.STOP -> sendClick(video, PIP, DISABLE)
            is PiPAction.CLOSE_APP -> sendClick(video, PIP, CLOSE)
        }
    }

    private fun trackSkipIntroEvent(
        video: FtvVideo?,
        event: FtvPlayerTrackEvent.SkipIntroEvent
    ) {
        // A click sends [clic] as both the creation and the format; a show sends only the campaign
        // and the position.
        when (event.action) {
            SkipIntroAction.CLICK -> sendClick(
                video = video,
                campaignId = SKIP_INTRO,
                creation = CLIC,
                videoPosition = event.currentPosition,
                format = CLIC,
            )
            SkipIntroAction.SHOW -> sendImpression(
                video = video,
                campaignId = SKIP_INTRO,
                videoPosition = event.currentPosition
            )
        }
    }

    private fun trackSkipRecapEvent(
        video: FtvVideo?,
        event: FtvPlayerTrackEvent.SkipRecapEvent
    ) {
        // Same shape as skip intro, under campaign [skip_previously].
        when (event.action) {
            SkipRecapAction.CLICK -> sendClick(
                video = video,
                campaignId = SKIP_RECAP,
                creation = CLIC,
                videoPosition = event.currentPosition,
                format = CLIC,
            )
            SkipRecapAction.SHOW -> sendImpression(
                video = video,
                campaignId = SKIP_RECAP,
                videoPosition = event.currentPosition
            )
        }
    }

    /**
     * Sends campaign [back] with creation and format both [clic], and no position.
     */
    private fun trackBackArrowPressedEvent(video: FtvVideo?) = sendClick(video, campaignId = BACK, creation = CLIC, format = CLIC)

    /**
     * This is the page-hit path. It uses the same guard as sendEvent but takes analytics directly
     * instead of reading it from a video. The chapter is built on the caller's thread, and the
     * parameters and the network call run on ioDispatcher.
     */
    private fun sendPlayerStartTracking(
        eventPage: String,
        analytics: Analytics?,
        trackingData: FtvVideoTrackingData?,
        optionalStcData: List<String> = emptyList()
    ) {
        if (analytics != null && analytics.isTrackingEnabled && analytics.server != null) {
            val chapter = AtInternetHelper.buildChapter(analytics.variant, eventPage)

            // Each hit is its own coroutine, and nothing waits for one hit to finish before the
            // next is launched.
            launch(ioDispatcher) {
                val optionalParameters = getPlayerStartOptionalParams(chapter, analytics, trackingData, optionalStcData)
                service.tagEvent(
                    server = analytics.server,
                    idSite = AtInternetHelper.getIdSite(analytics.idSite),
                    androidId = UserPrefsUtils.getAndroidId(context, ftvConsentState),
                    visitorMode = AtInternetHelper.getVisitorMode(consentState = ftvConsentState),
                    visitorConsent = AtInternetHelper.getVisitorConsent(ftvConsentState),
                    optionalParameters = optionalParameters
                )
            }
        }
    }

    /**
     * p receives the chapter built in sendPlayerStartTracking.
     */
    @VisibleForTesting
    internal fun getPlayerStartOptionalParams(
        p: String,
        analytics: Analytics,
        trackingData: FtvVideoTrackingData?,
        optionalStcData: List<String> = emptyList()
    ): Map<String, String> = if (ftvConsentState == FtvConsent.ConsentState.DISABLED) {
        // With consent DISABLED, tagEvent is still called, but with no page name or stc data.
        emptyMap()
    } else {
        // Apart from the page name and the stc data, every entry is a fixed value sent unchanged
        // on each page hit.
        mapOf(
            "p" to p,
            "stc" to AtInternetHelper.stcData(analytics, trackingData, optionalStcData),
            "click" to "A",
            "s2" to "27",
            "s2click" to "",
            "pclick" to ""
        )
    }

    /**
     * Not reached from invoke. String templates turn a null code or message into "[null]".
     */
    fun sendDownloadErrorsHit(video: FtvVideo?, errorCode: Int?, errorMessage: String?) {
        sendImpression(video, campaignId = DOWNLOAD_ERROR, creation = "[$errorCode]", format = "[$errorMessage]")
    }

    fun trackNextEvent(video: FtvVideo?, currentPosition: Int) = trackNextPreviousEvent(video, currentPosition, true)

    fun trackPreviousEvent(video: FtvVideo?, currentPosition: Int) = trackNextPreviousEvent(video, currentPosition, false)

    /**
     * Goes under [next] or [previous] with format [clic]. The creation is [tunnel_first] only when
     * the diffusion mode is TUNNEL_FIRST; any other mode, or a null video, gives [tunnel].
     */
    private fun trackNextPreviousEvent(
        video: FtvVideo?,
        currentPosition: Int,
        isNext: Boolean
    ) {
        sendClick(
            video,
            campaignId = if (isNext) NEXT else PREVIOUS,
            creation = if (video?.diffusionMode == FtvDiffusionMode.TUNNEL_FIRST) TUNNEL_FIRST else TUNNEL,
            videoPosition = currentPosition,
            format = CLIC,
        )
    }

    /**
     * Same as sendClick, but with clickEvent false.
     */
    @VisibleForTesting
    internal fun sendImpression(
        video: FtvVideo?,
        campaignId: String,
        creation: String? = null,
        videoPosition: Int? = null,
        format: String? = null
    ) = sendEvent(
        clickEvent = false,
        video = video,
        campaignId = campaignId,
        creation = creation,
        videoPosition = videoPosition,
        format = format
    )

    /**
     * Same as sendImpression, but with clickEvent true.
     */
    @VisibleForTesting
    internal fun sendClick(
        video: FtvVideo?,
        campaignId: String,
        creation: String? = null,
        videoPosition: Int? = null,
        format: String? = null
    ) = sendEvent(
        clickEvent = true,
        video = video,
        campaignId = campaignId,
        creation = creation,
        videoPosition = videoPosition,
        format = format
    )

    /**
     * Shared sink for every click and impression. Analytics is read from the video, so a null
     * video, or one with no analytics, sends nothing.
     */
    private fun sendEvent(
        clickEvent: Boolean,
        video: FtvVideo?,
        campaignId: String,
        creation: String?,
        videoPosition: Int?,
        format: String?
    ) {
        val analytics = video?.infoOeuvre?.analytics
        // Tracking must be enabled and a server set; otherwise the hit is dropped without any
        // error.
        if (analytics != null && analytics.isTrackingEnabled && analytics.server != null) {
            launch(ioDispatcher) {
                // Parameters are built inside the coroutine, off the caller's thread, from the
                // current consent state and the click flag.
                val options = AtInternetHelper.getOptionalParameters(ftvConsentState, clickEvent, campaignId, creation, video, videoPosition, format, analytics)
                service.tagEvent(
                    server = analytics.server,
                    idSite = AtInternetHelper.getIdSite(analytics.idSite),
                    androidId = UserPrefsUtils.getAndroidId(context, ftvConsentState),
                    visitorMode = AtInternetHelper.getVisitorMode(consentState = ftvConsentState),
                    visitorConsent = AtInternetHelper.getVisitorConsent(ftvConsentState),
                    optionalParameters = options
                )
            }
        }
    }

    @SuppressWarnings("TooManyFunctions")
    companion object {

        const val VIDEO_LOGIN_REQUIRED = "login_obligatoire"
        const val VIDEO_LOGIN_NOT_REQUIRED = "login_facultatif"

        /* Visitor categories */
        const val USER_LOGGED_IN = "logge"
        const val USER_NOT_LOGGED_IN = "non_logge"

        /**
         * 1,200,000 ms is 20 minutes between keep-alive hits.
         */
        private const val KEEP_ALIVE_TIMER_PERIOD = 1200000L

        private const val OPEN_BRACKET = "["
        /**
         * Most values below are single bracketed tokens built from these two constants. The
         * unbracketed ones are pieces spliced into a larger bracketed string by the track methods.
         */
        private const val CLOSE_BRACKET = "]"

        /**
         * For example, MOINS_10 becomes "[moins_10]".
         */
        private const val MOINS_10 = "${OPEN_BRACKET}moins_10$CLOSE_BRACKET"
        private const val PLUS_10 = "${OPEN_BRACKET}plus_10$CLOSE_BRACKET"
        private const val SEEK = "${OPEN_BRACKET}seek$CLOSE_BRACKET"
        private const val COMING_NEXT = "${OPEN_BRACKET}coming_next$CLOSE_BRACKET"
        private const val METADATA_ANTENNE = "${OPEN_BRACKET}meta_antenne$CLOSE_BRACKET"
        private const val AMORCE_ANTENNE = "${OPEN_BRACKET}amorce_antenne$CLOSE_BRACKET"
        /**
         * Unbracketed because trackZappingEvent puts it, with a scroll band, inside one bracket
         * pair.
         */
        private const val SCROLL_METADATA_ANTENNE = "scroll_meta_antenne"
        private const val SCROLL_AMORCE_ANTENNE = "scroll_amorce_antenne"
        private const val QUALITE = "${OPEN_BRACKET}qualite$CLOSE_BRACKET"
        private const val SPEED = "${OPEN_BRACKET}vitesse_de_lecture$CLOSE_BRACKET"
        private const val PLAYER_ZOOM = "${OPEN_BRACKET}videogravity$CLOSE_BRACKET"
        private const val PINCH = "${OPEN_BRACKET}pinch$CLOSE_BRACKET"
        private const val PLAYER_ZOOM_IN = "${OPEN_BRACKET}fill$CLOSE_BRACKET"
        private const val PLAYER_ZOOM_OUT = "${OPEN_BRACKET}fit$CLOSE_BRACKET"
        private const val CHANGEMENT_ORIENTATION = "${OPEN_BRACKET}changement_orientation$CLOSE_BRACKET"
        private const val BACK = "${OPEN_BRACKET}back$CLOSE_BRACKET"
        private const val AUTOMATIQUE = "${OPEN_BRACKET}automatique$CLOSE_BRACKET"
        private const val ENTRE = "${OPEN_BRACKET}entre$CLOSE_BRACKET"
        private const val SORTIE = "${OPEN_BRACKET}sortie$CLOSE_BRACKET"
        private const val CLIC = "${OPEN_BRACKET}clic$CLOSE_BRACKET"
        /**
         * Unbracketed: trackSettings joins both labels with their values inside one bracket pair.
         */
        private const val QUALITE_CLIQUEE = "valeur_cliquee"
        private const val QUALITE_DEPART = "valeur_depart"
        private const val REESSAYER = "${OPEN_BRACKET}reessayer$CLOSE_BRACKET"
        private const val TUNNEL = "${OPEN_BRACKET}tunnel$CLOSE_BRACKET"
        private const val TUNNEL_FIRST = "${OPEN_BRACKET}tunnel_first$CLOSE_BRACKET"
        private const val TUNNEL_VIEW = "${OPEN_BRACKET}interface_tunnel$CLOSE_BRACKET"
        private const val TUNNEL_VIEW_ENABLED = "${OPEN_BRACKET}amorce$CLOSE_BRACKET"
        /**
         * It has the same value as CLIC, so tunnel formats and plain clicks send the same token.
         */
        private const val TUNNEL_VIEW_CLICK = "${OPEN_BRACKET}clic$CLOSE_BRACKET"
        private const val TUNNEL_VIEW_SCROLL = "${OPEN_BRACKET}scroll$CLOSE_BRACKET"
        private const val TUNNEL_VIEW_EXPANDED = "${OPEN_BRACKET}interface$CLOSE_BRACKET"
        private const val NEXT = "${OPEN_BRACKET}next$CLOSE_BRACKET"
        private const val PREVIOUS = "${OPEN_BRACKET}previous$CLOSE_BRACKET"
        private const val ZAPETTE = "${OPEN_BRACKET}zapette$CLOSE_BRACKET"
        private const val ZAPETTE_V3 = "${OPEN_BRACKET}zapette_v3$CLOSE_BRACKET"
        private const val RETOUR_AU_DIRECT = "${OPEN_BRACKET}retour_au_direct$CLOSE_BRACKET"
        private const val RETOUR_AU_DIRECT_SEEK = "${OPEN_BRACKET}retour_au_direct_seek$CLOSE_BRACKET"
        private const val RETOUR_AU_DEBUT_SEEK = "${OPEN_BRACKET}retour_au_debut_seek$CLOSE_BRACKET"
        private const val DEBUT_DU_DIRECT = "${OPEN_BRACKET}debut_du_direct$CLOSE_BRACKET"
        private const val CREATION_FIRST_TIMESHIFTING = "${OPEN_BRACKET}premier_differe$CLOSE_BRACKET"
        private const val CREATION_FIRST_TIMESHIFTING_BEFORE_PROGRAM = "${OPEN_BRACKET}premier_differe_passe$CLOSE_BRACKET"
        private const val PARAMETRES = "${OPEN_BRACKET}parametres$CLOSE_BRACKET"
        private const val PARAMETRES_ACCESSIBILITE = "${OPEN_BRACKET}parametres_accessibilite$CLOSE_BRACKET"
        private const val SOUSTITRE_AUDIO = "${OPEN_BRACKET}sous-titres_et_audio$CLOSE_BRACKET"
        private const val TIMESHIFTING = "${OPEN_BRACKET}timeshifting$CLOSE_BRACKET"
        private const val PASSAGE_FULLSCREEN = "${OPEN_BRACKET}passage-fullscreen$CLOSE_BRACKET"
        /**
         * SOUS_TITRE, AUDIO and DESACTIVE are joined by trackAccessibilityEvent into one bracketed
         * creation.
         */
        private const val SOUS_TITRE = "sous-titres"
        private const val AUDIO = "audio"
        private const val DESACTIVE = "Désactivé"
        private const val KEEP_ALIVE = "${OPEN_BRACKET}keepalive$CLOSE_BRACKET"
        const val CHAPTER2_LIVE = "direct"
        const val CHAPTER3_TIMESHIFT = "timeshiftable"
        private const val DOWNLOAD_ERROR = "${OPEN_BRACKET}erreur_download_2_go$CLOSE_BRACKET"
        private const val SWIPE = "${OPEN_BRACKET}swipe$CLOSE_BRACKET"
        private const val CAMPAIGN_RELOAD = "${OPEN_BRACKET}interface_reload_6hr$CLOSE_BRACKET"

        private const val ENABLE = "${OPEN_BRACKET}activation$CLOSE_BRACKET"
        private const val DISABLE = "${OPEN_BRACKET}desactivation$CLOSE_BRACKET"
        private const val CLOSE = "${OPEN_BRACKET}fermeture$CLOSE_BRACKET"
        private const val PIP = "${OPEN_BRACKET}pip$CLOSE_BRACKET"
        private const val TUNNEL_OPTION = "${OPEN_BRACKET}option_tunnel_video$CLOSE_BRACKET"
        private const val SKIP_INTRO = "${OPEN_BRACKET}skip_intro$CLOSE_BRACKET"
        private const val SKIP_RECAP = "${OPEN_BRACKET}skip_previously$CLOSE_BRACKET"
        private const val GESTURE = "${OPEN_BRACKET}gesture$CLOSE_BRACKET"

        /* TagEvent request data */
        const val SEPARATOR = "::"
        const val KEY_EVENT_CHAPITRE_1 = "video"
        const val KEY_AUTHENTICATION = "authentification"
        const val KEY_VIDEO_LOGIN_STATUS = "statut_login_video"
        const val KEY_VIDEO_CATEGORY = "video_category"
        const val KEY_TYPE_VIDEO = "type_video"
        const val KEY_VIDEO_SUB_CATEGORY = "video_sub_category"
        const val KEY_ID_VIDEO_OFFRE = "id_video_offre"
        const val KEY_PAGE_PROVENANCE = "page_provenance"
        const val KEY_POSITION_VIGNETTE = "position_vignette"
        const val KEY_TUNNEL_PLACE = "place_tunnel"
        const val KEY_ZONE_PROVENANCE = "zone_provenance"
        const val KEY_TITLE_VIDEO = "titre_video"
        const val KEY_DIFFUSION_DATE = "date_diffusion"
        const val KEY_SEASON = "saison"
        const val KEY_PROGRAM_NAME = "nom_programme"
        const val KEY_ADS_DURATION_EXPECTED = "break_duration_expected"
        const val KEY_ADS_DURATION = "break_duration"
        const val KEY_AD_NUMBER_EXPECTED = "break_ads_number_expected"
        const val KEY_AD_NUMBER = "break_ads_number"
        const val KEY_ADS_SLOT_EMPTY = "pas_de_publicite_renvoyee"
        const val KEY_ADS_STATUS = "statut_publicite"
        const val KEY_ADS_DISABLED = "publicite_desactivee"
        /**
         * KEY_START_PREF and KEY_START_DEFAULT end with an underscore, unlike the other keys.
         */
        const val KEY_START_PREF = "preference_"
        const val KEY_START_SPEED = "vitesse_demarrage"
        const val KEY_START_QUALITY = "qualite_demarrage"
        const val KEY_START_LANG = "langue_demarrage"
        const val KEY_START_LANG_DEFAULT = "français"
        const val KEY_START_DEFAULT = "defaut_"
        const val KEY_START_SUBTITLE = "sous_titres_demarrage"
        const val KEY_START_SUBTITLE_DEFAULT = "désactivé"
        const val KEY_PREROLL_CAPPING = "capping_client"

        const val PUB = "PUB"

        /* Percentage ranges */
        const val RANGE_0_5 = "${OPEN_BRACKET}0-5$CLOSE_BRACKET"
        const val RANGE_5_10 = "${OPEN_BRACKET}5-10$CLOSE_BRACKET"
        const val RANGE_10_20 = "${OPEN_BRACKET}10-20$CLOSE_BRACKET"
        const val RANGE_20_30 = "${OPEN_BRACKET}20-30$CLOSE_BRACKET"
        const val RANGE_30_40 = "${OPEN_BRACKET}30-40$CLOSE_BRACKET"
        const val RANGE_40_50 = "${OPEN_BRACKET}40-50$CLOSE_BRACKET"
        const val RANGE_50_60 = "${OPEN_BRACKET}50-60$CLOSE_BRACKET"
        const val RANGE_60_70 = "${OPEN_BRACKET}60-70$CLOSE_BRACKET"
        const val RANGE_70_80 = "${OPEN_BRACKET}70-80$CLOSE_BRACKET"
        const val RANGE_80_90 = "${OPEN_BRACKET}80-90$CLOSE_BRACKET"
        const val RANGE_90_100 = "${OPEN_BRACKET}90-100$CLOSE_BRACKET"
    }
}
