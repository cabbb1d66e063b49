/*
 * Resizes the classement widget WebView after its page fully loads, setting it to match the
 * parent's width and wrap its content's height. Errors are logged, not thrown.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper

internal class ClassementWidgetWebChromeClient(
    private val fragment: EventFifaFragment,
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // The resize waits for 100 percent so that wrap-content measures the finished page, not a
        // partly rendered one.
        if (newProgress == 100) {
            try {
                fragment.binding.zoomLayout.classementWidget.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } catch (e: Exception) {
                with(TimberLogHelper) {
                    // Logs at error priority through TimberLogHelper.
                    this@ClassementWidgetWebChromeClient.logcat(Priority.E) { "setMedalsWidget error ${e.message}" }
                }
            }
        }
    }
}
