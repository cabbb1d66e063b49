/*
 * Switches the player between fullscreen and inline as the device is physically turned, and pins
 * the activity to the matching orientation. Sensor readings arrive in onOrientationChanged and are
 * bucketed into four orientation codes. Only the latest reading is posted to the player view's
 * queue, where it is compared with lastOrientation before fullscreen is toggled. When a
 * LifecycleOwner is given, the sensor is enabled on resume and disabled on pause. The context must
 * be an Activity, because it is cast to one when the requested orientation is set.
 */
package fr.telrobex.player.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import fr.telrobex.player.FtvPlayerFrameLayout
import fr.telrobex.player.ui.display.FullScreenCauseBy

internal class AutoFullscreenListener(
    private val context: Context,
    private val playerFrameLayout: FtvPlayerFrameLayout,
    lifecycle: LifecycleOwner?
) : OrientationEventListener(context), LifecycleObserver {

    /**
     * Holds the last posted runnable so that the next reading can cancel it before it runs.
     */
    private var orientationRunnable: Runnable = Runnable { }

    /**
     * Last orientation code that was handled. It starts at 0, which is ORIENTATION_PORTRAIT, so a
     * first portrait reading changes nothing.
     */
    private var lastOrientation = 0

    init {
        // With no LifecycleOwner, nothing here enables the sensor, and OrientationEventListener
        // starts disabled.
        lifecycle?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun enableListener() = enable()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disableListener() = disable()

    override fun onOrientationChanged(orientation: Int) {
        // Negative values are ORIENTATION_UNKNOWN, reported for example when the device lies flat.
        if (orientation < 0) return

        var newOrientationRequested = ORIENTATION_PORTRAIT

        // Degrees are bucketed around the four sides; for example 90 gives reverse landscape, 180
        // gives reverse portrait, and 10 or 330 stay portrait.
        if (orientation in 46..135) newOrientationRequested = ORIENTATION_LANDSCAPE_REVERSE
            else if (orientation in 136..225) newOrientationRequested = ORIENTATION_PORTRAIT_REVERSE
            else if (orientation in 226..315) newOrientationRequested = ORIENTATION_LANDSCAPE

        // Method called many times before orientation change, it's why we create a runnable post
        // to update only orientation needed and correctly handle fullscreen event cause by orientation
        playerFrameLayout.removeCallbacks(orientationRunnable)
        // Runs later on the view's thread. lastOrientation is updated even when auto-rotate is
        // off, so turning auto-rotate on afterwards has no effect until a different orientation is
        // read.
        orientationRunnable = Runnable {
            if (newOrientationRequested != lastOrientation) {
                lastOrientation = newOrientationRequested

                if (orientationIsNotBlockedByUser()) {
                    // Only two transitions act: portrait while fullscreen leaves fullscreen, and
                    // landscape while inline enters it. The activity is then locked to the exact
                    // side detected.
                    if (playerFrameLayout.isFullscreen()) {
                        if (newOrientationRequested == ORIENTATION_PORTRAIT || newOrientationRequested == ORIENTATION_PORTRAIT_REVERSE) {
                            playerFrameLayout.setFullScreen(false, FullScreenCauseBy.ORIENTATION)
                            (context as Activity).requestedOrientation = if (newOrientationRequested == ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        }
                    } else {
                        if (newOrientationRequested == ORIENTATION_LANDSCAPE || newOrientationRequested == ORIENTATION_LANDSCAPE_REVERSE) {
                            playerFrameLayout.setFullScreen(true, FullScreenCauseBy.ORIENTATION)
                            (context as Activity).requestedOrientation = if (newOrientationRequested == ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        }
                    }
                }
            }
        }
        playerFrameLayout.post(orientationRunnable)
    }

    private fun orientationIsNotBlockedByUser(): Boolean {
        // Auto-rotate is on only when the setting is 1; a missing setting reads as -1 and is
        // treated as locked.
        return Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, -1) == 1
    }

    /**
     * These are this class's own codes, not ActivityInfo orientation values.
     */
    companion object {
        private const val ORIENTATION_PORTRAIT = 0
        private const val ORIENTATION_LANDSCAPE = 1
        private const val ORIENTATION_PORTRAIT_REVERSE = 2
        private const val ORIENTATION_LANDSCAPE_REVERSE = 3
    }
}
