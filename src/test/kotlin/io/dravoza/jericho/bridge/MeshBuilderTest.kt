/*
 * Builds a mesh client with every option set, then reads its private config field by reflection to
 * see which options reach the engine configuration. The expected values show the key, the bundle
 * id and the backend host giving way to an empty key, the app's own package name and no backend
 * URL. The content id, latency and silc settings pass through.
 */
package io.dravoza.jericho.bridge

import io.dravoza.lumen.delivery.client.core.LumenDeliveryClient
import io.dravoza.lumen.delivery.client.core.StillPlayer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeshBuilderTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The field is looked up on LumenDeliveryClientImpl, so build must return an instance of that
     * class, or get() fails.
     */
    private fun configOf(client: LumenDeliveryClient) =
        LumenDeliveryClientImpl::class.java.getDeclaredField("config").apply { isAccessible = true }.get(client) as SdkConfig

    @Test
    fun theOptionsReachTheEngineConfigAndTheReleaseBuildKeepsTheAppsOwnBundleAndBackend() {
        val config = configOf(LumenDeliveryClient.meshBuilder(context).playerInteractor(StillPlayer()).options {
            customerBundleId("com.other.app")
            backendHost("staging.example")
            contentId("live-1")
            latency(12)
            silcConfig(true, "https://silc.example", "session-1", "token-1")
        }.build("https://cdn.example/a.mpd"))

        assertEquals("", config.mDravozaKey)
        assertEquals(context.packageName, config.mDeviceInfo.bundleId)
        assertNull(config.mBackendUrl)
        assertEquals("live-1", config.mContentId)
        // The Int latency of 12 is stored as a Short.
        assertEquals(12.toShort(), config.mLatency)
        // The silc settings travel as a "silc" object inside the mReserved JSON string.
        val silc = JSONObject(config.mReserved).getJSONObject("silc")
        assertEquals(true, silc.getBoolean("activate"))
        assertEquals("https://silc.example", silc.getString("url"))
    }
}
