/*
 * Reads device-wide memory figures from ActivityManager into one reused MemoryInfo and refreshes
 * it on each maxMemory or availableMemory read. usedMemory relies on the refresh that maxMemory
 * does. The manager is held weakly, so once it is collected the last stored figures are returned.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.ActivityManager.MemoryInfo
import android.content.Context
import android.os.Build
import io.dravoza.lumen.delivery.client.core.internal.utils.getAndroidService
import java.lang.ref.WeakReference

internal class MemoryService(activityManager: ActivityManager) {

    private val weakActivityManager = WeakReference(activityManager)

    private val memoryInfo = MemoryInfo()

    /**
     * Computed once at construction, from the strong reference passed in.
     */
    private val isLowRamDevice: Boolean = Companion.isLowRamDevice(activityManager)

    @get:TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    val maxMemory: Long
        get() {
            updateMemoryInfo()
            return memoryInfo.totalMem
        }

    val availableMemory: Long
        get() {
            updateMemoryInfo()
            return memoryInfo.availMem
        }

    val usedMemory: Long
        get() {
            // maxMemory refreshes memoryInfo first, so both values come from the same snapshot;
            // for example 4000 total minus 1500 available gives 2500.
            return maxMemory - memoryInfo.availMem
        }

    private fun updateMemoryInfo() {
        weakActivityManager.get()?.getMemoryInfo(memoryInfo)
    }

    internal companion object {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        fun isLowRamDevice(ctx: Context): Boolean = isLowRamDevice(ctx.getAndroidService<ActivityManager>(Context.ACTIVITY_SERVICE))
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        fun isLowRamDevice(am: ActivityManager): Boolean = am.isLowRamDevice
    }
}
