/*
 * Checks DMPManager under Robolectric with the back end that BackEndStandIn starts. Queued
 * sendEvent work must post a signed user activity, getSegments must return segment ids or HTTP
 * error codes, and Hash.hashHmac must yield fixed digests. setUp resets WorkManager and marks the
 * device online before each test, configure installs a DMPConfig, and awaitWork polls a work's
 * state while draining the main looper. Requests are counted per host before and after each call,
 * so earlier traffic on the shared back end does not skew the checks.
 */
package fr.telrobex.dmp

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonParser
import fr.telrobex.dmp.data.Result
import fr.telrobex.dmp.data.model.Event
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.BackEndStandIn

/**
 * Host whose received requests the tests count and inspect.
 */
private const val DMP_HOST = "api.mediarithmics.com"
private const val ADVERTISING_ID = "38400000-8cf0-11bd-b23e-10b96e40000d"

@RunWith(RobolectricTestRunner::class)
class DMPManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackEndStandIn.ensureStarted()
        // each test has its own application: WorkManager's singleton starts again with it
        WorkManagerImpl.setDelegate(null)
        // the device is online: the work's network constraint is met
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
        // Initialized after the delegate reset, so getInstance in the tests returns a manager
        // bound to this test's application.
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    /** The app's own placeholders, which the DMP stand-in holds as a key. */
    private fun configure(advertisingId: String? = ADVERTISING_ID, secret: String = "YOUR_DMP_SECRET") {
        DMPManager.config = DMPConfig("YOUR_DMP_APP_ID", secret, "YOUR_DMP_KEY_ID", advertisingId, "mob:and:raw:$advertisingId")
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), idling the main looper each round so
     * main-thread callbacks run. It returns the first finished state (SUCCEEDED, FAILED or
     * CANCELLED), or throws with the last WorkInfo.
     */
    private fun awaitWork(id: UUID): WorkInfo.State {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = WorkManager.getInstance(context).getWorkInfoById(id).get().state
            if (state.isFinished) return state
            Thread.sleep(50)
        }
        error("work $id did not finish: ${WorkManager.getInstance(context).getWorkInfoById(id).get()}")
    }

    @Test
    fun sendEventPostsTheSignedActivityFromTheQueuedWork() {
        configure()
        val before = BackEndStandIn.received(DMP_HOST).size
        // sendEvent returns the queued work's id; the !! makes a null return fail the test here.
        val id = DMPManager.sendEvent(context, Event("page_view", hashMapOf("nom_page" to "home", "rank" to 3)))!!

        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork(id))
        // Only requests after the count taken before sending are looked at, and exactly one must
        // have come.
        val call = BackEndStandIn.received(DMP_HOST).drop(before).single()
        assertEquals("/v1/datamarts/1440/user_activities", call.path)
        assertEquals("mob:and:raw:$ADVERTISING_ID", call.header("User-Agent"))
        val body = JsonParser.parseString(call.body).asJsonObject
        assertEquals("YOUR_DMP_APP_ID", body["\$app_id"].asString)
        assertEquals("mob:and:raw:$ADVERTISING_ID", body["\$user_agent_id"].asString)
        // The signed timestamp header and the body's timestamp must be the same value.
        assertEquals(call.header("X-Mics-Ts"), body["\$ts"].asString)
        val event = body["\$events"].asJsonArray.single().asJsonObject
        assertEquals("page_view", event["\$event_name"].asString)
        // whole numbers stay whole through the worker's JSON round trip
        assertEquals("3", event["\$properties"].asJsonObject["rank"].toString())
    }

    @Test
    fun sendEventFailsTheWorkWhenTheApiRefusesTheSignature() {
        configure(secret = "not-the-secret")
        // A wrong secret still queues work; the request it makes must leave that work FAILED.
        assertEquals(WorkInfo.State.FAILED, awaitWork(DMPManager.sendEvent(context, Event("page_view"))!!))
    }

    @Test
    fun sendEventQueuesNothingBeforeConfig() {
        // Clears the config by reflection, so sendEvent must return null instead of an id.
        DMPManager::class.java.getDeclaredField("config").apply { isAccessible = true }.set(DMPManager, null)
        assertNull(DMPManager.sendEvent(context, Event("page_view")))
    }

    @Test
    fun getSegmentsReturnsTheSegmentIdsOfTheAdvertisingId() = runBlocking {
        configure()
        // The segment ids come back as strings, in the order the back end lists them.
        assertEquals(Result.Success(listOf("1042", "2087")), DMPManager.getSegments())
    }

    @Test
    fun getSegmentsAsksNothingForAnOptedOutOrMissingId() = runBlocking {
        // Counted before both calls; the count after them must be unchanged, so neither id may
        // send any request to the DMP host.
        val before = BackEndStandIn.received(DMP_HOST).size
        configure(advertisingId = "00000000-0000-0000-0000-000000000000")
        assertEquals(Result.Success(emptyList<String>()), DMPManager.getSegments())
        configure(advertisingId = null)
        assertEquals(Result.Success(emptyList<String>()), DMPManager.getSegments())
        assertEquals(before, BackEndStandIn.received(DMP_HOST).size)
    }

    @Test
    fun getSegmentsReturnsTheHttpCodeOfAFailure() = runBlocking {
        configure(advertisingId = "5b2d1c7e-unknown")
        // An id the back end does not know gives 404 and a wrong secret gives 401; the Error
        // carries the HTTP code.
        assertEquals(404, (DMPManager.getSegments() as Result.Error).code)
        configure(secret = "not-the-secret")
        assertEquals(401, (DMPManager.getSegments() as Result.Error).code)
    }

    @Test
    fun hashSignsPathKeyTimestampAndBodyOnSeparateLines() {
        // The expected digests are fixed Base64 strings, and the second case passes a null body;
        // any change to how path, key, timestamp and body are joined changes them.
        assertEquals("AOTbhx15LlIRGWx6AtGPt0RTfdf9mQlNgpIzzGHNo+w=",
            Hash.hashHmac(Hash.Message("/v1/datamarts/1440/user_activities", "key-1", 1700000000000, "{\"a\":1}"), "secret"))
        assertEquals("g/VyVil4Cfu3hxkamD0F7/hdrAHL8V9Gq5jLkHFbZyQ=",
            Hash.hashHmac(Hash.Message("/v1/x", "key-1", 1700000000000, null), "secret"))
    }
}
