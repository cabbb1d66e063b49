/*
 * Helpers for TextView text. One empties the text. The other swaps each URLSpan for a
 * ClickableSpan that hands a resolved url to a callback instead of opening it.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

object TextViewExt {

    /**
     * Clear the text view.
     *
     */
    fun TextView.clear() {
        text = ""
    }

    /**
     * Handle multi-url links.
     *
     */
    fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
        val stringBuilder = SpannableStringBuilder.valueOf(text)
        val urls = stringBuilder.getSpans(0, stringBuilder.length, URLSpan::class.java)
        for (span in urls) {
            val clickable = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val url =
                        if (span.url.contains("https://www") || span.url.startsWith("http://") || span.url.startsWith("https://")) span.url else "https://www.sportnews.example${span.url}"
                    onClicked?.invoke(url)
                }
            }
            val startIndex = stringBuilder.getSpanStart(span)
            val endIndex = stringBuilder.getSpanEnd(span)
            val flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            stringBuilder.setSpan(clickable, startIndex, endIndex, flags)
            // The original URLSpan is dropped so its default handler does not also fire.
            stringBuilder.removeSpan(span)
        }
        text = stringBuilder
        // ClickableSpan.onClick is only called when a link movement method is set.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
