package fr.telrobex.francetvsport.arch.presentation.articledetails

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import java.text.SimpleDateFormat
import java.util.Date

private val isoDateParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
private val articleDateFormat = SimpleDateFormat("dd/MM/yy - HH'h'mm")
/**
 * Unparsable input gives "". Output uses the default zone, so "2021-03-05T14:07:00+0100" becomes
 * "05/03/21 - 14h07" on a +01:00 device.
 */
fun String.formatIsoToDate(): String = try {
    articleDateFormat.format(isoDateParser.parse(this) ?: Date())
} catch (e: Exception) {
    ""
}

internal fun ViewGroup.getInflater(): LayoutInflater {
    return LayoutInflater.from(context)
}

private const val SQUARE_WIDTH = 84

// Removes leading and trailing line breaks while keeping the spans.
fun trimSpannable(spannable: SpannableStringBuilder): SpannableStringBuilder {
    var trimStart = 0
    var trimEnd = 0

    var text: String = spannable.toString()


    while (text.isNotEmpty() && text.startsWith("\n")) {
        text = text.substring(1)
        trimStart += 1
    }

    while (text.isNotEmpty() && text.endsWith("\n")) {
        text = text.substring(0, text.length - 1)
        trimEnd += 1
    }

    // The second delete sees the already shortened length, so "\n\nab\n" loses 2 then 1 chars,
    // leaving "ab". Text of only newlines becomes empty.
    return spannable.delete(0, trimStart).delete(spannable.length - trimEnd, spannable.length)
}
