/*
 * Link span that draws without an underline, opens its URL through an ACTION_VIEW intent on click,
 * and reports the click when given a suitable view model.
 */
package fr.telrobex.login.app.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModel

class URLSpanNoUnderline(url: String?, val viewModel: ViewModel? = null) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        val uri = Uri.parse(url)
        val context = widget.context
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Tags the intent with this app's package so a browser can reuse its existing window for
        // links from this app.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
        try {
            context.startActivity(intent)
            // Reached only if startActivity returns; when no activity handles the URI the
            // exception is swallowed and nothing is reported.
            sendTrackingEvent(url)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Works on a SpannableString copy, replaces each URLSpan with this class carrying this span's
     * viewModel, then sets the copy back on the view.
     */
    fun stripUnderlines(textView: TextView) {
        val spannable = SpannableString(textView.text)
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

        var span: URLSpan
        for (i in spans.indices) {
            span = spans[i]
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            span = URLSpanNoUnderline(span.url, viewModel)
            spannable.setSpan(span, start, end, 0)
        }

        textView.text = spannable
    }

    /**
     * Clicks are reported only when viewModel is a MyAccountViewModel; a null or other model
     * leaves them untracked.
     */
    private fun sendTrackingEvent(url: String) {
        (viewModel as? MyAccountViewModel)?.sendClickEventOnLink(url)
    }
}
