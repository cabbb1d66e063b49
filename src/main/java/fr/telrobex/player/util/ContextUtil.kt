/*
 * Finds the Activity behind a Context and supplies the screen's display cutout across API levels.
 * On API 29 and from API 30 up, the cutout is read straight from the display. On API 28,
 * onAttachForCutout must run first to capture the cutout from the window insets together with the
 * rotation at that moment. getSafeCutout then shifts those saved insets to follow the current
 * rotation. Both saved values live in this singleton and are shared by every caller.
 */
package fr.telrobex.player.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Build
import android.view.DisplayCutout
import fr.telrobex.player.util.extensions.rotateLeft
import kotlin.jvm.JvmStatic

@InternalApi
object ContextUtil {

    /**
     * Cutout captured by onAttachForCutout, used only on API 28.
     */
    private var cutoutSdk28: DisplayCutout? = null
    /**
     * Surface rotation (0 to 3) at the moment the cutout was captured.
     */
    private var onAttachOrientation: Int? = null

    /**
     * Saves the screen [DisplayCutout] and the current rotation on SDK_INT >= [Build.VERSION_CODES.P].
     * They are read back by [getSafeCutout] on [Build.VERSION_CODES.P].
     */
    fun onAttachForCutout(context: Context) {
        // Values are stored only when the insets report a cutout; otherwise any earlier values
        // stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getActivity(context)?.window?.decorView?.rootWindowInsets?.displayCutout?.let { displayCutout ->
                cutoutSdk28 = displayCutout
                onAttachOrientation = DeviceUtil.getRotation(context)
            }
        }
    }

    fun getSafeCutout(context: Context): DisplayCutout? {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> context.display?.cutout
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> getActivity(context)?.windowManager?.defaultDisplay?.cutout
            Build.VERSION.SDK_INT == Build.VERSION_CODES.P -> buildCutoutWithOrientation(context)
            else -> null
        }
    }

    private fun buildCutoutWithOrientation(context: Context): DisplayCutout? {
        val cutout = cutoutSdk28
        val attachOrientation = onAttachOrientation
        // If nothing was captured, this returns the saved cutout as is, which may be null.
        if (cutout == null || attachOrientation == null) return cutoutSdk28
        var currentOrientation = DeviceUtil.getRotation(context)
        // Wraps negative differences into 0..3; for example, captured at rotation 3 and now at 1
        // gives -2 + 4 = 2.
        var offset = currentOrientation - attachOrientation
        if (offset < 0) offset += 4
        // Safe insets in left, top, right, bottom order, rotated by offset positions through
        // rotateLeft.
        val tempCutout = arrayOf(
            cutout.safeInsetLeft,
            cutout.safeInsetTop,
            cutout.safeInsetRight,
            cutout.safeInsetBottom
        ).rotateLeft(offset)

        val tempRect = Rect(tempCutout[0], tempCutout[1], tempCutout[2], tempCutout[3])
        // The rebuilt cutout carries only the rotated safe insets and no bounding rectangles.
        return android.view.DisplayCutout(tempRect, null)
    }

    @JvmStatic
    fun getActivity(contextSrc: Context?): Activity? {
        var context: Context? = contextSrc
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
