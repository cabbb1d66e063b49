/*
 * Prepares an FtvVideo for playback by running suspending steps in turn: geolocation, content
 * retrieval, an optional broadcast-time fetch, optional DAI retrieval, tokenization, an ad plan
 * notification and path validation. The steps share state only through the FtvVideo they mutate,
 * so later steps read fields that earlier ones filled in. Most steps first emit a start event to
 * the optional EventsManager, which also receives non-fatal errors. The listener receives the ad
 * plan, and execute wraps the outcome in a Scheduler.Result.
 */
package fr.telrobex.player.core.scheduler

import fr.telrobex.player.ads.AdsConfig
import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.tracking.tracker.VideoInitEventType
import fr.telrobex.player.util.logger.Log
import fr.telrobex.player.webservice.model.gateway.InfoOeuvre
import kotlin.coroutines.cancellation.CancellationException

internal class SchedulerImpl(
    private val geoLocator: GeoLocator,
    private val contentRetriever: ContentRetriever,
    private val tokenizer: Tokenizer,
    private val videoPathValider: VideoPathValider,
    private val daiRetriever: DaiRetriever,
    private val eventsManager: EventsManager? = null,
) : Scheduler {

    override var listener: Scheduler.Listener? = null

    /**
     * Returns the user's country code. A non-fatal FtvPlayerException is reported and replaced by
     * DEFAULT_COUNTRY_CODE. A fatal one, or one whose error is null, makes takeIf yield null, so
     * the run branch rethrows it and execute ends with Result.Error.
     */
    private suspend fun geolocCall(): String {
        eventsManager?.onVideoInitEvent(VideoInitEventType.GEOLOC_START)
        return try {
            geoLocator.getUserCountryCode()
        } catch (e: FtvPlayerException) {
            e.error?.takeIf { !it.fatal }?.let {
                // If the error is not fatal, notify the player of the
                // error but continue with the default French country code.
                eventsManager?.onError(e)
                DEFAULT_COUNTRY_CODE
            } ?: run {
                throw e
            }
        }
    }

    private suspend fun gatewayCall(ftvVideo: FtvVideo, countryCode: String) {
        eventsManager?.onVideoInitEvent(VideoInitEventType.GATEWAY_START)
        contentRetriever.retrieve(ftvVideo, countryCode)
    }

    /**
     * Only the AUTO timeshift mode with a non-null, non-empty id leads to a fetch. Any other case
     * leaves broadcastTime untouched and emits no event.
     */
    private suspend fun loadBroadcastTime(ftvVideo: FtvVideo) {
        val id = ftvVideo.infoOeuvre?.id
        if (ftvVideo.infoOeuvre?.timeshiftMode == InfoOeuvre.TimeshiftMode.AUTO) {
            if (!id.isNullOrEmpty()) {
                eventsManager?.onVideoInitEvent(VideoInitEventType.BROADCAST_TIME_START)
                ftvVideo.media?.broadcastTime = contentRetriever.retrieveBroadcastTime(id)
            }
        }
    }

    /**
     * This uses the same fatal and non-fatal split as geolocCall. A non-fatal error still lets the
     * step emit TOKENIZER_END, while a rethrown fatal error skips that end event.
     */
    private suspend fun tokenize(ftvVideo: FtvVideo) {
        eventsManager?.onVideoInitEvent(VideoInitEventType.TOKENIZER_START)
        try {
            tokenizer.tokenize(ftvVideo)
        } catch (e: FtvPlayerException) {
            e.error?.takeIf { !it.fatal }?.let {
                // If the error is not fatal, notify the player of the
                // error but continue to play the content.
                eventsManager?.onError(e)
            } ?: run {
                throw e
            }
        }
        eventsManager?.onVideoInitEvent(VideoInitEventType.TOKENIZER_END)
    }

    private suspend fun retrieveDAI(ftvVideo: FtvVideo) {
        eventsManager?.onVideoInitEvent(VideoInitEventType.DAI_RETRIEVER_START)
        daiRetriever.retrieveDai(ftvVideo)
    }

    private fun pathValider(ftvVideo: FtvVideo, countryCode: String) {
        eventsManager?.onVideoInitEvent(VideoInitEventType.PATH_VALIDER_START)
        videoPathValider.valid(ftvVideo, countryCode)
    }

    /**
     * The plan is sent only when ads are enabled and infoOeuvre is present. Missing ids become
     * empty strings and a missing realDuration becomes 0. With no listener set, the plan is
     * dropped without error.
     */
    private fun adsRetrieverCall(ftvVideo: FtvVideo) {
        val isAdsEnabled = AdsConfig.isAdsEnabled(ftvVideo.adsConfig?.adsOption)
        if (isAdsEnabled) {
            val duration = ftvVideo.infoOeuvre?.realDuration ?: 0
            ftvVideo.infoOeuvre?.let {
                listener?.onAdsPlanReceived(
                    it.csid ?: "",
                    it.caid ?: "",
                    it.afid ?: "",
                    it.sfid ?: "",
                    duration,
                    it.preview6h,
                )
            }
        }
    }

    /**
     * Steps run in a fixed order: the country code from geolocation feeds both the gateway and
     * path validation, and the tokenize and DAI steps run on what the gateway filled in. Errors
     * come back as Result.Error and are never thrown; cancellation is rethrown.
     */
    override suspend fun execute(ftvVideo: FtvVideo): Scheduler.Result {
        try {
            // Offline videos skip every network step; only the manifest URL is copied.
            if (ftvVideo.type == FtvVideo.Type.OFFLINE) {
                ftvVideo.media?.originalManifestUrl = ftvVideo.media?.url
                return Scheduler.Result.Success(ftvVideo)
            }
            Log.v(LOG_TAG, "Scheduler prepare: $ftvVideo")
            val isoCountryCode = geolocCall()
            gatewayCall(ftvVideo, isoCountryCode)
            loadBroadcastTime(ftvVideo)
            // DAI retrieval runs only for the DAI workflow, after the gateway has filled
            // infoOeuvre and before tokenization.
            if (ftvVideo.infoOeuvre?.video?.workflow == Workflow.WORKFLOW_DAI.value) {
                retrieveDAI(ftvVideo)
            }
            tokenize(ftvVideo)
            // Download-type videos get no ad plan.
            if (ftvVideo.type != FtvVideo.Type.DOWNLOAD) {
                adsRetrieverCall(ftvVideo)
            }
            pathValider(ftvVideo, isoCountryCode)
            // originalManifestUrl records the media URL as it stands after all steps have run.
            ftvVideo.media?.originalManifestUrl = ftvVideo.media?.url

            return Scheduler.Result.Success(ftvVideo)
        } catch (e: FtvPlayerException) {
            return Scheduler.Result.Error(ftvVideo, e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure is wrapped as UnknowError, keeping the original exception as its
            // cause.
            val errorMessage = "Unidentified error when preparing playlistItem : $ftvVideo"
            val error = FtvPlayerException(
                FtvPlayerError.UnknowError,
                null,
                e,
                errorMessage
            )
            return Scheduler.Result.Error(ftvVideo, error)
        }
    }

    companion object {
        private const val DEFAULT_COUNTRY_CODE = "FR"
        const val QUERY_SESSION_ID = "aws.sessionId"

        private const val LOG_TAG = "SchedulerImpl"
    }
}
