/*
 * Schedules midroll breaks at cue points once enough content has been watched.
 * addTemporalSlotsMidroll adds one midroll slot per started hour of video to the ad request and
 * sets the first watch-time threshold, and adManagerRequestComplete stores the midroll slots the
 * ad context returns. Each position update feeds the watch time and shows a countdown. It asks the
 * listener to preload the next slot shortly before a cue, and at the cue plays it or reports why
 * not. The preloading and preloaded flags gate these steps, and resumeMainContent resets the watch
 * time and sets the threshold for the next break.
 */
package fr.telrobex.player.freewheel

import fr.telrobex.player.ads.AdsConfig
import fr.telrobex.player.ads.NoMidrollCause
import fr.telrobex.player.manager.WatchTime

import tv.freewheel.ad.interfaces.IAdContext
import tv.freewheel.ad.interfaces.IConstants
import tv.freewheel.ad.interfaces.ISlot
import tv.freewheel.ad.request.config.AdRequestConfiguration
import tv.freewheel.ad.request.config.TemporalSlotConfiguration

import kotlin.math.ceil

class MidrollManager(freeWheelConfig: FreeWheelConfig, listener: Listener, cuePoints: FloatArray?) {

    var freeWheelConfig = freeWheelConfig

    val listener = listener

    val freeWheelSlots = ArrayList<ISlot>()

    private var totalDurationMidroll = 0.0

    internal val watchTime = WatchTime()

    private var preloaded = false

    private var preloading = false

    /**
     * Watch time needed before a midroll may start; set by calculateFirstMidrollPosition, then by
     * resumeMainContent after each break.
     */
    private var requiredWatchedTime = -1

    private var remainingMidrollCut = 0

    private var firstCountdown = true

    /**
     * Cue points are truncated to whole numbers so positions can be matched against them exactly.
     */
    private var cuePoints: IntArray? = cuePoints?.toList()?.map { it.toInt() }?.toIntArray()

    fun addTemporalSlotsMidroll(
        fwAdRequestConfiguration: AdRequestConfiguration,
        fwConstants: IConstants?
    ) {
        // Example: duration 5400 with no capping start gives a threshold of ceil(0.35 * 3600) =
        // 1260 and two slots, mid_slot0 and mid_slot1.
        if (AdsConfig.isAdsMidrollEnabled(freeWheelConfig.adsOption) && cuePoints?.isNotEmpty() == true) {
            calculateFirstMidrollPosition(listener.getVideoDurationForMidroll())
            remainingMidrollCut = getNumberMidrollToRequest(listener.getVideoDurationForMidroll())
            repeat(remainingMidrollCut) { index ->
                fwAdRequestConfiguration.addSlotConfiguration(
                    TemporalSlotConfiguration(
                        FreeWheelEnumTypeSlot.MIDROLL.value + index,
                        fwConstants?.ADUNIT_MIDROLL(),
                        requiredWatchedTime
                    )
                )
            }
        }
    }

    fun onMediaPositionUpdated(position: Int, isPictureInPicture: Boolean) {
        if (remainingMidrollCut == 0) return
        watchTime.update(position)
        checkCountdown(position, isPictureInPicture)
        if (canStartPreloadMidroll(position, isPictureInPicture)) {
            preloading = true
            // An empty slot list still goes through preloadNextMidroll, which marks preloaded so
            // that the cue can take the EMPTY_ADS path.
            preloadNextMidroll(freeWheelSlots.firstOrNull())
        } else if (canStartMidroll(position)) {
            if (freeWheelSlots.isNotEmpty()) {
                if (isPictureInPicture) {
                    listener.onMidrollNotPlayed(noMidrollCause = NoMidrollCause.DISABLED)
                } else {
                    firstCountdown = true
                    listener.onPlayMidroll(totalDurationMidroll)
                    playNextMidroll()
                }
            } else {
                watchTime.reset()
                listener.onMidrollNotPlayed(noMidrollCause = NoMidrollCause.EMPTY_ADS)
                notifyCapping()
            }
            // Decremented for every cue that met the conditions, whether an ad played, was skipped
            // in picture-in-picture, or none was available.
            remainingMidrollCut--
        }
    }

    fun onPreloadMidrollCompleted(slot: ISlot, duration: Double) {
        preloading = false
        preloaded = true
        // A slot that preloads with no duration is dropped so it is never played; preloaded is set
        // either way.
        if (duration > 0.0) {
            totalDurationMidroll = duration
        } else {
            freeWheelSlots.remove(slot)
        }
    }

    /**
     * Resets the watch time so the next midroll needs midrollCapping, or 3000 by default, of
     * further watch time.
     */
    fun resumeMainContent() {
        watchTime.reset()
        requiredWatchedTime = if (freeWheelConfig.midrollCapping != -1) {
            freeWheelConfig.midrollCapping
        } else DEFAULT_CAPPING_VIDEO_DURATION
        notifyCapping()
    }

    fun adManagerRequestComplete(fwContext: IAdContext?) {
        // A null context or slot list keeps the current slots; when midrolls are disabled, the
        // list ends up empty. The first-run capping report then compares the requested and
        // returned counts.
        fwContext?.getSlotsByTimePositionClass(IConstants.TimePositionClass.MIDROLL)?.let { slots ->
            freeWheelSlots.clear()
            if (AdsConfig.isAdsMidrollEnabled(freeWheelConfig.adsOption))
                freeWheelSlots.addAll(slots)
        }
        notifyCapping(true)
    }

    fun release() {
        totalDurationMidroll = 0.0
        freeWheelSlots.forEach { it.stop() }
        freeWheelSlots.clear()
    }

    internal fun canStartPreloadMidroll(
        position: Int,
        isPictureInPicture: Boolean
    ): Boolean {
        // Example with cue 1500: positions 1380 to 1499 qualify, provided watch time has reached
        // the threshold minus 120; cues at or below 120 never preload.
        return !preloading && !preloaded && !isPictureInPicture && watchTime.value >= requiredWatchedTime - MIDROLL_PRELOAD_SHIFT
                && cuePoints?.any { it > MIDROLL_PRELOAD_SHIFT && it - MIDROLL_PRELOAD_SHIFT <= position && position < it } == true
    }

    /**
     * Returns the smallest step i in 1..5 for which position + i would start a midroll; e.g. cue
     * 1500 at position 1497 gives 3.
     */
    internal fun getRemainingCountdown(position: Int, isPictureInPicture: Boolean): Int? {
        for (i in 1..COUNTDOWN_BEFORE_ADS_SECONDS) {
            if (!isPictureInPicture && canStartMidroll(position.plus(i))) return i
        }
        return null
    }

    /**
     * Counts started hours: 3600 gives 1, 3601 gives 2, 0 gives 0.
     */
    internal fun getNumberMidrollToRequest(duration: Int) =
        maxOf((duration / 3600), 0) + if (duration % 3600 != 0) 1 else 0

    private fun checkCountdown(position: Int, isPictureInPicture: Boolean) {
        if (freeWheelSlots.isNotEmpty()) {
            getRemainingCountdown(position, isPictureInPicture)?.let { countdown ->
                listener.displayMidrollCountdown(firstCountdown, duration = countdown)
                if (firstCountdown) firstCountdown = false
            }
        }
    }

    /**
     * Needs the position to equal the cue value exactly, so an update that skips over the cue
     * misses it.
     */
    private fun canStartMidroll(position: Int): Boolean = preloaded
            && cuePoints?.contains(element = position) == true && watchTime.value >= requiredWatchedTime

    private fun notifyCapping(firstRun: Boolean = false) {
        val midrollToRequest = if (firstRun) getNumberMidrollToRequest(listener.getVideoDurationForMidroll()) else -1
        val midrollReturned = if (firstRun) freeWheelSlots.size else -1
        listener.onCapping(
            watchTime.value,
            midrollToRequest,
            midrollReturned,
            requiredWatchedTime
        )
    }

    private fun calculateFirstMidrollPosition(videoDuration: Int) {
        requiredWatchedTime = if (freeWheelConfig.midrollCappingStart != -1)
            freeWheelConfig.midrollCappingStart
        else {
            val videoDurationLimit = minOf(videoDuration, 3600)
            ceil(MIDROLL_PERCENT * videoDurationLimit).toInt()
        }
    }

    private fun preloadNextMidroll(nextSlot: ISlot?) {
        if (nextSlot == null) {
            preloading = false
            preloaded = true
            return
        }
        listener.preloadAds(nextSlot)
    }

    private fun playNextMidroll() {
        if (freeWheelSlots.isNotEmpty()) {
            freeWheelSlots.removeAt(0).play()
            preloaded = false
        } else {
            resumeMainContent()
        }
    }

    interface Listener {
        fun displayMidrollCountdown(firstCountdown: Boolean, duration: Int)

        fun onCapping(watchTimeValue: Int, midrollToRequest: Int, midrollReturned: Int, midrollCapping: Int)

        fun onMidrollNotPlayed(noMidrollCause: NoMidrollCause)

        fun onPlayMidroll(totalDurationMidroll: Double)

        fun getVideoDurationForMidroll(): Int

        fun preloadAds(slot: ISlot)
    }

    companion object {
        private const val DEFAULT_CAPPING_VIDEO_DURATION = 3000

        private const val MIDROLL_PERCENT = 0.35

        private const val MIDROLL_PRELOAD_SHIFT = 120

        private const val COUNTDOWN_BEFORE_ADS_SECONDS = 5
    }
}
