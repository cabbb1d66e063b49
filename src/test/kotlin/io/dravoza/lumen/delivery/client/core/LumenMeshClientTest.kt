/*
 * Builds a mesh client with the builder calls a player would make, starts it, and checks its
 * behaviour when neither activation nor the native engine is available. In that case the local URL
 * is the manifest itself, one PROXY_FAILED/STOPPED state is reported, no stats are held and
 * fetchStats reports TERMINATED. The test then attaches a LumenStatsView, feeds it empty stats
 * and, after stop, checks the text the view shows. start and stop complete through the main
 * looper, so each is awaited with awaitOnMain.
 */
package io.dravoza.lumen.delivery.client.core

import android.widget.TextView
import io.dravoza.jericho.bridge.MeshStatsInternal
import io.dravoza.lumen.delivery.client.utils.LumenStatsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import io.dravoza.lumen.delivery.client.utils.R as UtilsR

private const val MANIFEST = "https://cdn.example/live/master.m3u8"

@RunWith(RobolectricTestRunner::class)
class LumenMeshClientTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aMeshClientBuiltAndStartedAsThePlayerDoesPlaysTheStreamItselfAndStops() {
        val client = LumenDeliveryClient.meshBuilder(context)
            .playerInteractor(StillPlayer())
            .options {
                contentId("live-1")
                latency(30)
                logLevel(LumenLogLevel.DEBUG)
                meshProperty("default")
            }
            .build(MANIFEST)
        val states = mutableListOf<LumenSdkState>()
        client.addStateStatsListener(listener(onState = { states += it }))
        var started = false
        client.start { started = true }
        awaitOnMain { started }

        // no activation and no native engine here: the client's own failure path
        assertEquals(MANIFEST, client.localUrl())
        // Expected to be the only state between start and stop, since single() fails on any other.
        assertEquals(LumenSdkState(LumenMaestroMainState.PROXY_FAILED, LumenSdkStateMain.STOPPED, null, "Thanos/Vanilla",
            LumenSdkStateActivation.IDLE, LumenSdkStateActivation.IDLE), states.single())
        assertNull(client.getStats())
        var information: State? = null
        client.fetchStats(object : InformationCallback {
            override fun onInformation(state: State, cdn: Long, p2p: Long, upload: Long, peers: Int) {
                information = state
            }
        })
        assertEquals(State.TERMINATED, information)

        val view = LumenStatsView(context)
        client.addStateStatsListener(view)
        // Empty internal stats are fed straight to the view, so its counters read zero.
        view.onNewStats(LumenMeshStats(MeshStatsInternal.empty()))
        var stopped = false
        client.stop { stopped = true }
        awaitOnMain { stopped }
        // Calling states.single() here also shows that stop added no second state. The view is
        // expected to show that state's toLnString text.
        assertEquals(states.single().toLnString(), view.findViewById<TextView>(UtilsR.id.vv_sdk_status).text.toString())
        val shown = view.findViewById<TextView>(UtilsR.id.vv_stats_tv).text.toString()
        // Zero bytes from the CDN and an offload of 0.00 %, with two decimals.
        assertTrue(shown, shown.contains("Cdn: 0 B") && shown.contains("Offload: 0.00 %"))
    }
}
