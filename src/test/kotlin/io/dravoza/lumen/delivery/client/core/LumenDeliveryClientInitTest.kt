/*
 * Exercises LumenDeliveryClient.initializeApp against the BackEndStandIn server, collecting each
 * reported DCInitStatus and waiting on the main looper for it. setUp resets the process-wide init
 * state, so each test starts uninitialised. The tests cover the deferred activation request, a
 * missing key, a library load failing twice and an incompatible device. The file also holds
 * helpers that the client tests of this package share: awaitOnMain, StillPlayer and the listener
 * adapter. A last test checks how compatibility results merge.
 */
package io.dravoza.lumen.delivery.client.core

import android.app.Activity
import android.os.Build
import android.os.Looper
import com.google.gson.JsonParser
import io.dravoza.lumen.delivery.client.core.internal.init.DCInitStatus
import io.dravoza.lumen.delivery.client.core.internal.init.DCInitStatusBackend
import io.dravoza.lumen.delivery.client.core.internal.init.DCInitStatusLibLoad
import io.dravoza.lumen.delivery.client.core.internal.init.alreadyInitialized
import io.dravoza.lumen.delivery.client.core.internal.init.lifecycleWatcher
import io.dravoza.lumen.delivery.client.core.internal.system.DCCompatibilityResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import standin.BackEndStandIn

/**
 * Must match the activation host in BackEndStandIn's table, which routes it to the local server.
 */
internal const val ACTIVATION_HOST = "backend.activation-service.example"

/** Runs the main looper until [done] holds (work of other threads lands there). */
internal fun awaitOnMain(done: () -> Boolean) {
    // Up to 300 rounds of draining the main looper and then sleeping 50 ms, about 15 s in all. The
    // sleep gives other threads time to post their results between rounds.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    error("not done in time")
}

@RunWith(RobolectricTestRunner::class)
class LumenDeliveryClientInitTest {

    private val application = RuntimeEnvironment.getApplication()
    private val statuses = mutableListOf<DCInitStatus>()

    @Before
    fun setUp() {
        BackEndStandIn.ensureStarted()
        // the SDK keeps its "initialised once" state per process
        alreadyInitialized.set(false)
        // Cleared along with the init flag, so no watcher from an earlier test remains.
        lifecycleWatcher.set(null)
        LumenDeliveryClient.setLogLevel(LumenLogLevel.ERROR)
    }

    /**
     * single() fails if more than one status arrived, so each initialisation is expected to report
     * exactly once.
     */
    private fun awaitStatus(): DCInitStatus {
        awaitOnMain { statuses.isNotEmpty() }
        return statuses.single()
    }

    @Test
    fun initializeAppAsksTheActivationServiceOnceTheUiStartsAndReportsNotActivated() {
        // Counts earlier requests first. Right after initializeApp with only an Application,
        // nothing is expected to have reached the activation service yet.
        val before = BackEndStandIn.received(ACTIVATION_HOST).size
        LumenDeliveryClient.initializeApp(application, "YOUR_LUMEN_APP_ID") { statuses += it }
        assertEquals(before, BackEndStandIn.received(ACTIVATION_HOST).size)

        // Starting an activity is expected to trigger the activation request.
        Robolectric.buildActivity(Activity::class.java).setup()
        val status = awaitStatus()

        // the service refuses the key, and the native engine can't be loaded here
        assertEquals(DCInitStatus(DCInitStatusBackend.NO, DCInitStatusLibLoad.FAILED), status)
        assertFalse(status.activated)
        // The one request sent after the count carries the key, the platform "android" and the
        // app's package name as bundleId in its JSON body.
        val request = JsonParser.parseString(BackEndStandIn.received(ACTIVATION_HOST).drop(before).single().body).asJsonObject
        assertEquals("YOUR_LUMEN_APP_ID", request["dcKey"].asString)
        assertEquals("android", request["platform"].asString)
        assertEquals(application.packageName, request["bundleId"].asString)
    }

    @Test
    fun initializeAppWithoutAKeyReportsTheMissingKeyAndFails() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With a null key, the backend status is expected to be FAILED and the library load
        // NOT_DONE, and the missing-key string resource is expected to appear in the log under
        // [SR-KT].
        LumenDeliveryClient.initializeApp(activity, null, true) { statuses += it }

        assertEquals(DCInitStatus(DCInitStatusBackend.FAILED, DCInitStatusLibLoad.NOT_DONE), awaitStatus())
        assertTrue(ShadowLog.getLogsForTag("[SR-KT]").any {
            it.msg.contains(application.getString(R.string.lumendc_core_missing_dc_key_error))
        })
    }

    @Test
    fun aFailedLibraryLoadIsStillReportedOnTheNextInitialization() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both rounds run in the same process without resetting alreadyInitialized, and each is
        // still expected to report the library load as FAILED.
        repeat(2) {
            statuses.clear()
            LumenDeliveryClient.initializeApp(activity, "YOUR_LUMEN_APP_ID", true) { statuses += it }
            assertEquals(DCInitStatusLibLoad.FAILED, awaitStatus().libStatus)
        }
    }

    @Test
    fun anIncompatibleDeviceIsRefusedWithoutAskingTheService() {
        val before = BackEndStandIn.received(ACTIVATION_HOST).size
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sdk = Build.VERSION.SDK_INT
        // API 20 is below Android 5.0 (API 21), the limit named in the expected state message.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 20)
        try {
            LumenDeliveryClient.initializeApp(activity, "YOUR_LUMEN_APP_ID", true) { statuses += it }
            // The device check is expected to come first: backend NOT_DONE, library FAILED, and no
            // request reaching the service.
            assertEquals(DCInitStatus(DCInitStatusBackend.NOT_DONE, DCInitStatusLibLoad.FAILED), awaitStatus())
            assertEquals(before, BackEndStandIn.received(ACTIVATION_HOST).size)

            val client = LumenDeliveryClient.meshBuilder(activity).playerInteractor(StillPlayer()).options { }
                .build("https://cdn.example/live/master.m3u8")
            var state: LumenSdkState? = null
            client.addStateStatsListener(listener(onState = { state = it }))
            // Asserted right after the listener is added, without waiting, so the incompatibility
            // state is expected to arrive during addStateStatsListener.
            assertEquals("Mesh incompatible with android < 5.0", state!!.message)
        } finally {
            // Restored in finally, so a failed assertion does not leave SDK_INT at 20 for later
            // tests.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun compatibilityResultsMergeToIncompatibleWithEveryReason() {
        // The fold starts from a compatible result. Any false entry makes the result false, and
        // the reasons of the incompatible entries are joined with " AND " in order, leaving out
        // the null reason.
        val merged = listOf(DCCompatibilityResult(false, "A"), DCCompatibilityResult(true, null), DCCompatibilityResult(false, "B"))
            .fold(DCCompatibilityResult(true, null), DCCompatibilityResult::merged)
        assertEquals(DCCompatibilityResult(false, "A AND B"), merged)
        // Two compatible results stay compatible, with no reason.
        assertEquals(DCCompatibilityResult(true, null), DCCompatibilityResult(true, null).merged(DCCompatibilityResult(true, null)))
    }
}

/** A player standing still: 8 s buffered of a 30 s target. */
internal class StillPlayer : LumenPlayerInteractorBase() {
    override fun bufferHealth() = 8.0
    override fun bufferTarget() = 30.0
    /**
     * The setters ignore what the client asks for, so the buffer values never change.
     */
    override fun setBufferTarget(target: Double) = Unit
    override fun setEstimatedBandwidth(bps: Long?) = Unit
}

/**
 * Adapts two lambdas to the listener interface, so a test passes only the callback it needs while
 * the other does nothing.
 */
internal fun listener(onState: (LumenSdkState) -> Unit = {}, onStats: (LumenMeshStats) -> Unit = {}) =
    object : LumenStreamStatsStateListener<LumenMeshStats, LumenSdkState> {
        override fun onNewState(state: LumenSdkState) = onState(state)
        override fun onNewStats(stats: LumenMeshStats) = onStats(stats)
    }
