/*
 * Screen-reader helpers: fetch the accessibility service, test whether touch exploration is on,
 * and announce focus on a view after a delay.
 */
package fr.telrobex.player.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import fr.telrobex.player.util.InternalApi

@InternalApi
object AccessibilityUtils {

    const val DEFAULT_DELAY_BEFORE_AUTO_FOCUS = 320L

    /**
     * Returns the same view immediately, before the event fires after the delay; a null view posts
     * nothing and yields null.
     */
    fun doAutoFocus(view: View?, delayBeforeFocus: Long = DEFAULT_DELAY_BEFORE_AUTO_FOCUS): View? {
        view?.postDelayed({
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, delayBeforeFocus)
        return view
    }

    fun getAccessibilityManager(context: Context): AccessibilityManager? {
        return context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    }

    fun isAccessibilityEnabled(context: Context): Boolean {
        return getAccessibilityManager(context)?.isTouchExplorationEnabled ?: false
    }
}
