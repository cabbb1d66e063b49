/*
 * Connects the player's tracking events to the Youbora `Plugin` from the NPAW library by
 * subclassing it and accepting events as a two-argument function. The companion's `getOption`
 * builds the `Options` from the session and consent state before construction; `setExoPlayer` then
 * attaches an adapter and `setMedia` fills the content fields. After that, `invoke` routes each
 * `FtvPlayerTrackEvent` to handlers that stop or restart the session, report errors, send PiP and
 * DAI custom events, or time seeks. Seek timing is shared between a seek start and the next
 * buffering end. A hidden-player pause timestamp and `backgroundJob` link pause, resume and
 * keep-alive handling. When consent is `DISABLED`, several entry points return before touching the
 * library.
 */
package fr.telrobex.player.tracking.npaw

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.npaw.youbora.lib6.YouboraLog
import com.npaw.youbora.lib6.YouboraLog.Level
import com.npaw.youbora.lib6.adapter.AdAdapter
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter
import com.npaw.youbora.lib6.plugin.Options
import com.npaw.youbora.lib6.plugin.Plugin

import fr.telrobex.player.config.FtvPlayerConfiguration
import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.tracking.consent.FtvConsent
import fr.telrobex.player.tracking.tracker.BufferType
import fr.telrobex.player.tracking.tracker.DaiAction
import fr.telrobex.player.tracking.tracker.ErrorAction
import fr.telrobex.player.tracking.tracker.FtvPlayerTrackEvent
import fr.telrobex.player.tracking.tracker.KeepAliveAction
import fr.telrobex.player.tracking.tracker.MediaEventType
import fr.telrobex.player.tracking.tracker.PiPAction
import fr.telrobex.player.tracking.tracker.SeekAction
import fr.telrobex.player.tracking.tracker.TimeshiftAction
import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.util.NetworkUtil
import fr.telrobex.player.util.logger.Log

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Coroutines started by `launch` run in the injected `coroutineContext`. Being a `Function2`, an
 * instance can be passed wherever a `(FtvPlayerTrackEvent, FtvVideo?) -> Unit` listener is
 * expected.
 */
@InternalApi
class NpawPlugin(
    activity: Activity?,
    override val coroutineContext: CoroutineContext,
    private val mainDispatcher: CoroutineDispatcher,
    options: Options,
    private val ftvConsentState: FtvConsent.ConsentState
) : Plugin(options, activity?.applicationContext), Function2<FtvPlayerTrackEvent, FtvVideo?, Unit>,
    CoroutineScope {

    /**
     * Milliseconds between the last seek start and the buffering end that followed it. It keeps
     * the last measured value until another seek completes.
     */
    private var seekDuration: Long = 0L
    /**
     * Wall-clock milliseconds when a seek began; 0 means no seek is waiting for its buffering end.
     */
    private var startSeekTime: Long = 0L
    /**
     * Set only when the player was paused because it became invisible; null otherwise.
     */
    private var activityPausedTimestamp: Long? = null
    /**
     * The pending delayed stop started by a hidden-player pause. Each new hidden pause cancels the
     * previous job, so at most one timer is live.
     */
    internal var backgroundJob: Job? = null

    /**
     * With consent disabled, neither the log level nor the activity is set, and offline events are
     * not sent.
     */
    init {
        if (ftvConsentState != FtvConsent.ConsentState.DISABLED) {
            val logLevel =
                if (FtvPlayerConfiguration.logEnabled) Level.VERBOSE else Level.SILENT
            YouboraLog.setDebugLevel(logLevel)
            setActivity(activity)
            activity?.applicationContext?.let {
                if (NetworkUtil.isConnected(it)) {
                    // `fireOfflineEvents` is called only when `NetworkUtil` reports a connection.
                    fireOfflineEvents()
                }
            }
        }
    }

    /**
     * Picks the library's fatal or non-fatal error call; the fatal variant gets null as its last
     * argument.
     */
    private fun fireError(
        code: String,
        msg: String?,
        errorMetadata: String,
        isFatalError: Boolean
    ) {
        if (isFatalError) fireFatalError(code, msg, errorMetadata, null) else fireError(
            code,
            msg,
            errorMetadata
        )
    }

    fun setExoPlayer(
        exoPlayer: ExoPlayer,
        bandwidthMeter: BandwidthMeter,
        npawP2pPlayerAdapter: Exoplayer2Adapter?
    ) {
        if (ftvConsentState == FtvConsent.ConsentState.DISABLED) return

        // Returns early if the current adapter already wraps this player, so repeated calls do not
        // replace the adapter.
        if (adapter?.player == exoPlayer) {
            return
        }

        // A supplied P2P adapter takes precedence over the local `NoErrorHandlingAdapter`. Both
        // branches are `Exoplayer2Adapter` instances, so the cast that follows holds.
        adapter = npawP2pPlayerAdapter ?: NoErrorHandlingAdapter(exoPlayer)
        (adapter as Exoplayer2Adapter).setBandwidthMeter(bandwidthMeter)
    }

    override fun getSeekDuration(): Long = seekDuration

    /**
     * Cancelling the background job here keeps a pending hidden-player timer from firing a second
     * stop later. This method does not check consent.
     */
    fun fireStopAdapter() {
        adapter?.fireStop()
        backgroundJob?.cancel()
    }

    fun fireStartAdapter() {
        adapter?.fireStart()
    }

    fun <T> initAdsAdapter(adAdapter: AdAdapter<T>) {
        if (ftvConsentState == FtvConsent.ConsentState.DISABLED) return

        setAdsAdapter(adAdapter)
    }

    /**
     * Adapters are removed before the activity is cleared. If any step throws, the remaining steps
     * are skipped and the error is only logged.
     */
    fun release() {
        try {
            removeAdapter()
            removeAdsAdapter()
            backgroundJob?.cancel()
            setActivity(null)
        } catch (e: Exception) {
            Log.d(LOG_TAG, "release adapters:" + e.message)
        }
    }

    override fun fireStop() {
        if (ftvConsentState == FtvConsent.ConsentState.DISABLED) return

        super.fireStop()
    }

    fun setMedia(ftvVideo: FtvVideo?) {
        if (ftvConsentState == FtvConsent.ConsentState.DISABLED) return

        // Every string field is first reset to "" so values from a previous video do not carry
        // over, then overwritten by the non-null NPAW fields. Custom dimension 1 is not reset, so
        // the package name set in `getOption` stays unless the video supplies one. Dimension 9 is
        // never touched here.
        with(options) {
            // Prefers the original manifest URL, then the media URL, then "".
            setContentResource(ftvVideo?.media?.originalManifestUrl ?: ftvVideo?.media?.url ?: "")
            setContentIsLive(ftvVideo?.media?.live ?: false)
            // A missing duration is reported as 0.0.
            setContentDuration(ftvVideo?.media?.duration?.toDouble() ?: 0.0)
            setContentTitle("")
            setContentEpisodeTitle("")
            setProgram("")
            setContentSeason("")
            setContentDrm("")
            setContentChannel("")
            setContentType("")
            setContentGenre("")
            setAppReleaseVersion("")
            setContentCustomDimension2("")
            setContentCustomDimension3("")
            setContentCustomDimension4("")
            setContentCustomDimension5("")
            setContentCustomDimension6("")
            setContentCustomDimension7("")
            setContentCustomDimension8("")
            ftvVideo?.infoOeuvre?.npaw?.title?.let { title ->
                setContentTitle(title)
            }
            ftvVideo?.infoOeuvre?.npaw?.titleEpisode?.let { titleEpisode ->
                setContentEpisodeTitle(titleEpisode)
            }
            ftvVideo?.infoOeuvre?.npaw?.program?.let { program ->
                setProgram(program)
            }
            ftvVideo?.infoOeuvre?.npaw?.season?.let { season ->
                setContentSeason(season)
            }
            ftvVideo?.infoOeuvre?.npaw?.drmType?.let { drm ->
                setContentDrm(drm)
            }
            ftvVideo?.infoOeuvre?.npaw?.channel?.let { channel ->
                setContentChannel(channel)
            }
            ftvVideo?.infoOeuvre?.npaw?.contentType?.let { contentType ->
                setContentType(contentType)
            }
            ftvVideo?.infoOeuvre?.npaw?.contentGenre?.let { contentGenre ->
                setContentGenre(contentGenre)
            }
            ftvVideo?.infoOeuvre?.npaw?.appVersion?.let { appReleaseVersion ->
                setAppReleaseVersion(appReleaseVersion)
            }
            ftvVideo?.infoOeuvre?.npaw?.customDimension1?.let {
                setContentCustomDimension1(it)
            }
            ftvVideo?.infoOeuvre?.npaw?.customDimension2?.let {
                setContentCustomDimension2(it)
            }
            ftvVideo?.infoOeuvre?.npaw?.customDimension3?.let {
                setContentCustomDimension3(it)
            }
            ftvVideo?.infoOeuvre?.npaw?.customDimension4?.let {
                setContentCustomDimension4(it)
            }
            ftvVideo?.infoOeuvre?.npaw?.customDimension5?.let {
                setContentCustomDimension5(it)
            }
            ftvVideo?.infoOeuvre?.npaw?.customDimension6?.let {
                setContentCustomDimension6(it)
            }
            ftvVideo?.infoOeuvre?.npaw?.customDimension7?.let {
                setContentCustomDimension7(it)
            }
            // A timeshiftable video always gets the LIVE timeshift value in dimension 8, ignoring
            // any dimension 8 from the video metadata.
            if (ftvVideo?.isTimeshiftable() == true) {
                setContentCustomDimension8(NpawPlugin.Timeshift.LIVE.value)
            } else {
                ftvVideo?.infoOeuvre?.npaw?.customDimension8?.let {
                    setContentCustomDimension8(it)
                }
            }
            setContentMetaData(ftvVideo)
        }
    }

    fun onPiPFeatureEnabled() {
        options.setAutoDetectBackground(false)
    }

    /**
     * Replaces the whole content metadata with a bundle holding only the content id, which is ""
     * when absent.
     */
    private fun setContentMetaData(ftvVideo: FtvVideo?) {
        val contentMetaData = Bundle()
        contentMetaData.putString(CONTENT_ID, ftvVideo?.media?.contentId ?: "")
        options.setContentMetadata(contentMetaData)
    }

    override fun invoke(event: FtvPlayerTrackEvent, video: FtvVideo?) {
        if (ftvConsentState == FtvConsent.ConsentState.DISABLED) return

        // Event types and actions not matched below are ignored.
        when (event) {
            is FtvPlayerTrackEvent.PiPEvent -> trackPiP(event.action)

            is FtvPlayerTrackEvent.DaiEvent -> trackDai(event.action)

            is FtvPlayerTrackEvent.ErrorEvent -> {
                when (event.action) {
                    ErrorAction.ON_ERROR -> onError(event.exception, video)
                    else -> Unit
                }
            }

            is FtvPlayerTrackEvent.BufferEvent -> {
                when (event.action) {
                    BufferType.END -> onBufferingEnd()
                    else -> Unit
                }
            }

            is FtvPlayerTrackEvent.SeekEvent -> {
                when (event.action) {
                    // Only the start time is stored; the duration is computed in `onBufferingEnd`.
                    SeekAction.ON_START_SEEK -> startSeekTime = java.util.Date().time
                    else -> Unit
                }
            }

            is FtvPlayerTrackEvent.TimeshiftEvent -> {
                handleTimeshiftEvent(event.action)
            }

            is FtvPlayerTrackEvent.KeepAliveEvent -> {
                onKeepAliveEvent(event)
            }

            is FtvPlayerTrackEvent.MediaEvent -> {
                when (event.action) {
                    is MediaEventType.STOPPED -> fireStopAdapter()
                    is MediaEventType.PAUSED -> {
                        // Only pauses caused by the player being hidden start the five-minute
                        // timer; other pause causes change nothing.
                        if (event.action.pauseCause == PauseCause.PlayerIsNotVisible) {
                            backgroundJob?.cancel()
                            // stop the session if the player stays hidden for five minutes
                            backgroundJob = launch(mainDispatcher) {
                                delay(5.minutes.inWholeMilliseconds)
                                fireStopAdapter()
                                activityPausedTimestamp = null
                            }
                            // Recorded so a resume can measure the hidden time itself through
                            // `handleActivityPauseTimestamp`.
                            activityPausedTimestamp = System.currentTimeMillis()
                        }
                    }

                    is MediaEventType.RESUMED -> {
                        // For example, hidden at 0 and resumed at 6 minutes gives 360000 ms, which
                        // is at least 300000, so the session is stopped. If `isStarted()` then
                        // reports false, a fresh start is fired.
                        handleActivityPauseTimestamp()
                        if (!isStarted()) fireStartAdapter()
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * A null timestamp yields a null duration and no stop. A 4-minute gap (240000 ms) is below
     * 300000 and also does not stop. The timestamp is cleared in every case.
     */
    private fun handleActivityPauseTimestamp() {
        val duration =
            activityPausedTimestamp?.let { System.currentTimeMillis() - it }?.milliseconds
        if (duration?.inWholeMilliseconds?.compareTo(5.minutes.inWholeMilliseconds)?.let { it >= 0 }
                ?: false) {
            fireStopAdapter()
        }
        activityPausedTimestamp = null
    }

    /**
     * On RESUME the timer is cancelled first, so only the elapsed-time check can stop the session.
     * Other keep-alive actions are ignored.
     */
    private fun onKeepAliveEvent(event: FtvPlayerTrackEvent.KeepAliveEvent) {
        when (event.action) {
            KeepAliveAction.RESUME -> {
                backgroundJob?.cancel()
                handleActivityPauseTimestamp()
            }

            else -> Unit
        }
    }

    /**
     * Actions without a mapping return without stopping the session.
     */
    private fun handleTimeshiftEvent(action: TimeshiftAction) {
        val timeshift = when (action) {
            TimeshiftAction.CURRENT_PROGRAM -> Timeshift.DIFFERED.value
            TimeshiftAction.TIMESHIFT_BEFORE_PROGRAM -> Timeshift.DIFFERED_BEFORE_PROGRAM.value
            TimeshiftAction.TIMESHIFT_LIVE -> Timeshift.LIVE.value
            else -> return
        }

        // Dimension 8 is changed only after the stop, so the new value is in place before
        // `fireStartAdapter` begins the next session.
        fireStopAdapter()
        options.setContentCustomDimension8(timeshift)
        fireStartAdapter()
    }

    /**
     * Runs only while a seek is pending. For example, a start of 1000 and a current time of 1750
     * give `seekDuration` = 750. Resetting `startSeekTime` to 0 keeps later buffering ends from
     * recomputing it.
     */
    private fun onBufferingEnd() {
        if (startSeekTime > 0) {
            seekDuration = kotlin.math.abs(startSeekTime - java.util.Date().time)
            startSeekTime = 0L
        }
    }

    /**
     * A null exception is reported with the `UnknowError` code and treated as non-fatal. Non-fatal
     * errors reapply the media options before firing; fatal errors skip that step. A null stack
     * trace becomes "".
     */
    private fun onError(ftvPlayerException: FtvPlayerException?, video: FtvVideo?) {
        val errorCode = ftvPlayerException?.getCode() ?: FtvPlayerError.UnknowError.code
        val errorDetail = ftvPlayerException?.getErrorDetails()
        val errorStack = ftvPlayerException?.getErrorStackTrace()
        val isFatalError = ftvPlayerException?.isFatal() ?: false

        if (!isFatalError) setMedia(video)
        fireError(errorCode.toString(), errorDetail, errorStack ?: "", isFatalError)

        YouboraLog.debug(
            "onPlayerError:\ncode: $errorCode\nmessage: ${ftvPlayerException?.message}\ndetails: $errorDetail\nstack: $errorStack"
        )
    }

    /**
     * START reports 0 ms of watch time, while STOP and CLOSE_APP carry their measured time. The
     * event name is the same string as the PiP dimension value. Nothing is sent when no adapter is
     * set.
     */
    private fun trackPiP(action: PiPAction) {
        val watchTime = when (action) {
            is PiPAction.START -> 0L
            is PiPAction.STOP -> action.watchTimeInMs
            is PiPAction.CLOSE_APP -> action.watchTimeInMs
        }

        val status = when (action) {
            is PiPAction.START -> PIP_IN
            is PiPAction.STOP -> PIP_OUT
            is PiPAction.CLOSE_APP -> PIP_OUT
        }

        val dimensions = mutableMapOf(DIMENSION_PIP to status)

        val rawMetrics = mutableMapOf(WATCH_TIME to watchTime)

        adapter?.fireEvent(status, dimensions, rawMetrics)
    }

    /**
     * Mirrors `trackPiP`: the DAI status is both the event name and the dimension value. Watch
     * time is 0 on start and the measured time on stop.
     */
    private fun trackDai(action: DaiAction) {
        val daiStatus = when (action) {
            is DaiAction.DAI_START -> Dai.IN.value
            is DaiAction.DAI_STOP -> Dai.OUT.value
        }

        val watchTime = when (action) {
            is DaiAction.DAI_START -> 0L
            is DaiAction.DAI_STOP -> action.watchTimeInMs
        }

        val dimensions = mutableMapOf(DIMENSION_DAI to daiStatus)
        val rawMetrics = mutableMapOf(WATCH_TIME to watchTime)

        adapter?.fireEvent(daiStatus, dimensions, rawMetrics)
    }

    override fun getPlayerName(): String {
        return PLAYER_NAME
    }

    override fun getPlayerVersion(): String {
        return "6.8.0"
    }

    /**
     * Overrides the adapter's player callbacks so it neither handles player events nor reports
     * playback errors itself. Errors reach the plugin only through `ErrorEvent` in `invoke`.
     */
    private class NoErrorHandlingAdapter(player: ExoPlayer) : Exoplayer2Adapter(player) {

        override fun onEvents(player: Player, events: Player.Events) {
            // prevent the default Npaw event handling
        }

        override fun onPlayerError(error: PlaybackException) {
            YouboraLog.debug("error : ${error.message} -- not handled by the adapter")
        }
    }

    private enum class Dai(val value: String) {
        IN("daiIn"),
        OUT("daiOut")
    }

    /**
     * These values are written to custom dimension 8 by `setMedia` and `handleTimeshiftEvent`.
     */
    enum class Timeshift(val value: String) {
        LIVE("timeshifting_live"),
        DIFFERED("timeshifting_differed"),
        DIFFERED_BEFORE_PROGRAM("timeshifting_differed_past")
    }

    companion object {
        private const val DEV_ACCOUNT = "francetelevisionsdev"
        private const val PROD_ACCOUNT = "francetelevisions"

        private const val WATCH_TIME = "effectiveplaytime"
        private const val DIMENSION_PIP = "pip"
        private const val DIMENSION_DAI = "dai"
        private const val PIP_IN = "pipIn"
        private const val PIP_OUT = "pipOut"

        private const val CONTENT_ID = "content_id"

        private const val PLAYER_NAME = "ExoPlayer2"

        private const val LOG_TAG = "NpawPlugin"

        fun getOption(
            context: Context,
            videoSession: FtvVideoSession,
            playOriginValue: String
        ): Options {
            val npawConsent =
                videoSession.consent.youboraConsent
            if (npawConsent == FtvConsent.ConsentState.DISABLED) return Options()

            return Options().apply {
                setContentId(videoSession.video.value)
                // The account code depends only on whether the configured environment is PROD.
                setAccountCode(if (FtvPlayerConfiguration.environment == FtvPlayerConfiguration.Environment.PROD) PROD_ACCOUNT else DEV_ACCOUNT)
                if (npawConsent == FtvConsent.ConsentState.ENABLED) {
                    FtvPlayerConfiguration.userId?.let {
                        username = it
                    }
                } else {
                    // username is revoked
                    username = null
                    deviceIsAnonymous = true
                }
                setContentCustomDimension1(context.packageName)
                httpSecure = true
                userObfuscateIp =
                    npawConsent == FtvConsent.ConsentState.EXEMPTED
                // Offline mode is enabled only for videos of type `OFFLINE`.
                offline = videoSession.video.type == FtvVideo.Type.OFFLINE
                setContentCustomDimension9(playOriginValue)
                autoDetectBackground = false
            }
        }
    }
}
