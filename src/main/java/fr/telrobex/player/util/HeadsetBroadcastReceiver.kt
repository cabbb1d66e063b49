/*
 * Watches wired-headset plug broadcasts and calls the Listener when a headset is unplugged.
 * register and unregister guard a shared flag under the instance lock, so repeated calls register
 * with the application context at most once. onReceive skips the sticky replay that arrives at
 * registration time.
 */
package fr.telrobex.player.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import fr.telrobex.player.util.logger.Log

class HeadsetBroadcastReceiver(
    context: Context,
    val listener: Listener
) : BroadcastReceiver() {

    /**
     * The application context is kept so that registration does not depend on the lifetime of the
     * context passed in, and unregister uses the same context that registered.
     */
    private val context = context.applicationContext
    /**
     * Changed only inside synchronized(this), so concurrent calls cannot register twice or
     * unregister a receiver that is not registered.
     */
    private var register = false

    fun register() {
        val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        try {
            synchronized(this) {
                if (!register) {
                    // If this throws, the flag stays false and the exception is only logged, so a
                    // later register call tries again.
                    context.registerReceiver(this, filter)
                    register = true
                }
            }
        } catch (e: Exception) {
            Log.w(
                LOG_TAG,
                "Error when registering HeadsetBroadcastReceiver.",
                e
            )
        }
    }

    fun unregister() {
        try {
            synchronized(this) {
                if (register) {
                    context.unregisterReceiver(this)
                    register = false
                }
            }
        } catch (e: Exception) {
            Log.w(
                LOG_TAG,
                "Error when unregistering HeadsetBroadcastReceiver.",
                e
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // ACTION_HEADSET_PLUG is sticky, so registering delivers the last known state at once.
        // Skipping it avoids an onUnplugged call caused only by registering while no headset is
        // plugged in.
        if (isInitialStickyBroadcast) {
            return
        }
        // A missing extra gives -1 and a plugged state gives 1; neither equals KEY_UNPLUGGED (0),
        // so neither triggers the listener.
        val state = intent.getIntExtra("state", -1)
        if (state == KEY_UNPLUGGED) {
            listener.onUnplugged()
        }
    }

    interface Listener {
        fun onUnplugged()
    }

    companion object {
        private const val LOG_TAG = "HeadsetBroadcastReceiver"
        const val KEY_UNPLUGGED = 0
    }
}
