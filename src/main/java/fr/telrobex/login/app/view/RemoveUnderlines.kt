/*
 * Replaces every URLSpan in styled text with an underline-free span over the same range and URL.
 */
package fr.telrobex.login.app.view

import android.text.Spannable
import android.text.Spanned
import android.text.style.URLSpan

fun Spanned.removeUnderlines(): Spannable {
    // Throws ClassCastException unless the receiver is really Spannable; spans are edited in place
    // and the receiver itself is returned.
    val strBuilder = this as Spannable
    val urls = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
    for (span in urls) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        strBuilder.removeSpan(span)
        val url = span.url
        strBuilder.setSpan(URLSpanNoUnderline(url), start, end, 0)
    }
    return strBuilder
}
