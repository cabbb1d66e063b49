/*
 * Polls a video's ad-tracking URL in coroutines every 20 seconds and builds a map from playback
 * second to click-through URL. The UI button and the ad start and stop events are driven from that
 * map. startPolling must come first to store the video. resumePolling restarts from it, waiting
 * out what is left of the last period. stopPolling cancels the job, and with reset also drops the
 * video and the map. maybeShowClickThrough reads the map for the current second;
 * onClickThroughClick opens the URL it last found.
 */
package fr.telrobex.player.manager

import android.content.Context

import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.scheduler.DaiRetriever
import fr.telrobex.player.ui.UiManager
import fr.telrobex.player.util.IntentUtil
import fr.telrobex.player.webservice.model.mediatailor.MediaTailorTracking

import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DaiManagerImpl(
    val context: Context,
    private val uiManager: UiManager,
    private val daiRetriever: DaiRetriever,
    override val coroutineContext: CoroutineContext,
    private val eventsManager: EventsManager
) : DaiManager, CoroutineScope {

    private var currentJob: Job? = null
    private var video: FtvVideo? = null
    private var isPlayingDai = false
    /**
     * Wall-clock milliseconds at which the next poll is due; set after each poll and read by
     * resumePolling.
     */
    private var nextHitTime: Long = 0
    private var daiAds: MediaTailorTracking? = null
    /**
     * Keyed by whole second and rebuilt by fillPositions on each poll.
     */
    private var daiPositions: HashMap<Int, String> = HashMap()
    private var clickThroughUrl: String? = null
    private val watchTime = WatchTime()

    companion object {
        private const val DAI_POLLING_TIMER_PERIOD = 20000L
        private const val EVENT_TYPE_CLICKTHROUGH = "clickThrough"
    }

    override fun startPolling(video: FtvVideo) {
        this.video = video
        // The first poll runs immediately.
        startPollingWithDelay(video = video, delay = 0)
    }

    override fun resumePolling() {
        video?.let {
            // Example: if the next poll is due in 5 s it waits 5000 ms; an overdue or never-set
            // time gives a negative value, clamped to 0.
            startPollingWithDelay(it, max(nextHitTime - System.currentTimeMillis(), 0))
        }
    }

    override fun stopPolling(reset: Boolean) {
        currentJob?.cancel()
        // Without reset the video and map are kept so resumePolling can continue.
        if (reset) {
            video = null
            currentJob = null
            daiPositions.clear()
        }
    }

    override fun maybeShowClickThrough(positionSecond: Int) {
        clickThroughUrl = daiPositions[positionSecond]
        val showClickThrough = clickThroughUrl != null
        uiManager.showClickthrough(clickThroughUrl != null)

        if (video != null) {
            // Entering an ad resets the watch time and reports a start; leaving one reports a stop
            // with the accumulated milliseconds. Events are sent only while a video is set.
            if (!isPlayingDai && showClickThrough) {
                watchTime.reset()
                eventsManager.onDaiStarted()
            } else if (isPlayingDai && !showClickThrough) {
                eventsManager.onDaiStopped(watchTime.valueInMs)
            }
        }
        isPlayingDai = showClickThrough
        if (isPlayingDai) {
            // Passed the current second only while an ad is showing.
            watchTime.update(positionSecond)
        }
    }

    override fun onClickThroughClick() {
        clickThroughUrl?.let {
            IntentUtil.openUrl(context, it)
        }
    }

    private fun startPollingWithDelay(video: FtvVideo, delay: Long) {
        // Each run launches the next poll as a new job stored in currentJob, so the chain
        // continues until stopPolling cancels it.
        currentJob = launch {
            delay(delay)
            pollAdsClickThrough(video)
            nextHitTime = nextHitTime()
            startPollingWithDelay(video, DAI_POLLING_TIMER_PERIOD)
        }
    }

    private fun nextHitTime() = System.currentTimeMillis() + DAI_POLLING_TIMER_PERIOD

    private suspend fun pollAdsClickThrough(ftvVideo: FtvVideo?) {
        // With no tracking URL the map is left as it was.
        ftvVideo?.trackingUrl?.let { trackingUrl ->
            daiAds = daiRetriever.pollDai(trackingUrl = trackingUrl)
            fillPositions()
        }
    }

    // Maps every second covered by a click-through event to its first beacon URL
    private fun fillPositions() {
        // Cleared first so ads missing from the latest response drop out; a null or empty avails
        // list leaves the map empty.
        daiPositions.clear()
        val avails = daiAds?.avails
        if (!avails.isNullOrEmpty()) {
            avails.forEach { avail ->
                avail.ads.forEach { ad ->
                    ad.trackingEvents.forEach { event ->
                        if (event.eventType == EVENT_TYPE_CLICKTHROUGH) {
                            // Example: start 12.4 s, duration 5.3 s covers seconds 12 to 17, since
                            // 17.7 rounds to 18 and until excludes it; a later event overwrites
                            // the same second.
                            for (i in event.startTimeInSeconds.roundToInt() until (event.startTimeInSeconds + event.durationInSeconds).roundToInt()) {
                                if (event.beaconUrls.isNotEmpty()) {
                                    // Only the first beacon URL is kept, and events without one
                                    // add nothing.
                                    daiPositions[i] = event.beaconUrls[0]
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
