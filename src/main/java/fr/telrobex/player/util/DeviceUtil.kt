/*
 * Answers device questions for the player: OS and SDK labels, device type, screen size and
 * rotation, system volume, and window flags for fullscreen, keeping the screen on and drawing into
 * the cutout. Every member is a stateless query or a one-shot change to an Activity window, so
 * calls can come in any order. Several checks depend on the SDK level, through hasSdkVersion or
 * direct Build.VERSION comparisons, and below the required level they return false or do nothing.
 * The string constants are the exact labels returned by getOS and getDeviceType.
 */
package fr.telrobex.player.util

import android.app.Activity
import android.app.ActivityManager
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.media.AudioManager
import android.os.Build
import android.view.View
import android.view.WindowManager
import fr.telrobex.player.R
import fr.telrobex.player.util.logger.Log
import kotlin.jvm.JvmStatic

@InternalApi
object DeviceUtil {

    /**
     * Scales the integer volume to a 0 to 100 range.
     */
    private const val AUDIO_PERCENTAGE_RATIO = 100
    /**
     * A 3840 by 2160 mode is the smallest that counts as 4K.
     */
    private const val MIN_WIDTH_4K_SCREEN = 3840
    private const val MIN_HEIGHT_4K_SCREEN = 2160
    private const val PARAM_NEW_GIO_OS = "android"
    private const val PARAM_NEW_GIO_OS_TV = "androidtv"
    private const val TYPE_MOBILE = "mobile"
    private const val TYPE_TABLET = "tablet"
    private const val TYPE_TV = "tv"
    private const val UNDERSCORE = "_"

    fun getOSVersion(): String {
        // The API level as digits; for example 29 becomes "29".
        return Build.VERSION.SDK_INT.toString()
    }

    fun getOS(context: Context): String {
        return if (isTVDevice(context)) {
            PARAM_NEW_GIO_OS_TV
        } else {
            PARAM_NEW_GIO_OS
        }
    }

    /**
     * Brand and model joined by an underscore.
     */
    val deviceModel: String
        get() = Build.BRAND + UNDERSCORE + Build.MODEL

    fun getDeviceType(context: Context): String {
        return when {
            // The TV check runs first, so a TV is never reported as a tablet.
            isTVDevice(context) -> TYPE_TV
            isTabletDevice(context) -> TYPE_TABLET
            else -> TYPE_MOBILE
        }
    }

    @JvmStatic
    fun hasJellybeanMr1() = hasSdkVersion(Build.VERSION_CODES.JELLY_BEAN_MR1)

    fun hasKitkat() = hasSdkVersion(Build.VERSION_CODES.KITKAT)

    fun hasLollipop() = hasSdkVersion(Build.VERSION_CODES.LOLLIPOP)

    fun hasLollipopMr1() = hasSdkVersion(Build.VERSION_CODES.LOLLIPOP_MR1)

    fun hasNougat() = hasSdkVersion(Build.VERSION_CODES.N)

    /**
     * The comparison is inclusive: a device exactly at the given level counts.
     */
    fun hasSdkVersion(sdkVersionNumber: Int) = Build.VERSION.SDK_INT >= sdkVersionNumber

    fun isTabletDevice(context: Context) = context.resources.getBoolean(R.bool.is_tablet)

    fun isTVDevice(context: Context): Boolean {
        // A null UiModeManager makes the comparison false, so the device is treated as not a TV.
        return (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?)
                ?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }

    /**
     * Picks system UI flags by API level. KitKat and up get immersive sticky mode with the layout
     * kept stable. Jelly Bean MR1 hides navigation in low profile. Older levels only hide the
     * status bar and use low profile.
     */
    val fullscreenSystemUiVisibility: Int
        get() = if (hasKitkat()) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
        } else if (hasJellybeanMr1()) {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
        }

    /**
     * Uses the window's keep-screen-on flag rather than a WakeLock object. It applies only while
     * this window is visible, and failures are logged instead of thrown.
     */
    fun acquirePowerWakeLock(activity: Activity) {
        try {
            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Exception) {
            Log.w("FtvPlayer", "Error when trying to acquire power WakeLock : ", e)
        }

    }

    fun releasePowerWakeLock(activity: Activity) {
        try {
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Exception) {
            Log.w("FtvPlayer", "Error when trying to release power WakeLock : ", e)
        }

    }

    /**
     * Heap limit per app in megabytes, as reported by ActivityManager.
     */
    fun getMemoryClass(context: Context): Int =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass

    fun isLandscape(context: Context) = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Get screen rotation
     *
     * @return one of the Surface.ROTATION_* values (0 to 3)
     */
    fun getRotation(context: Context): Int {
        // From API 30 the context's own display is used; earlier levels use the WindowManager
        // default display.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display
        } else {
            val windowService = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowService.defaultDisplay
        }!!.rotation
    }

    fun is4kDisplay(context: Context): Boolean {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val maxResolution = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val display = windowManager?.defaultDisplay
            // Only the first supported mode is checked, using its physical pixel size.
            display?.supportedModes?.let { modes ->
                if (modes.isNotEmpty()) {
                    maxResolution.set(modes[0].physicalWidth, modes[0].physicalHeight)
                }
            }
            // Both sides must reach the threshold; for example 3840 by 2160 is true, 2560 by 1440
            // is false.
            return maxResolution.x >= MIN_WIDTH_4K_SCREEN && maxResolution.y >= MIN_HEIGHT_4K_SCREEN
        }
        return false
    }

    fun addCutoutToWindow(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Lets content draw into the short-edge cutout and sets the fullscreen window flag.
            // removeCutoutToWindow undoes both.
            activity.window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    fun removeCutoutToWindow(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    fun getVolumeAsPercent(context: Context): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The volume is multiplied before the integer division so precision is kept; for example
        // level 7 of 15 gives 700 / 15 = 46.
        val currentVolume =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * AUDIO_PERCENTAGE_RATIO
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        return currentVolume / maxVolume
    }

}
