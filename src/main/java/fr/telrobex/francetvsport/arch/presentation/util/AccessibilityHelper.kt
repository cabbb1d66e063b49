/*
 * Swaps in an accessibility delegate that keeps a view's default node information but blanks its
 * class name, so screen readers skip naming the widget kind. Any delegate already set on the view
 * is replaced.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object AccessibilityHelper {

    /**
     * Screen readers read the view's text without announcing its kind of view.
     */
    fun disableClassAnnouncementDelegate(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // This runs after super has filled the node; if it ran first, super would set the
                // class name back.
                info.className = ""
            }
        })
    }
}
