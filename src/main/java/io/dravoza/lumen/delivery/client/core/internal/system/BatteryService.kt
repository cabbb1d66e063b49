/*
 * Answers battery and power queries. Level, plugged state, power-save mode and battery presence
 * are read on demand from the sticky battery-changed broadcast or from PowerManager. The
 * low-battery flag comes from a BatteryObserver registered at construction. The context and
 * PowerManager are held weakly, so the getters return 0 or false once the context is gone. stop
 * unregisters the observer.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager

import java.lang.ref.WeakReference

internal class BatteryService(
    context: Context,
    powerManager: PowerManager
) {

    private val weakContext = WeakReference(context)
    private val weakPowerManager = WeakReference(powerManager)

    /**
     * Must come after weakContext is set, because isPlugged reads it to pick the observer's
     * starting status.
     */
    private val batteryObserver = BatteryObserver(if (isPlugged) PowerStatus.PLUGGED else PowerStatus.UNPLUGGED)

    init {
        batteryObserver.listen(context)
    }

    val hasBattery by lazy { hasBattery(context) }

    @Suppress("MemberVisibilityCanBePrivate")
    val batteryLevel: Int
        get() {

            val context = weakContext.get() ?: return 0

            // With a null receiver, registerReceiver registers nothing and returns the last sticky
            // battery-changed intent, or null if there is none.
            val batteryIntent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return 0

            val level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            // Scales to a percentage: level 45 with scale 50 gives 90. If either extra is missing,
            // the result is 0.
            return if (level != -1 && scale != -1) {
                ((level.toFloat() / scale.toFloat()) * 100.0f).toInt()
            } else {
                0
            }

        }

    @Suppress("MemberVisibilityCanBePrivate")
    val isPlugged: Boolean
        get() {

            val context = weakContext.get() ?: return false

            val batteryIntent = context.registerReceiver(
                    null,
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            ) ?: return false

            // Any other value, including -1 when the extra is absent, counts as not plugged.
            val statusInt = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            return statusInt == BatteryManager.BATTERY_PLUGGED_AC ||
                statusInt == BatteryManager.BATTERY_PLUGGED_USB ||
                statusInt == BatteryManager.BATTERY_PLUGGED_WIRELESS

        }

    @Suppress("MemberVisibilityCanBePrivate")
    val isPowerSaveModeOn: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (weakPowerManager.get()?.isPowerSaveMode ?: false)
        } else {
            // Power save mode is not available pre L
            false
        }

    val isLowBattery get() = batteryObserver.isLowBattery

    /**
     * Unregisters only while the context is still reachable.
     */
    fun stop() {
        weakContext.get()?.let { viewContext ->
            batteryObserver.stopListening(viewContext)
        }
    }

    companion object {

        /**
         * Reads EXTRA_PRESENT from the sticky intent and assumes a battery is present when no
         * intent is returned.
         */
        fun hasBattery(ctx: Context) = ctx.registerReceiver(
                null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )?.run {
            this.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)
        } ?: true
    }
}
