/*
 * Decides once, at construction, whether this build can run on the device by merging software and
 * hardware checks into isCompatibleResult.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

import android.content.Context
import android.os.Build
import io.dravoza.lumen.delivery.client.core.BuildConfig

class SystemCompatibilityMatrix(private val context: Context) {
    val isCompatibleResult: DCCompatibilityResult

    private val isKitkatOrLess: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP

    private fun hasMesh() = BuildConfig.DC_HAS_MESH

    init {
        // Folding from (true, null) lets any single failing check decide the result and joins the
        // reasons; merged changes the seed, which becomes the stored result.
        isCompatibleResult = listOf(isSoftwareCompatible(), isHardwareCompatible()).fold(
            DCCompatibilityResult(true, null),
            DCCompatibilityResult::merged
        )
    }

    private fun isSoftwareCompatible(): DCCompatibilityResult {
        // Only builds with the mesh flag are rejected, and only below Lollipop.
        if (hasMesh() && isKitkatOrLess) {
            return DCCompatibilityResult(false, "Mesh incompatible with android < 5.0")
        }
        return DCCompatibilityResult(true, null)
    }

    private fun isHardwareCompatible(): DCCompatibilityResult {
        return DCCompatibilityResult(true, null)
    }

}
