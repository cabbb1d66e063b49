/*
 * Runs FreeWheel ads around the main video: initAds builds an SDK ad context, and submitRequest
 * sends an ad request with the site section, the video asset, an optional preroll slot, midroll
 * slots from MidrollManager and key-values for tunnel, preview, GDPR and live streams. SDK events
 * come back through the IEventListener lambdas built in initListeners. A completed request fills
 * the preroll queue and, when launchPreroll started it, plays the slots one after another. Each
 * ended slot either plays the next one or hands control back through listener.releaseControl.
 * currentTemporalSlot marks whether an ad is active, totalDuration drives the countdown, and
 * initAds must run first because it sets the lateinit fields every other method reads.
 */
package fr.telrobex.player.freewheel

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

import com.npaw.youbora.lib6.freewheel.FreewheelAdapter

import fr.telrobex.player.ads.AdsConfig
import fr.telrobex.player.ads.AdsPlayer
import fr.telrobex.player.ads.AdsType
import fr.telrobex.player.ads.MediaState
import fr.telrobex.player.ads.NoMidrollCause
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.config.FtvPlayerConfiguration
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.core.state.ActivityState
import fr.telrobex.player.manager.AudioFocusManager
import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.tracking.consent.FreeWheelConsent
import fr.telrobex.player.tracking.consent.FtvConsent
import fr.telrobex.player.util.ContextUtil
import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.util.TextUtils
import fr.telrobex.player.util.logger.Log

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

import tv.freewheel.ad.AdInstance
import tv.freewheel.ad.AdManager
import tv.freewheel.ad.interfaces.IAdContext
import tv.freewheel.ad.interfaces.IAdManager
import tv.freewheel.ad.interfaces.IConstants
import tv.freewheel.ad.interfaces.IConstants.IdType
import tv.freewheel.ad.interfaces.IConstants.TimePositionClass
import tv.freewheel.ad.interfaces.IConstants.VideoAssetAutoPlayType
import tv.freewheel.ad.interfaces.IConstants.VideoAssetDurationType
import tv.freewheel.ad.interfaces.IEvent
import tv.freewheel.ad.interfaces.IEventListener
import tv.freewheel.ad.interfaces.ISlot
import tv.freewheel.ad.request.config.AdRequestConfiguration
import tv.freewheel.ad.request.config.KeyValueConfiguration
import tv.freewheel.ad.request.config.SiteSectionConfiguration
import tv.freewheel.ad.request.config.TemporalSlotConfiguration
import tv.freewheel.ad.request.config.VideoAssetConfiguration
import tv.freewheel.ad.request.config.utils.Size

/**
 * The constructor lambdas supply the ad manager and the analytics adapter. By default they use
 * AdManager.getInstance with the given context and a FreewheelAdapter built over the ad context.
 */
@InternalApi
class FreeWheelPlayer(
    private val adManagerFactory: (Context?) -> IAdManager? = { context -> AdManager.getInstance(context) },
    private val adAdapterFactory: (IAdContext) -> FreewheelAdapter = { FreewheelAdapter(it) }
) : AdsPlayer, MidrollManager.Listener {

    companion object {
        private const val KEY_FW_GDPR = "_fw_gdpr"
        const val KEY_FW_GOOGLE_ADVERTISING_ID = "_fw_did_google_advertising_id"
        private const val KEY_PUBLIC_ID = "_fw_vcid2"
        private const val KEY_FW_GDPR_CONSENT = "_fw_gdpr_consent"
        private const val KEY_TUNNEL_VIDEO = "tunnelvideo"
        const val KEY_FW_VIDEO_TYPE = "videotype"
        private const val LOG_TAG = "FreeWheelPlayer"
        /**
         * The value is in seconds (30 * 60 = 1800). It is the asset duration sent in requests
         * until onAdsRetrieved provides a non-null duration.
         */
        private const val DEFAULT_VIDEO_DURATION = 30 * 60 // 30 min
        private const val TRUE = "true"
        private const val FALSE = "false"
        private const val VALUE_FW_GDPR = "1"
        /**
         * Milliseconds, as expected by postDelayed for the countdown tick.
         */
        private const val SECOND = 1000L

        /**
         * For live videos this replaces the asset duration and both the minimum and maximum
         * duration of every temporal slot in the request.
         */
        const val PREROLL_LIVE_REQUEST_DURATION = 72.0
        const val VALUE_FW_VIDEO_TYPE = "preview6h"
    }

    // init gives this a first value, and each submitRequest replaces it, so key-values and slots
    // never pile up across requests.
    lateinit var fwAdRequestConfiguration: AdRequestConfiguration

    private lateinit var freeWheelConfig: FreeWheelConfig

    // == Listeners ==
    private lateinit var listener: AdsPlayer.Listener

    private lateinit var weakActivity: WeakReference<Activity?>
    private lateinit var eventsManager: EventsManager
    private lateinit var audioFocusManager: AudioFocusManager

    // Every use of fwAdm and fwContext is a safe call, so if the factory returns null, the SDK
    // calls silently do nothing.
    private var fwAdm: IAdManager? = null
    private var fwContext: IAdContext? = null
    private lateinit var rootFrameLayout: FrameLayout
    // Set by the first impression and read by onPrerollEmpty to decide whether to record the slot
    // end time. It is cleared after each preroll or midroll run.
    private var adsImpression = false
    // Only the first impression after construction or after a preloadAds call reports
    // onFirstImpression and captures the estimates.
    private var firstRun = true

    private var adInstance: AdInstance? = null

    // The queue of preroll slots. handleAdManagerRequestComplete fills it, and playNextPreroll
    // removes its head as each slot starts.
    val fwPrerollSlots: ArrayList<ISlot> = ArrayList()
    internal lateinit var midrollManager: MidrollManager
    // Set by the slot-started event and cleared on slot end and on release. isPlaying is true
    // exactly while this is non-null.
    var currentTemporalSlot: ISlot? = null
        internal set
    // Taken from the ad context. If the context is null, every event name passed to
    // add/removeEventListener is null as well.
    private var fwConstants: IConstants? = null

    // == Listeners ==
    private lateinit var errorListener: IEventListener
    private lateinit var requestCompletedListener: IEventListener
    private lateinit var slotStartedListener: IEventListener
    private lateinit var slotEndedListener: IEventListener
    private lateinit var slotPausedListener: IEventListener
    private lateinit var adImpressionListener: IEventListener
    private lateinit var adResumeListener: IEventListener
    private lateinit var bufferStartListener: IEventListener
    private lateinit var bufferEndListener: IEventListener
    private lateinit var adCompletedListener: IEventListener
    private lateinit var ftvPlayerAttrs: FtvPlayerAttrs

    // == FreeWheel ==
    var videoDuration = DEFAULT_VIDEO_DURATION
        private set
    var fwCaid = ""
        private set
    var fwCsid = ""
        private set
    var fwAfid = ""
        private set
    var fwSfid = ""
        private set
    // Seconds, passed unchanged to submitRequestWithConfiguration.
    private var timeout = 3.0 // 3s

    // Counts ad-complete events since the last first impression and is reported in onMediaStopped.
    private var adsInSlotNumber = 0
    // Captured at the first impression, reported when the slot run stops, then cleared to null.
    private var estimatedAdsDuration: Int? = null
    private var estimatedAdNumber: Int? = null
    private var countdownRunnable: Runnable? = null
    private var launchAds = false
    private var isPausedByUser = false
    private var isPreview6h = false

    // The base of the countdown, in seconds. For prerolls it is the sum of the queued slots'
    // durations, and for midrolls it is the duration given by onPlayMidroll. Several paths reset
    // it to 0.0.
    var totalDuration = 0.0
        private set

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    override fun initAds(
        attrs: FtvPlayerAttrs,
        ftvVideoSession: FtvVideoSession,
        playerRoot: FrameLayout,
        listener: AdsPlayer.Listener,
        listCuePoints: FloatArray?,
        eventsManager: EventsManager,
        audioFocusManager: AudioFocusManager
    ) {
        // The order matters: init reads listener, rootFrameLayout and weakActivity, so these must
        // be assigned before the call below. The activity is held weakly. A video without
        // adsConfig falls back to a default AdsConfig.
        ftvPlayerAttrs = attrs
        val activity = ContextUtil.getActivity(playerRoot.context)
        weakActivity = WeakReference<Activity?>(activity)
        rootFrameLayout = playerRoot
        this.listener = listener
        freeWheelConfig =
            FreeWheelConfig.create(ftvVideoSession.video.adsConfig ?: AdsConfig())

        midrollManager = MidrollManager(freeWheelConfig, this, listCuePoints)
        ftvVideo = ftvVideoSession.video
        freeWheelConsent = ftvVideoSession.consent.freeWheelConsent
        this.eventsManager = eventsManager
        this.audioFocusManager = audioFocusManager
        // Losing audio focus pauses the ads, and regaining it calls play, which only resumes if a
        // slot is current.
        this.audioFocusManager.listener = (object : AudioFocusManager.Listener {
            override fun onFocusLost() {
                pause()
            }

            override fun onFocusAcquired() {
                play()
            }

            override fun isPlaying(): Boolean {
                return this@FreeWheelPlayer.isPlaying()
            }
        })

        init(freeWheelConfig)
        // Refreshes the countdown every second while ads are playing
        countdownRunnable = Runnable {
            val remainingDuration = retrieveRemainingDuration()
            if (remainingDuration >= 0) rootFrameLayout.postDelayed(countdownRunnable, SECOND)
        }
    }

    // Non-empty csid and caid values from the config take precedence over the retrieved ones,
    // while afid and sfid always come from the arguments. For example, with an empty config csid,
    // the csid argument is used. A null duration keeps the previous videoDuration, which starts at
    // 1800.
    override fun onAdsRetrieved(
        csid: String,
        caid: String,
        afid: String,
        sfid: String,
        duration: Int?,
        isPreview6h: Boolean
    ) {
        Log.d(LOG_TAG, "csid  $csid/ caid $caid/ afid $afid/sfid $sfid")
        fwCsid = if (TextUtils.isEmpty(freeWheelConfig.fwCsid)) csid else freeWheelConfig.fwCsid
        fwCaid = if (TextUtils.isEmpty(freeWheelConfig.fwCaid)) caid else freeWheelConfig.fwCaid
        fwAfid = afid
        fwSfid = sfid
        this.isPreview6h = isPreview6h
        Log.d(LOG_TAG, "duration  $duration")
        if (duration != null) videoDuration = duration
    }

    // Setting launchAds makes the request-complete handler start the prerolls. A plain requestAds
    // call only fetches them.
    override fun launchPreroll() {
        launchAds = true
        requestAds()
        eventsManager.onPrerollRequested()
    }

    // Every call builds and submits a fresh request with the default three-second timeout.
    override fun requestAds() {
        submitRequest(timeout)
    }

    // Queued prerolls are stopped and dropped, and listeners are removed while fwContext still
    // exists. The SDK is then told the content stopped before the context is disposed and nulled.
    // After this, every fwContext call is a no-op.
    override fun release() {
        midrollManager.release()
        totalDuration = 0.0
        for (prerollSlot in fwPrerollSlots) {
            prerollSlot.stop()
        }
        fwPrerollSlots.clear()
        unregister()
        onStoppedMainContentStatus()
        currentTemporalSlot?.stop()
        currentTemporalSlot = null
        fwContext?.dispose()
        fwContext = null
        audioFocusManager.abandonFocus()
    }

    // When no slot is current there is nothing to resume, so control goes straight back to the
    // content through releaseControl.
    override fun play() {
        if (isPlaying()) {
            countdownRunnable?.let { rootFrameLayout.post(it) }
            currentTemporalSlot?.resume()
            isPausedByUser = false
            audioFocusManager.requestFocus()
        } else {
            releaseControl()
        }
    }

    // Only a manual pause sets isPausedByUser, which stops onResume from restarting the ads
    // automatically.
    override fun pause(manual: Boolean) {
        countdownRunnable?.let { rootFrameLayout.removeCallbacks(it) }
        currentTemporalSlot?.pause()
        if (manual) isPausedByUser = true
    }

    override fun mute(mute: Boolean) {
        /*
        * Use 1.0f to turn volume to full and 0.0f to mute.
        * */
        fwContext?.setAdVolume(if (mute) 0.0f else 1.0f)
    }

    // Mirrors the main content's state into the SDK's video state so it can schedule ads against
    // it.
    override fun onMediaStateChanged(mediaState: MediaState) {
        when (mediaState) {
            MediaState.COMPLETED -> onCompletedMainContentStatus()
            MediaState.PAUSED -> onPausedMainContentStatus()
            MediaState.PLAYING -> onPlayingMainContentStatus()
            MediaState.STOPPED -> onStoppedMainContentStatus()
            else -> {} // Ignore other states
        }
    }

    override fun onMediaPositionUpdated(position: Int, inPiPMode: Boolean) {
        midrollManager.onMediaPositionUpdated(position, inPiPMode)
    }

    override fun onParentActivityStateChanged(activityState: ActivityState) {
        when (activityState) {
            ActivityState.PAUSED -> onPause()
            ActivityState.RESUMED -> onResume()
            else -> {} // Ignore other states
        }
    }

    // Does nothing until an impression or resume event has set adInstance. The click is routed to
    // that instance's renderer controller as an ad-click event.
    override fun onAdsClicked() {
        adInstance?.let { adInstance ->
            val rendererController = adInstance.getRendererController()
            rendererController?.processEvent(fwConstants?.EVENT_AD_CLICK())
        }
    }

    // The request-complete listener is not registered here. submitRequest adds it for each request
    // and it removes itself. register runs from init, onResume and startMidroll.
    private fun register() {
        // == Error ==
        fwContext?.addEventListener(fwConstants?.EVENT_ERROR(), errorListener)

        // == Slot ==
        fwContext?.addEventListener(fwConstants?.EVENT_SLOT_STARTED(), slotStartedListener)
        fwContext?.addEventListener(fwConstants?.EVENT_SLOT_ENDED(), slotEndedListener)

        // == Ad Instance ==
        fwContext?.addEventListener(fwConstants?.EVENT_AD_IMPRESSION(), adImpressionListener)
        fwContext?.addEventListener(fwConstants?.EVENT_AD_PAUSE(), slotPausedListener)
        fwContext?.addEventListener(fwConstants?.EVENT_AD_RESUME(), adResumeListener)
        fwContext?.addEventListener(fwConstants?.EVENT_AD_BUFFERING_START(), bufferStartListener)
        fwContext?.addEventListener(fwConstants?.EVENT_AD_BUFFERING_END(), bufferEndListener)

        fwContext?.addEventListener(fwConstants?.EVENT_AD_COMPLETE(), adCompletedListener)
    }

    // Also stops the countdown tick. This runs from onPause, releaseControl and release, so ads
    // lose their event listeners whenever control returns to the content.
    private fun unregister() {
        countdownRunnable?.let { rootFrameLayout.removeCallbacks(it) }

        // == Error ==
        fwContext?.removeEventListener(fwConstants?.EVENT_ERROR(), errorListener)

        // == Request ==
        fwContext?.removeEventListener(
            fwConstants?.EVENT_REQUEST_COMPLETE(),
            requestCompletedListener
        )

        // == Slot ==
        fwContext?.removeEventListener(fwConstants?.EVENT_SLOT_STARTED(), slotStartedListener)
        fwContext?.removeEventListener(fwConstants?.EVENT_SLOT_ENDED(), slotEndedListener)

        // == Ad Impression ==
        fwContext?.removeEventListener(fwConstants?.EVENT_AD_IMPRESSION(), adImpressionListener)
        fwContext?.removeEventListener(fwConstants?.EVENT_AD_PAUSE(), slotPausedListener)
        fwContext?.removeEventListener(fwConstants?.EVENT_AD_RESUME(), adResumeListener)
        // slotPreloadedListener is null until preloadAds has run at least once.
        fwContext?.removeEventListener(fwConstants?.EVENT_SLOT_PRELOADED(), slotPreloadedListener)
        fwContext?.removeEventListener(fwConstants?.EVENT_AD_BUFFERING_START(), bufferStartListener)
        fwContext?.removeEventListener(fwConstants?.EVENT_AD_BUFFERING_END(), bufferEndListener)

        fwContext?.removeEventListener(fwConstants?.EVENT_AD_COMPLETE(), adCompletedListener)
    }

    // If the activity has already been collected, the factory receives a null context. The adapter
    // is handed to the listener only when a context was created.
    private fun init(config: FreeWheelConfig): FreeWheelPlayer {
        weakActivity.get()?.applicationContext.let { context ->
            fwAdm = adManagerFactory(context)
        }
        fwAdm?.setNetwork(config.fwNetworkId)
        fwContext = fwAdm?.newContext()
        fwContext?.setActivity(weakActivity.get())
        fwConstants = fwContext?.getConstants()
        fwContext?.let {
            listener.onAdapterReady(adAdapterFactory(it))
        }
        // This must come before register, because the listener fields are lateinit and reading
        // them unassigned would throw.
        initListeners()
        fwAdRequestConfiguration =
            AdRequestConfiguration(config.fwAdsURL, config.fwProfile, Size(-1, -1))
        // rootFrameLayout becomes the view that hosts ad video.
        fwContext?.registerVideoDisplayBase(rootFrameLayout)
        // The SDK's own click detection is turned off globally. Clicks reach the ad only through
        // onAdsClicked.
        fwContext?.setParameter(
            fwConstants?.PARAMETER_CLICK_DETECTION(),
            FALSE,
            IConstants.ParameterLevel.GLOBAL
        )
        register()
        return this
    }

    private fun initListeners() {
        // The slot and ad ids are read with safe casts and may be null. The error code and info
        // use plain casts. The same text is logged and passed to listener.onError.
        errorListener = IEventListener { event: IEvent? ->
            if (event != null) {
                val data: HashMap<String?, Any?> = event.getData()
                val customId = data[fwConstants?.INFO_KEY_SLOT_CUSTOM_ID()] as? String
                val adId = data[fwConstants?.INFO_KEY_AD_ID()] as? Int
                val errorCode = data[fwConstants?.INFO_KEY_ERROR_CODE()] as String
                val errorInfo = data[fwConstants?.INFO_KEY_ERROR_INFO()] as String

                Log.d(
                    LOG_TAG, "Error:" +
                            " customId:$customId," +
                            " adId:$adId," +
                            " errorCode:$errorCode," +
                            " errorInfo:$errorInfo"
                )
                listener.onError("Error:" +
                        " customId:$customId," +
                        " adId:$adId," +
                        " errorCode:$errorCode," +
                        " errorInfo:$errorInfo")
            }
        }
        // The success flag is turned into text and then into a Boolean, so only a case-insensitive
        // "true" counts as success, and a missing key reads as "null", which means failure. A
        // failure reports an error and returns control.
        requestCompletedListener = IEventListener { event: IEvent? ->
            if (event != null) {
                val eventType = event.getType()
                val data: HashMap<String?, Any?> = event.getData()
                val success = "${data[fwConstants?.INFO_KEY_SUCCESS()]}"
                if (fwConstants?.EVENT_REQUEST_COMPLETE() == eventType
                    && success.toBoolean()
                ) {
                    Log.d(LOG_TAG, "Request completed successfully")
                    handleAdManagerRequestComplete()
                } else {
                    Log.d(LOG_TAG, "Request failed")
                    listener.onError("Error: Request failed")
                    releaseControl()
                }
                // The listener removes itself whatever the outcome, so each submitRequest produces
                // at most one handling of a completed request.
                fwContext?.removeEventListener(
                    fwConstants?.EVENT_REQUEST_COMPLETE(),
                    requestCompletedListener
                )
            }
        }
        // The slot is looked up by its custom id. Assigning it here is what makes isPlaying true.
        slotStartedListener = IEventListener { event: IEvent? ->
            if (event != null) {
                val data: HashMap<String?, Any?> = event.getData()
                val customId = data[fwConstants?.INFO_KEY_SLOT_CUSTOM_ID()] as String
                val slot = fwContext?.getSlotByCustomId(customId)
                Log.d(LOG_TAG, "Started playing slot: $customId")
                currentTemporalSlot = slot
            }
        }
        slotPausedListener = IEventListener { event: IEvent? ->
            if (event != null) {
                Log.d(LOG_TAG, "Pause slot")
                listener.onMediaPaused()
            }
        }
        slotEndedListener = IEventListener { event: IEvent? ->
            if (event != null) {
                val data: HashMap<String?, Any?> = event.getData()
                val customId = data[fwConstants?.INFO_KEY_SLOT_CUSTOM_ID()] as String
                val slot = fwContext?.getSlotByCustomId(customId)
                Log.d(
                    LOG_TAG,
                    "Completed playing slot: ${customId}  "
                            + "/ type slot : ${slot?.getSlotType()}"
                )
                val prerollQueueEmpty = fwPrerollSlots.isEmpty()
                // An ended preroll moves the queue on, and an ended midroll resumes the main
                // content.
                if (slot?.getSlotTimePositionClass() == TimePositionClass.PREROLL) {
                    playNextPreroll()
                } else if (slot?.getSlotTimePositionClass() == TimePositionClass.MIDROLL) {
                    onMidrollFinished()
                }
                currentTemporalSlot = null
                isPausedByUser = false
                // The queue state is read before playNextPreroll dequeues the next slot. For
                // prerolls, onMediaStopped fires only when no slot was left to play. For midrolls it
                // fires after every slot.
                if ((slot?.getSlotTimePositionClass() == TimePositionClass.PREROLL
                            && prerollQueueEmpty) ||
                    slot?.getSlotTimePositionClass() == TimePositionClass.MIDROLL
                    ) {
                    // The playhead of the last ad instance's slot, rounded to the nearest whole
                    // number (29.6 becomes 30), or 0 when no instance is known.
                    val duration = adInstance?.slot?.getPlayheadTime()?.roundToInt() ?: 0
                    listener.onMediaStopped(
                        duration,
                        adsInSlotNumber,
                        estimatedAdsDuration,
                        estimatedAdNumber
                    )
                    // After stopping, the estimates are cleared so the next first impression
                    // captures new ones.
                    audioFocusManager.abandonFocus()
                    estimatedAdsDuration = null
                    estimatedAdNumber = null
                }
            }
        }
        // Every impression refreshes adInstance, click-through and the countdown. Only the first
        // one per run reports onFirstImpression. For example, a slot with three ads totalling 44.6
        // s reports 45 and 3, and adsInSlotNumber restarts at 0.
        adImpressionListener = IEventListener { event: IEvent? ->
            if (event != null) {
                Log.d(LOG_TAG, "Ad Impression")
                adsImpression = true
                updateAdInstance(event)

                if (firstRun) {
                    val data: HashMap<String?, Any?> = event.getData()

                    val customId = data[fwConstants?.INFO_KEY_SLOT_CUSTOM_ID()] as String
                    val slot = fwContext?.getSlotByCustomId(customId)
                    adsInSlotNumber = 0
                    estimatedAdsDuration = slot?.getTotalDuration()?.roundToInt()
                    estimatedAdNumber = slot?.getAdInstances()?.size
                    listener.onFirstImpression(
                        adsType = getAdsType(slot?.getSlotTimePositionClass()),
                        estimatedAdsDuration = slot?.getTotalDuration()?.roundToInt(),
                        estimatedAdNumber = slot?.getAdInstances()?.size
                    )
                    audioFocusManager.requestFocus()
                    firstRun = false
                }
            }
        }
        // The ad instance is fetched from the resume event only if no impression has set it yet.
        adResumeListener = IEventListener { event: IEvent? ->
            if (event != null) {
                Log.d(LOG_TAG, "Resume slot")
                if (adInstance == null) updateAdInstance(event)
                listener.onMediaResumed()
            }
        }
        bufferStartListener = IEventListener { event: IEvent? ->
            if (event != null) {
                listener.onBufferingStart()
            }
        }
        // Buffering end is forwarded only once an ad instance exists, while buffering start is
        // always forwarded.
        bufferEndListener = IEventListener { event: IEvent? ->
            if (adInstance != null && event != null) {
                listener.onBufferingEnd()
            }
        }
        // The event content is ignored. Each completed ad adds one to the count reported at slot
        // end.
        adCompletedListener = IEventListener {
            adsInSlotNumber += 1
        }
    }

    // The event must carry an AdInstance under the ad-instance key, because the cast is not a safe
    // cast. Each update refreshes the click-through flag and posts a countdown tick.
    private fun updateAdInstance(event: IEvent) {
        val data: HashMap<String?, Any?> = event.getData()
        adInstance = data[fwConstants?.INFO_KEY_ADINSTANCE()] as AdInstance
        updateClickThrough()
        countdownRunnable?.let { rootFrameLayout.post(it) }
    }

    private var slotPreloadedListener: IEventListener? = null

    // The site section uses csid with sfid as the fallback, and the video asset uses caid with
    // afid as the fallback and the exact videoDuration. addLiveConfiguration must run after the
    // asset and all slots are in place, because it overwrites their durations. The completion
    // listener is added just before submitting, so it is ready when the response arrives.
    private fun submitRequest(timeout: Double) {
        fwAdRequestConfiguration = AdRequestConfiguration(
            freeWheelConfig.fwAdsURL,
            freeWheelConfig.fwProfile,
            Size(-1, -1)
        )
        val ssc = SiteSectionConfiguration(fwCsid, IdType.CUSTOM)
        ssc.fallbackId = fwSfid
        fwAdRequestConfiguration.siteSectionConfiguration = ssc

        val vac = VideoAssetConfiguration(
            fwCaid,
            IdType.CUSTOM,
            videoDuration.toDouble(),
            VideoAssetDurationType.EXACT,
            VideoAssetAutoPlayType.ATTENDED
        )
        vac.fallbackId = fwAfid
        fwAdRequestConfiguration.videoAssetConfiguration = vac

        // The preroll slot sits at time position 0.0 and is requested only when the ads option
        // enables prerolls.
        if (AdsConfig.isAdsPrerollEnabled(freeWheelConfig.adsOption)) {
            fwAdRequestConfiguration.addSlotConfiguration(
                TemporalSlotConfiguration(
                    FreeWheelEnumTypeSlot.PREROLL.value,
                    fwConstants?.ADUNIT_PREROLL(),
                    0.0
                )
            )
        }

        // MidrollManager adds its own midroll slots to the same request, using the same constants.
        midrollManager.addTemporalSlotsMidroll(fwAdRequestConfiguration, fwConstants)
        if (listener.isDiffusionModeTunnel()) {
            fwAdRequestConfiguration.getKeyValueConfigurations()
                .add(KeyValueConfiguration(KEY_TUNNEL_VIDEO, TRUE))
        }
        if (isPreview6h) {
            fwAdRequestConfiguration.getKeyValueConfigurations()
                .add(
                    KeyValueConfiguration(
                        KEY_FW_VIDEO_TYPE,
                        VALUE_FW_VIDEO_TYPE
                    )
                )
        }
        addGdprConfiguration()
        addLiveConfiguration()
        fwContext?.addEventListener(
            fwConstants?.EVENT_REQUEST_COMPLETE(),
            requestCompletedListener
        )
        fwContext?.submitRequestWithConfiguration(fwAdRequestConfiguration, timeout)
    }

    private var freeWheelConsent: FreeWheelConsent? = null

    // The GDPR flag is always sent as "1". The consent string is added when present. The
    // advertising ID and public ID are added only on OPT_IN, and only when they are non-null and
    // non-empty.
    private fun addGdprConfiguration() {
        fwAdRequestConfiguration.getKeyValueConfigurations()
            .add(KeyValueConfiguration(KEY_FW_GDPR, VALUE_FW_GDPR))
        freeWheelConsent?.consentString
            ?.let { consentString ->
                fwAdRequestConfiguration.getKeyValueConfigurations()
                    .add(KeyValueConfiguration(KEY_FW_GDPR_CONSENT, consentString))
            }
        if (freeWheelConsent?.consentSwitch == FtvConsent.ConsentSwitch.OPT_IN) {
            FtvPlayerConfiguration.advertisingId
                .let { it?.ifEmpty { null } }
                ?.let { advertisingId ->
                    fwAdRequestConfiguration.getKeyValueConfigurations()
                        .add(KeyValueConfiguration(KEY_FW_GOOGLE_ADVERTISING_ID, advertisingId))
                }
            FtvPlayerConfiguration.publicId?.let { it.ifEmpty { null } }
                ?.let { publicId ->
                    fwAdRequestConfiguration.getKeyValueConfigurations()
                        .add(KeyValueConfiguration(KEY_PUBLIC_ID, publicId))
                }
        }
    }

    // For live videos the request switches to live mode with a variable asset duration of 72.0.
    // Every temporal slot already added, midrolls included, gets 72.0 as both its minimum and
    // maximum.
    private fun addLiveConfiguration() {
        if (ftvVideo.isLive()) {
            fwAdRequestConfiguration.apply {
                adRequestMode = IConstants.RequestMode.LIVE
                videoAssetConfiguration?.duration = PREROLL_LIVE_REQUEST_DURATION
                videoAssetConfiguration?.videoAssetDurationType =
                    VideoAssetDurationType.VARIABLE
                temporalSlotConfigurations?.forEach { config ->
                    config.maxDuration = PREROLL_LIVE_REQUEST_DURATION
                    config.minDuration = PREROLL_LIVE_REQUEST_DURATION
                }
            }
        }
    }

    // The queue is refilled only when the SDK returns a list. When prerolls are disabled, the
    // queue ends up empty, and playPrerollAds then reports empty prerolls. Midroll slots go to
    // MidrollManager before any preroll starts.
    private fun handleAdManagerRequestComplete() {
        fwContext?.getSlotsByTimePositionClass(TimePositionClass.PREROLL)
            ?.let {
                fwPrerollSlots.clear()
                if (AdsConfig.isAdsPrerollEnabled(freeWheelConfig.adsOption)) {
                    fwPrerollSlots.addAll(it)
                }
            }
        midrollManager.adManagerRequestComplete(fwContext)

        if (launchAds) playPrerollAds()
    }

    // The playhead is clamped at 0. The countdown is 0 when the whole-second part of the
    // difference is at most 0, or when nothing has played yet. For example, 45.0 − 12.4 = 32.6
    // reports 32, while 45.0 − 44.5 = 0.5 truncates to 0 and reports 0.
    private fun retrieveRemainingDuration(): Int {
        val duration = adInstance?.slot?.getPlayheadTime() ?: 0.0
        val playhead = if (duration > 0) duration else 0.0
        val calcRemainingDuration = totalDuration - playhead
        val remainingDuration =
            if (calcRemainingDuration.toInt() <= 0 || playhead <= 0) 0.0 else calcRemainingDuration
        // This value is the playhead in seconds, truncated, so 1.9 reports 1. It is
        // separate from the countdown value above.
        eventsManager.onAdsPositionUpdated(playhead.toInt())

        listener.onCountdownUpdated(remainingDuration.toInt())
        return remainingDuration.toInt()
    }

    // A click-through is shown only when the current ad instance has click callback URLs.
    private fun updateClickThrough() {
        val eventCallbackUrls =
            adInstance?.getEventCallbackURLs(
                fwConstants?.EVENT_AD_CLICK(),
                fwConstants?.EVENT_TYPE_CLICK()
            )
        listener.displayClickThrough(
            eventCallbackUrls?.isNotEmpty() ?: false
        )
    }

    // totalDuration is the sum of every slot still queued, including the one about to play,
    // counted before the head is removed. With queued slots of 30 s and 15 s, the first play sets
    // 45 and the second sets 15.
    private fun playNextPreroll() {
        if (fwPrerollSlots.isNotEmpty()) {
            totalDuration = 0.0
            fwPrerollSlots.forEach { totalDuration += it.getTotalDuration() }
            val prerollSlot = fwPrerollSlots.removeAt(0)
            Log.d(LOG_TAG, "Playing preroll slot: ${prerollSlot.getCustomId()}")
            prerollSlot.play()
        } else {
            onPrerollEmpty(false)
        }
    }

    // emptyAds is true when the request returned no playable preroll. The slot end time is
    // recorded only after prerolls actually played and produced an impression.
    private fun onPrerollEmpty(emptyAds: Boolean) {
        totalDuration = 0.0
        Log.d(LOG_TAG, "Starting main content.")
        releaseControl(emptyPrerollAds = emptyAds, midrollFinished = false)
        if (!emptyAds && adsImpression) {
            FreeWheelModule.latestSlotEnd = System.currentTimeMillis()
        }
        adsImpression = false
    }

    // MidrollManager resumes the content before control is released to the listener.
    private fun onMidrollFinished() {
        Log.d(LOG_TAG, "Resume main content.")
        totalDuration = 0.0
        adsImpression = false
        midrollManager.resumeMainContent()
        releaseControl(emptyPrerollAds = false, midrollFinished = true)
    }

    // onPrerollStarted is reported only when there is something to play.
    private fun playPrerollAds() {
        if (hasPrerollAds()) {
            eventsManager.onPrerollStarted()
            playNextPreroll()
        } else {
            onPrerollEmpty(true)
        }
    }

    // Only the first queued slot is checked for ad instances.
    private fun hasPrerollAds(): Boolean {
        return fwPrerollSlots.isNotEmpty() &&
                fwPrerollSlots[0].getAdInstances().isNotEmpty()
    }

    // While the activity is paused, ads stop and SDK events are not listened to. The pause is not
    // manual, so onResume may restart playback.
    private fun onPause() {
        audioFocusManager.inForeground = false
        fwContext?.setActivityState(IConstants.ActivityState.PAUSED)
        unregister()
        pause(manual = false)
    }

    // Listeners come back before any play. Ads restart only if the user did not pause them and
    // autoPlayOnResume is set. Otherwise the ads are held paused.
    private fun onResume() {
        audioFocusManager.inForeground = true
        fwContext?.setActivityState(IConstants.ActivityState.RESUMED)
        register()
        if (!isPausedByUser && ftvPlayerAttrs.autoPlayOnResume) {
            play()
            if (isPlaying()) {
                eventsManager.onResumeAds(getAdsType(currentTemporalSlot?.getSlotTimePositionClass()))
            }
        } else {
            pause(manual = false)
        }
    }

    // True while a slot is current, even if it is paused.
    private fun isPlaying() = currentTemporalSlot != null

    // Listeners are registered again here because releaseControl removed them when the previous ad
    // run ended.
    private fun startMidroll() {
        Log.d(LOG_TAG, "Take control")
        register()
        listener.onStartMidroll()
    }

    // Every return of control to the content removes the SDK listeners first.
    private fun releaseControl(emptyPrerollAds: Boolean = false, midrollFinished: Boolean = false) {
        Log.d(LOG_TAG, "Control released")
        unregister()
        listener.releaseControl(emptyPrerollAds, midrollFinished)
    }

    private fun onPlayingMainContentStatus() =
        fwContext?.setVideoState(IConstants.VideoState.PLAYING)

    private fun onStoppedMainContentStatus() =
        fwContext?.setVideoState(IConstants.VideoState.STOPPED)

    private fun onPausedMainContentStatus() =
        fwContext?.setVideoState(IConstants.VideoState.PAUSED)

    private fun onCompletedMainContentStatus() =
        fwContext?.setVideoState(IConstants.VideoState.COMPLETED)

    // Any time position other than preroll or midroll, including null, maps to UNKNOWN.
    private fun getAdsType(timePositionClass: TimePositionClass?): AdsType {
        return when (timePositionClass) {
            TimePositionClass.PREROLL -> AdsType.PREROLL
            TimePositionClass.MIDROLL -> AdsType.MIDROLL
            else -> AdsType.UNKNOWN
        }
    }

    private lateinit var ftvVideo: FtvVideo
    override fun displayMidrollCountdown(firstCountdown: Boolean, duration: Int) {
        listener.displayMidrollCountdown(firstCountdown, duration)
    }

    override fun onMidrollNotPlayed(noMidrollCause: NoMidrollCause) {
        eventsManager.onMidrollNotPlayed(noMidrollCause)
    }

    override fun onPlayMidroll(totalDurationMidroll: Double) {
        // totalDuration is taken from the midroll only when nothing else has set it. release(),
        // onPrerollEmpty() and onMidrollFinished() reset it to 0 so that this applies.
        if (totalDuration == 0.0) totalDuration = totalDurationMidroll
        startMidroll()
    }

    override fun onCapping(
        watchTimeValue: Int,
        midrollToRequest: Int,
        midrollReturned: Int,
        midrollCapping: Int
    ) {
        eventsManager.onMidrollCapping(watchTimeValue, midrollToRequest, midrollReturned, midrollCapping)
    }

    override fun getVideoDurationForMidroll() = videoDuration

    // Only one preload listener is active at a time. It reports the slot passed in, with the
    // duration of the slot named by the event (0.0 if none is found), and removes itself. A slot
    // without ad instances is not preloaded, and completion is reported at once with the current
    // totalDuration. firstRun is reset so that the midroll's first impression is reported.
    override fun preloadAds(slot: ISlot) {
        slotPreloadedListener?.run {
            fwContext?.removeEventListener(fwConstants?.EVENT_SLOT_PRELOADED(),
                slotPreloadedListener
            )
        }
        slotPreloadedListener = IEventListener { event: IEvent? ->
            if (event != null) {
                val data: HashMap<String?, Any?> = event.getData()
                val customId = data[fwConstants?.INFO_KEY_SLOT_CUSTOM_ID()] as String
                val currentSlot = fwContext?.getSlotByCustomId(customId)
                midrollManager.onPreloadMidrollCompleted(slot, currentSlot?.getTotalDuration() ?:0.0)

                fwContext?.removeEventListener(
                    fwConstants?.EVENT_SLOT_PRELOADED(),
                    slotPreloadedListener
                )
            }
        }
        fwContext?.addEventListener(
            fwConstants?.EVENT_SLOT_PRELOADED(),
            slotPreloadedListener
        )
        var calledPreload = false
        if (slot.getAdInstances().isNotEmpty()) {
            slot.preload()
            calledPreload = true
        }
        if (!calledPreload) midrollManager.onPreloadMidrollCompleted(slot, totalDuration)
        firstRun = true
    }
}
