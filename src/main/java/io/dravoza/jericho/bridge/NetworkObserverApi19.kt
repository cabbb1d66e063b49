/*
 * Watches connectivity through the CONNECTIVITY_ACTION broadcast: start registers a receiver that
 * maps each broadcast to a NetworkStatus and passes it with the callback to notifyIfChanged, and
 * stop unregisters it. Both are synchronized and share unsafeStop, so calling start again replaces
 * the earlier receiver instead of leaving two registered.
 */
package io.dravoza.jericho.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

internal class NetworkObserverApi19(val context: Context) : NetworkObserver(context) {

    private var broadcastReceiver: BroadcastReceiver? = null

    private fun getIntentFilter() = IntentFilter().apply {
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    @Synchronized
    override fun start(callback: (NetworkStatus) -> Unit) {
        // Drops a receiver left by an earlier start, so the old callback stops firing.
        unsafeStop()

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                intent?.apply {
                    // The no-connectivity flag wins over any network type in the same intent.
                    if (getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                        notifyIfChanged(NetworkStatus.NONE, callback)
                    } else {
                        // A missing type extra reaches fromConnectivityManagerType as -1.
                        notifyIfChanged(
                            fromConnectivityManagerType(
                                getIntExtra(
                                    ConnectivityManager.EXTRA_NETWORK_TYPE,
                                    -1 // TYPE_NONE
                                )
                            ), callback
                        )
                    }
                }
            }
        }
        // This broadcast is sticky, so the current state usually arrives right after registering.
        context.registerReceiver(broadcastReceiver, getIntentFilter())
    }

    @Synchronized
    override fun stop() {
        unsafeStop()
    }

    private fun unsafeStop() {
        // With no receiver this does nothing, so stop before start or a repeated stop has no
        // effect.
        broadcastReceiver?.let { context.unregisterReceiver(it) }
        broadcastReceiver = null
    }
}
