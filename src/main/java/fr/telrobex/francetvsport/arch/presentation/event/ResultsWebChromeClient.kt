/*
 * Resizes the result WebView held by a LayoutEventResultBinding once its page reports full
 * progress, to full width and content height. Any exception is logged, not thrown.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper
import fr.telrobex.francetvsport.arch.databinding.LayoutEventResultBinding

/**
 * Holds the binding itself instead of a fragment, so it only depends on this result layout.
 */
internal class ResultsWebChromeClient(
    private val binding: LayoutEventResultBinding,
) : WebChromeClient() {
    override fun onProgressChanged(v: WebView?, progress: Int) {
        // Only the 100 percent callback acts, so that wrap-content is applied after the page has
        // loaded.
        if (progress == 100) {
            try {
                binding.resultWebview.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } catch (e: Exception) {
                // A failure while replacing the layout params is logged at error priority and the
                // callback returns normally.
                with(TimberLogHelper) {
                    this@ResultsWebChromeClient.logcat(Priority.E) { "setMedalsWidget error ${e.message}" }
                }
            }
        }
    }
}
