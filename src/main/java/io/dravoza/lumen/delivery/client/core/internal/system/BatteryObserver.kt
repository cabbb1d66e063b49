/*
 * Tracks battery state from system broadcasts: once registered through listen, onReceive flips the
 * low-battery flag and, on power connect or disconnect, banks the elapsed time into the plugged or
 * unplugged counter. Time goes to the status that was current before the change. powerMetrics
 * reports both counters in seconds and zeroes them, so each read covers the time since the
 * previous read. Counter updates and the read-and-reset share the instance lock. listen and
 * stopListening go through an atomic flag, so repeated calls register or unregister at most once.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import io.dravoza.lumen.delivery.client.core.internal.TimerClock

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Listens to battery changes and to get [PowerMetrics] data.
 */
internal class BatteryObserver(
    initPowerStatus: PowerStatus,
    private val timer: TimerClock = TimerClock()
) : BroadcastReceiver() {

    /**
     * Milliseconds banked while plugged in since the last powerMetrics read; only written inside
     * the synchronized members.
     */
    @Volatile
    private var timeSpentPluggedInMs = 0L
    @Volatile
    private var timeSpentUnpluggedInMs = 0L

    private val lowBattery = AtomicBoolean()
    @Volatile
    private var currentPowerStatus = initPowerStatus
    private val listening = AtomicBoolean(false)

    /**
     * Returns the sticky intent from registerReceiver on the first call and null while already
     * listening; getAndSet stops a second call from registering this receiver twice.
     */
    fun listen(ctx: Context) = if (!listening.getAndSet(true)) {
        ctx.registerReceiver(this, intentFilter())
    } else null

    fun stopListening(ctx: Context) = if (listening.getAndSet(false)) {
        ctx.unregisterReceiver(this)
    } else null

    val powerStatus: PowerStatus get() = currentPowerStatus
    val isLowBattery get() = lowBattery.get()
    val powerMetrics
        @Synchronized get(): PowerMetrics {

            // Get the delta before resetting elapsed time
            powerStatusChange(currentPowerStatus)

            // toSeconds truncates, so 2500 ms yields 2 and the leftover 500 ms is lost by the
            // reset below.
            val pluggedInSec = TimeUnit.MILLISECONDS.toSeconds(timeSpentPluggedInMs)
            timeSpentPluggedInMs = 0L

            val unPlugged = TimeUnit.MILLISECONDS.toSeconds(timeSpentUnpluggedInMs)
            timeSpentUnpluggedInMs = 0L

            return PowerMetrics(pluggedInSec, unPlugged)
        }

    private fun intentFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_LOW)
        filter.addAction(Intent.ACTION_BATTERY_OKAY)
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        return filter
    }

    override fun onReceive(context: Context, intent: Intent) {

        when (intent.action) {
            Intent.ACTION_BATTERY_LOW -> {
                lowBattery.set(true)
            }
            Intent.ACTION_BATTERY_OKAY -> {
                lowBattery.set(false)
            }
            Intent.ACTION_POWER_CONNECTED -> {
                powerStatusChange(PowerStatus.PLUGGED)
            }
            Intent.ACTION_POWER_DISCONNECTED -> {
                powerStatusChange(PowerStatus.UNPLUGGED)
            }
        }
    }

    @Synchronized
    private fun powerStatusChange(powerStatus: PowerStatus) {
        // Any status other than PLUGGED counts as unplugged time.
        when (currentPowerStatus) {
            PowerStatus.PLUGGED -> timeSpentPluggedInMs += timer.elapsedMillis()
            else -> timeSpentUnpluggedInMs += timer.elapsedMillis()
        }
        currentPowerStatus = powerStatus
    }
}
