/*
 * Translates player tracking events into eStat streaming measurement calls. The manager is called
 * as a function with each track event and the current video, routes it by event kind, and sends
 * PLAY, PAUSE or STOP to a streaming tagger. The tagger is built only on the first-impression init
 * event, from the video's InfoOeuvre fields, player attributes and consent state, and it calls
 * back into getPosition for the playback position. Flags kept between events (playing, retryLive,
 * casting, the timeshift guard and the seek end position) mean the order of events decides what is
 * sent. A coroutine started when the player becomes invisible sends STOP after five minutes, and a
 * pause timestamp covers the case where that job did not finish.
 */
package fr.telrobex.player.tracking.estat

import android.content.Context
import fr.telrobex.player.config.FtvDiffusionMode
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.config.FtvPlayerConfiguration
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.tracking.consent.FtvConsent
import fr.telrobex.player.tracking.consent.FtvConsent.ConsentState
import fr.telrobex.player.tracking.estat.EStatLevelValueHelper.getInfo7
import fr.telrobex.player.tracking.tracker.ErrorAction
import fr.telrobex.player.tracking.tracker.FtvPlayerTrackEvent
import fr.telrobex.player.tracking.tracker.KeepAliveAction
import fr.telrobex.player.tracking.tracker.MediaEventType
import fr.telrobex.player.tracking.tracker.SeekAction
import fr.telrobex.player.tracking.tracker.TimeshiftAction
import fr.telrobex.player.tracking.tracker.VideoInitEventType
import fr.telrobex.player.util.DeviceUtil.getVolumeAsPercent
import fr.telrobex.player.util.DeviceUtil.isTabletDevice
import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.util.VersionUtil.getAppName
import fr.telrobex.player.util.VersionUtil.getTrackingVersionAppAndLib
import fr.telrobex.player.util.logger.Log
import fr.telrobex.player.webservice.model.gateway.InfoOeuvre
import fr.mediametrie.mesure.library.android.Estat
import fr.mediametrie.mesure.library.android.EstatStreamingTagger
import fr.mediametrie.mesure.library.android.EstatStreamingTagger.ConsentType
import fr.mediametrie.mesure.library.android.EstatStreamingTagger.PositionCallback
import fr.mediametrie.mesure.library.android.EstatStreamingTagger.StreamingConfig
import fr.mediametrie.mesure.library.android.EstatStreamingTagger.StreamingEvent
import fr.mediametrie.mesure.library.android.EstatStreamingTagger.StreamingType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Is a function over (event, video) so it can be invoked directly per event, a PositionCallback so
 * the eStat tagger can poll the position, and a CoroutineScope over the given context so the
 * background STOP timer lives in it.
 */
@InternalApi
class EStatManager(
    private val context: Context,
    override val coroutineContext: CoroutineContext,
    private val mainDispatcher: CoroutineDispatcher,
    private val attributes: FtvPlayerAttrs,
    private val ftvConsentState: FtvConsent.ConsentState,
    internal val listener: Listener,
) : (FtvPlayerTrackEvent, FtvVideo?) -> Unit, PositionCallback, CoroutineScope {

    /**
     * Set only by updateVideo with a non-null value and cleared by reset; liveVideo and all tag
     * building read it.
     */
    private var video: FtvVideo? = null

    /**
     * Stays null until initEStatTag runs for a video carrying infoOeuvre; every notify uses safe
     * calls, so events arriving before that send nothing.
     */
    internal var streamingTagger: EstatStreamingTagger? = null
    /**
     * Pending delayed STOP; cancelled by a RESUME keep-alive, a new invisible pause, notifyStopped
     * and release.
     */
    internal var backgroundJob: Job? = null
    /**
     * Kept so a tagger created later in initEStatTag starts with the current casting status.
     */
    private var casting = false
    private var ignoreTimeshiftProgramChange = false
    /**
     * True after STARTED or RESUMED, false on any pause; seek and timeshift handlers read it so a
     * seek while paused sends no PLAY.
     */
    private var playing = false
    /**
     * While true, onVideoStarted and onMediaStarted return early, so the existing video and tagger
     * survive a live retry; cleared by ON_ERROR and notifyStop.
     */
    private var retryLive = false

    /**
     * When rewinding/fast forwarding, the player doesn't report operationnal seeking position.
     * We need to store the new position to report it to eStat at the end of rewind.
     */
    private var fastBackwardForwardEndPosition: Int = -1
    /**
     * Wall-clock time at which the player became invisible; null when no such pause is pending.
     */
    private var activityPausedTimestamp: Long? = null

    /**
     * Only FIRST_IMPRESSION init events build a tagger; other init types and unlisted event kinds
     * are ignored.
     */
    override fun invoke(event: FtvPlayerTrackEvent, ftvVideo: FtvVideo?) {
        when (event) {
            is FtvPlayerTrackEvent.VideoInitEvent -> {
                if (event.eventType is VideoInitEventType.FIRST_IMPRESSION) {
                    onVideoStarted(ftvVideo)
                }
            }
            is FtvPlayerTrackEvent.MediaEvent -> onMediaEvent(event.action, ftvVideo)
            is FtvPlayerTrackEvent.ErrorEvent -> onErrorEvent(event)
            is FtvPlayerTrackEvent.SeekEvent -> onSeekEvent(event)
            is FtvPlayerTrackEvent.TimeshiftEvent -> onTimeShiftEvent(event)
            is FtvPlayerTrackEvent.KeepAliveEvent -> onKeepAliveEvent(event)
            else -> {}
        }
    }

    /**
     * Global library setup with the advertising id and log flag, separate from the per-video
     * tagger built in initEStatTag.
     */
    fun init() {
        Estat.init(context, FtvPlayerConfiguration.advertisingId)
        Estat.setLog(FtvPlayerConfiguration.logEnabled)
    }

    // region TechTrackEvent
    internal fun updateCastingStatus(activated: Boolean) {
        // Applies to the current tagger if any, and the stored flag is copied into the next tagger
        // built.
        streamingTagger?.setCasting(activated)
        casting = activated
    }

    /**
     * Detaches the position callback and cancels the STOP timer; the tagger reference itself is
     * kept.
     */
    internal fun release() {
        streamingTagger?.setPositionCallback(null)
        backgroundJob?.cancel()
    }

    /**
     * Live streams report -1. During a click seek the stored target wins, e.g. a forward click to
     * 120 reports 120 instead of the player's position; otherwise the listener supplies it.
     */
    override fun getPosition(): Int = if (liveVideo()) -1 else fastBackwardForwardEndPosition.takeIf {
        it > -1
    } ?: listener.currentPosition

    /**
     * If the invisible pause lasted at least 300000 ms, e.g. paused at t and resumed at t+301000,
     * STOP is sent. The timestamp is cleared either way, so each pause is checked once; the timer
     * job clears it too when it fires, so no second STOP follows.
     */
    private fun handleActivityPauseTimestamp() {
        activityPausedTimestamp?.let {
            if (System.currentTimeMillis() - it >= 5 * 60 * 1000L) {
                notifyStop()
            }
        }
        activityPausedTimestamp = null
    }

    /**
     * Notify STOP event to eStat if paused for 5 minutes
     */
    private fun onKeepAliveEvent(event: FtvPlayerTrackEvent.KeepAliveEvent) {
        // The timer is cancelled before the check, so a long pause yields at most one STOP, from
        // the timestamp check.
        when (event.action) {
            KeepAliveAction.RESUME -> {
                backgroundJob?.cancel()
                handleActivityPauseTimestamp()
            }
            else -> {}
        }
    }

    private fun onTimeShiftEvent(event: FtvPlayerTrackEvent.TimeshiftEvent) {
        // SEEK, SEEK_PROGRAM_START and CLICK_BEGINNING end a seek; program changes restart the
        // measurement as timeshifting or live.
        event.action.let {
            when (it) {
                is TimeshiftAction.SEEK,
                is TimeshiftAction.SEEK_PROGRAM_START,
                -> onEndSeek()
                is TimeshiftAction.CURRENT_PROGRAM,
                TimeshiftAction.TIMESHIFT_BEFORE_PROGRAM,
                -> if (!ignoreTimeshiftProgramChange) {
                    // Runs once until TIMESHIFT_LIVE clears the guard, however many program-change
                    // events arrive in between.
                    notifyTimeshifting()
                    // Don't notifyTimeshifting twice between CURRENT_PROGRAM and TIMESHIFT_BEFORE_PROGRAM
                    ignoreTimeshiftProgramChange = true
                }
                is TimeshiftAction.TIMESHIFT_LIVE -> {
                    ignoreTimeshiftProgramChange = false
                    notifyTimeshiftingLive()
                }
                is TimeshiftAction.CLICK_BEGINNING -> {
                    // Treated as an instant seek: PAUSE then PLAY, both sent only when playing.
                    onStartSeek()
                    onEndSeek()
                }
                else -> {}
            }
        }
    }

    private fun onSeekEvent(event: FtvPlayerTrackEvent.SeekEvent) {
        when (event.action) {
            SeekAction.ON_END_SEEK -> onEndSeek()
            SeekAction.ON_START_SEEK -> onStartSeek()
            SeekAction.CLICK_BACKWARD,
            SeekAction.CLICK_FORWARD,
            SeekAction.CLICK_BACKWARD_FROM_GESTURE,
            SeekAction.CLICK_FORWARD_FROM_GESTURE,
            -> {
                // The target is stored only between start and end, so a position read while
                // onEndSeek sends PLAY returns it; resetting to -1 restores the player position.
                onStartSeek()
                fastBackwardForwardEndPosition = event.fastBackwardForwardNewPosition
                onEndSeek()
                fastBackwardForwardEndPosition = -1
            }
            else -> {}
        }
    }

    private fun onErrorEvent(event: FtvPlayerTrackEvent.ErrorEvent) {
        when (event.action) {
            ErrorAction.RETRY_LIVE -> retryLive = true
            ErrorAction.ON_ERROR -> {
                val exception = event.exception
                // A missing exception counts as fatal: STOP is sent and the video cleared.
                // retryLive is cleared on every error, so the next start is handled again.
                if (exception == null || exception.isFatal()) {
                    notifyStopped()
                    reset()
                }
                retryLive = false
            }
            else -> {}
        }
    }

    // endregion

    // region MediaEvent

    private fun onMediaEvent(action: MediaEventType, ftvVideo: FtvVideo?) {
        when (action) {
            is MediaEventType.PAUSED -> onMediaPaused(action.pauseCause)
            // The long-pause check runs first so any STOP precedes the PLAY.
            MediaEventType.RESUMED -> {
                handleActivityPauseTimestamp()
                playing = true
                notifyPlaying()
            }
            // Only clears and replaces the video; no tagger is built here.
            MediaEventType.STARTED -> onMediaStarted(ftvVideo)
            is MediaEventType.STOPPED -> notifyStop()
            else -> {}
        }
    }

    /**
     * PAUSE is sent in both branches; only an invisible player starts the five-minute STOP timer.
     */
    private fun onMediaPaused(pauseCause: PauseCause) {
        playing = false
        if (pauseCause == PauseCause.PlayerIsNotVisible) {
            notifyPaused()
            // Notify STOP if playing is paused for 5 minutes
            // In case the app is in the background a long time
            backgroundJob?.cancel()
            // Any earlier job is cancelled first so only one timer is pending; 300000 ms is five
            // minutes.
            backgroundJob = launch(mainDispatcher) {
                delay(300000)
                notifyStop()
                activityPausedTimestamp = null
            }
            activityPausedTimestamp = System.currentTimeMillis()
        } else {
            notifyPaused()
        }
    }

    // endregion

    // region VideoInit events

    private fun onVideoStarted(ftvVideo: FtvVideo?) {
        if (retryLive) return
        updateVideo(ftvVideo)
        initEStatTag()
        notifyNewVideoPlaying()
    }

    // endregion

    // region general technical events

    private fun onMediaStarted(ftvVideo: FtvVideo?) {
        if (retryLive) return
        reset()
        playing = true
        updateVideo(ftvVideo)
    }

    /**
     * A null video leaves the previous one in place.
     */
    private fun updateVideo(ftvVideo: FtvVideo?) {
        ftvVideo?.let {
            video = ftvVideo
        }
    }

    private fun liveVideo() = video?.isLive() ?: false

    // endregion

    // region eStat management

    private fun notifyStop() {
        notifyStopped()
        retryLive = false
    }

    private fun reset() {
        video = null
    }

    /**
     * Chooses the live or VOD override by the current video's live state.
     */
    private fun getOverrideSerials(): String? = if (liveVideo()) {
        attributes.overrideEstatSerialLive
    } else {
        attributes.overrideEstatSerialVod
    }

    /**
     * Does nothing when the video or its infoOeuvre is null, leaving any earlier tagger as the
     * active one.
     */
    private fun initEStatTag() {
        video?.let {
            val fieldsBeacon = it.infoOeuvre
            fieldsBeacon?.let {
                val overrideSerial = getOverrideSerials()
                // A null or empty override falls back to the infoOeuvre serial.
                val serialCommon = overrideSerial.takeIf {
                    !overrideSerial.isNullOrEmpty()
                } ?: fieldsBeacon.serial
                val volume = getVolumeAsPercent(context)
                val videoUrl = video!!.media?.url ?: ""
                val type = buildStreamingType(video!!)
                val config = buildConfig(fieldsBeacon, attributes)
                // Duration is sent only for non-live videos with media, otherwise 0; this manager
                // is the position callback and the consent state is mapped to eStat's type.
                streamingTagger = Estat.getStreaming(
                    serialCommon,
                    fieldsBeacon.streamName,
                    volume,
                    videoUrl,
                    if (!liveVideo() && video!!.media != null) video!!.media!!.duration else 0,
                    type,
                    this,
                    config,
                    getConsentType(ftvConsentState)
                ).apply {
                    // Without a given mode, the name of LIVE or TVOD is used according to the live
                    // state.
                    setMediaDiffMode(
                        fieldsBeacon.mediaDiffMode
                            ?: (if (liveVideo()) MediaDiffMode.LIVE else MediaDiffMode.TVOD).name,
                    )
                    setMediaChannel(fieldsBeacon.mediaChannel ?: "-")
                    setNetMeasurement(fieldsBeacon.netMeasurement)
                    setMediaContentId(
                        fieldsBeacon.mediaContentId
                            ?: if (liveVideo()) {
                                "-"
                            } else {
                                // An empty id becomes "-", and a null id is passed through
                                // unchanged.
                                if (fieldsBeacon.id?.isEmpty() != true) fieldsBeacon.id else "-"
                            },
                    )
                    // Copies the stored casting flag so a new tagger matches the last
                    // updateCastingStatus call.
                    setCasting(this@EStatManager.casting)
                }
                // Runs after the tagger is assigned, since it writes to streamingTagger.
                completeNewLevels(fieldsBeacon)
            }
        }
    }

    private fun buildStreamingType(ftvVideo: FtvVideo) = when {
        // Checked first, so a timeshiftable live stream is LIVE_TIME_SHIFTING rather than LIVE.
        ftvVideo.isTimeshiftable() ->
            StreamingType.LIVE_TIME_SHIFTING
        liveVideo() -> StreamingType.LIVE
        else -> StreamingType.REPLAY
    }

    /**
     * Each field falls back when InfoOeuvre lacks it; level4 becomes "direct" for live, and a
     * non-empty level5 attribute wins over the InfoOeuvre value.
     */
    private fun buildConfig(infoOeuvre: InfoOeuvre, ftvPlayerAttrs: FtvPlayerAttrs): StreamingConfig {
        val config = StreamingConfig()
        val packageName = context.packageName
        val appName = getAppName(context)
        val trackingVersion = getTrackingVersionAppAndLib(context)
        config.mediaGenre = infoOeuvre.streamGenre ?: buildDeviceGenderTag()
        config.mediaProvider = infoOeuvre.dom ?: packageName
        config.customData = infoOeuvre.crmID ?: "$appName:$trackingVersion"
        config.level1 = infoOeuvre.level1 ?: ""
        config.level2 = infoOeuvre.level2 ?: ""
        config.level3 = infoOeuvre.level3 ?: ""
        config.level4 = infoOeuvre.level4 ?: if (liveVideo()) "direct" else ""
        config.level5 = ftvPlayerAttrs.eStatLevel5.takeIf { !it.isNullOrEmpty() } ?: infoOeuvre.level5 ?: ""
        return config
    }

    /**
     * A non-empty configured value wins; otherwise the tablet or mobile tag is picked by device
     * type.
     */
    private fun buildDeviceGenderTag(): String {
        val overriddenGenderTag = FtvPlayerConfiguration.estatGender
        return if (overriddenGenderTag != null && overriddenGenderTag.isNotEmpty())
            overriddenGenderTag
        else if (isTabletDevice(context))
            ESTAT_TAG_GENDER_TABLET_VALUE
        else
            ESTAT_TAG_GENDER_MOBILE_VALUE
    }

    /**
     * In TUNNEL mode level 7 gets "_position" and "_size" appended when present, e.g. base "x",
     * position 2, size 5 gives "x_2_5". Any exception is logged and the remaining levels stay
     * unset.
     */
    private fun completeNewLevels(infoOeuvre: InfoOeuvre) {
        try {
            streamingTagger?.apply {
                newLevel1 = infoOeuvre.newLevel1
                newLevel2 = infoOeuvre.newLevel2
                newLevel3 = infoOeuvre.newLevel3
                newLevel4 = infoOeuvre.newLevel4
                newLevel5 = infoOeuvre.newLevel5
                newLevel6 = infoOeuvre.newLevel6
                newLevel7 = (infoOeuvre.newLevel7 ?: getInfo7(attributes)).let {
                    if (video!!.diffusionMode == FtvDiffusionMode.TUNNEL) {
                        it +
                            (
                                video!!.trackingData?.tunnelPosition?.let {
                                    "_${video!!.trackingData?.tunnelPosition}"
                                } ?: ""
                                ) +
                            (
                                video!!.trackingData?.tunnelSize?.let {
                                    "_${video!!.trackingData?.tunnelSize}"
                                } ?: ""
                                )
                    } else {
                        it
                    }
                }
                newLevel8 = infoOeuvre.newLevel8
                newLevel10 = infoOeuvre.newLevel10
                newLevel11 = infoOeuvre.newLevel11
            }
        } catch (e: Exception) {
            Log.w(LOG_TAG, "Error when completing new level.", e)
        }
    }

    /**
     * Closes the current measurement, switches the diffusion mode and starts anew, then pauses it
     * if playback is paused.
     */
    private fun notifyTimeshifting() {
        notifyStopped()
        streamingTagger?.setMediaDiffMode(MediaDiffMode.TIMESHIFTING.name)
        notifyNewVideoPlaying()
        avoidToKeepNewVideoFlaggedPlaying()
    }

    private fun notifyTimeshiftingLive() {
        notifyStopped()
        streamingTagger?.setMediaDiffMode(MediaDiffMode.LIVE.name)
        notifyNewVideoPlaying()
        avoidToKeepNewVideoFlaggedPlaying()
    }

    /**
     * A restart sends PLAY unconditionally, so a paused player needs an immediate PAUSE to stay
     * reported as paused.
     */
    private fun avoidToKeepNewVideoFlaggedPlaying() {
        if (!playing) {
            notifyPaused()
        }
    }

    private fun onStartSeek() {
        if (playing) {
            notifyPaused()
        }
    }

    private fun onEndSeek() {
        if (playing) {
            notifyPlaying()
        }
    }

    /**
     * Both this and notifyPlaying send PLAY; the two names separate a new measurement from a
     * resume.
     */
    private fun notifyNewVideoPlaying() =
        notifyEStatEvent(StreamingEvent.PLAY)

    private fun notifyPlaying() =
        notifyEStatEvent(StreamingEvent.PLAY)

    private fun notifyPaused() =
        notifyEStatEvent(StreamingEvent.PAUSE)

    /**
     * Cancelling the timer here keeps a pending job from sending a second STOP later.
     */
    private fun notifyStopped() {
        notifyEStatEvent(StreamingEvent.STOP)
        backgroundJob?.cancel()
    }

    private fun notifyEStatEvent(event: StreamingEvent) {
        // Volume is refreshed before every event so each one carries the current level.
        streamingTagger?.setMediaVolume(getVolumeAsPercent(context))
        streamingTagger?.notifyEvent(event)
    }

    /**
     * Exhaustive mapping; a new consent state would stop this when from compiling.
     */
    private fun getConsentType(state: FtvConsent.ConsentState) = when (state) {
        ConsentState.ENABLED -> ConsentType.OPTIN
        ConsentState.EXEMPTED -> ConsentType.EXEMPTED
        ConsentState.DISABLED -> ConsentType.OPTOUT
    }

    // endregion

    interface Listener {
        /**
         * Player position used for non-live videos when no seek target is stored.
         */
        val currentPosition: Int
    }

    companion object {
        // Tags values
        private const val ESTAT_TAG_GENDER_MOBILE_VALUE = "app mobandroid"
        private const val ESTAT_TAG_GENDER_TABLET_VALUE = "app tabandroid"
        private const val DASH = "-"
        private const val UNDERSCORE = "_"

        private const val LOG_TAG = "EStatManager"
    }
}
