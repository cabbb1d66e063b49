/*
 * Sends app-visit events to a DMP service through WorkManager and fetches the user's segment ids,
 * signing each request with an HMAC digest. The public sendEvent turns an event into JSON and puts
 * it, with the JSON of the current config, into a one-time work request. The internal overload
 * reads both back, builds a DMPBody and posts it. getSegments calls the service directly. The
 * config must be assigned before either path runs. The lazily built service and the gson instance
 * are shared by all calls.
 */
package fr.telrobex.dmp

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import fr.telrobex.dmp.data.DMPService
import fr.telrobex.dmp.data.DMPWorker
import fr.telrobex.dmp.data.Result
import fr.telrobex.dmp.data.model.DMPBody
import fr.telrobex.dmp.data.model.Event
import fr.telrobex.dmp.data.model.SerializableEvent
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

object DMPManager : DMPEventSender, DMPSegmentsProvider {

    /**
     * If this is unset, the public sendEvent returns null. getSegments reads it inside its try, so
     * the error comes back as Result.Error with a null code.
     */
    lateinit var config: DMPConfig

    /**
     * Built on first access, so creating the object makes no network setup.
     */
    @VisibleForTesting
    internal val dmpService: DMPService by lazy {
        DMPService.Builder().getService()
    }

    private const val USER_AGENT_ID_PREFIX = "mob:and:raw:"
    private const val OPTED_OUT_ADVERTISING_ID_PREFIX = "0000"

    /**
     * Keys under which getWorkRequest stores the event and config JSON in the work input data;
     * whatever reads that data must use the same keys.
     */
    const val KEY_EVENT = "fr.telrobex.dmp.event"
    const val KEY_CONFIG = "fr.telrobex.dmp.config"
    const val TAG_WORKER = "fr.telrobex.dmp.worker"
    private const val EVENT_TYPE = "APP_VISIT"
    private const val SESSION_STATUS = "IN_SESSION"

    /**
     * LONG_OR_DOUBLE makes untyped numbers, such as map values, decode as Long when integral and
     * Double otherwise. A property 3 comes back as 3L, not 3.0.
     */
    private val gson =
        GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    override suspend fun getSegments(): Result<List<String>> {
        return try {
            // One timestamp serves both the digest and the request, so the signed value matches
            // the one sent.
            val timestamp = System.currentTimeMillis()
            // A null or opted-out advertising id skips the network call and yields Success with an
            // empty list.
            val listSegment = getUserAgentId(config.advertisingId)?.let {
                val messageDigest =
                    getMessageDigest(config, DMPService.Builder.getUserAgentIdEndPoint(it), timestamp)
                val response = dmpService.getSegments(
                    it, messageDigest, config.keyId, timestamp
                )
                // Items without a segment id are dropped.
                response.data.mapNotNull { item ->
                    item.segmentId
                }
            } ?: emptyList()
            Result.Success(listSegment)
        } catch (throwable: Throwable) {
            // Rethrown so coroutine cancellation propagates instead of turning into an error
            // result.
            if (throwable is CancellationException) throw throwable
            // HTTP failures keep their status code, for example Result.Error(404, e); any other
            // failure has a null code.
            if (throwable is HttpException) Result.Error(
                throwable.code(),
                throwable
            ) else Result.Error(null, throwable)
        }
    }

    override fun sendEvent(context: Context, event: Event) : UUID? {
        // Without a config nothing is enqueued.
        if (!this::config.isInitialized) { return null }

        // The event is copied and turned into JSON because work input data holds plain values.
        val workRequest = getWorkRequest(event.transformEvent())
        WorkManager.getInstance(context).enqueue(workRequest)
        return workRequest.id
    }

    internal fun getWorkRequest(serializableEvent: SerializableEvent): WorkRequest {
        // The work runs only while a network connection is available.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // Storing the config with the event means the later send uses the config as it was at
        // queue time, not whatever config holds when the work runs.
        val taskData = workDataOf(
            KEY_EVENT to serializeEventData(serializableEvent),
            KEY_CONFIG to serializeConfig(config)
        )
        return OneTimeWorkRequest.Builder(DMPWorker::class.java)
            .setConstraints(constraints)
            .setInputData(taskData)
            .addTag(TAG_WORKER)
            .build()
    }

    internal suspend fun sendEvent(serializedConfig: String, serializedData: String) {
        // A single timestamp goes into the body's ts, the digest and the timestamp parameter, so
        // all three agree.
        val timestamp = System.currentTimeMillis()
        // Uses the config carried in the payload, not the object's config property.
        val config = deserializeConfig(serializedConfig)
        val event = deserializeEventData(serializedData)
        val dmpBody = DMPBody(
            appId = config.appId,
            serializableEvents = listOf(event),
            sessionStatus = SESSION_STATUS,
            ts = timestamp,
            type = EVENT_TYPE,
            userAgentId = getUserAgentId(config.advertisingId)
        )

        // The digest covers gson's JSON of dmpBody. Any change to the body after this point would
        // make the signature stale.
        dmpService.sendEvent(
            body = dmpBody,
            messageDigest = getMessageDigest(
                config,
                "/v1/datamarts/1440/user_activities",
                timestamp,
                gson.toJson(dmpBody)
            ),
            keyId = config.keyId,
            timestamp = timestamp
        )
    }

    // Opted-out advertising ids start with zeros and give no user agent id.
    private fun getUserAgentId(advertisingId: String?): String? =
        if (advertisingId != null && !advertisingId.startsWith(OPTED_OUT_ADVERTISING_ID_PREFIX)) USER_AGENT_ID_PREFIX + advertisingId else null

    /**
     * GET calls pass no body, so the signed text ends at the timestamp.
     */
    private fun getMessageDigest(config: DMPConfig, endPoint: String, timestamp: Long, body: String? = null) = Hash.hashHmac(
        message = Hash.Message(
            uri = endPoint,
            keyId = config.keyId,
            timestamp = timestamp,
            requestBody = body
        ),
        secret = config.secret
    )

    /**
     * Null properties stay null; otherwise they are copied into a new HashMap.
     */
    private fun Event.transformEvent() = SerializableEvent(
        properties = properties?.let { HashMap(it) },
        eventName = eventName
    )

    /**
     * Encoding and decoding share one gson, so values round-trip with the number policy set above.
     */
    private fun serializeEventData(data: SerializableEvent) = gson.toJson(data)
    private fun deserializeEventData(data: String) = gson.fromJson(data, SerializableEvent::class.java)
    private fun serializeConfig(config: DMPConfig) = gson.toJson(config)
    private fun deserializeConfig(config: String) = gson.fromJson(config, DMPConfig::class.java)
}
