/*
 * Watches the result web view's load progress and, once it reaches 100, switches the web view to
 * full width with wrap-content height.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper
import fr.telrobex.francetvsport.arch.databinding.LayoutNewEventResultBinding

class ResultWebChromeClient(
    private val binding: LayoutNewEventResultBinding
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, progress: Int) {
        // Once the page is fully loaded, let the web view wrap its content height
        if (progress == 100) {
            try {
                binding.resultWebview.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            } catch (e: Exception) {
                // Any failure while replacing the layout params is caught and logged at error
                // level instead of being thrown from the progress callback.
                with(TimberLogHelper) {
                    this@ResultWebChromeClient.logcat(Priority.E) { "setMedalsWidget error ${e.message}" }
                }
            }
        }
    }
}
