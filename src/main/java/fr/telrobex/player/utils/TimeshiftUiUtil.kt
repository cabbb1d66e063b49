/*
 * Formats how far playback sits behind the live edge, as a visible label and as a content
 * description. The gap in seconds is stored in a Date as milliseconds from the epoch and formatted
 * in UTC, so the clock fields read as elapsed time. Both public functions share one formatter and
 * one Date and reapply the pattern on every call.
 */
package fr.telrobex.player.utils

import fr.telrobex.player.util.InternalApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@InternalApi
object TimeshiftUiUtil {
    private const val TIMESHIFT_TEXT_PATTERN_MINUTES = "- mm 'min'"
    private const val TIMESHIFT_TEXT_PATTERN_HOURS = "- HH'h'mm"
    private const val TIMESHIFT_TEXT_PATTERN_CONTENT_DESCRIPTION_MINUTES = "- m 'min'"
    private const val TIMESHIFT_TEXT_PATTERN_CONTENT_DESCRIPTION_HOURS = "- H'h'mm"
    private const val TIMESHIFT_MIN_DIFFERED_DURATION = 60

    private val format: SimpleDateFormat = SimpleDateFormat().apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val date: Date = Date()

    fun getDifferedLabelText(position: Int, duration: Int): String {
        val differedDuration = getDifferedDuration(position, duration)
        // Gaps under an hour show minutes only. For example, 754 s reads 00:12:34 and gives "- 12
        // min", while 3725 s reads 01:02:05 and gives "- 01h02".
        format.applyPattern(
            if (differedDuration < 3600) {
                TIMESHIFT_TEXT_PATTERN_MINUTES
            } else {
                TIMESHIFT_TEXT_PATTERN_HOURS
            }
        )
        date.time = differedDuration * 1000L
        return format.format(date)
    }

    fun getDifferedLabelContentDescription(position: Int, duration: Int): String {
        val differedDuration = getDifferedDuration(position, duration)
        // The unpadded m and H patterns give "- 5 min" for 300 s and "- 1h02" for 3725 s.
        format.applyPattern(
            if (differedDuration < 3600) {
                TIMESHIFT_TEXT_PATTERN_CONTENT_DESCRIPTION_MINUTES
            } else {
                TIMESHIFT_TEXT_PATTERN_CONTENT_DESCRIPTION_HOURS
            }
        )
        date.time = differedDuration * 1000L
        return format.format(date)
    }

    private fun getDifferedDuration(position: Int, duration: Int): Int {
        // Duration 1000 and position 980 give 20, which is raised to 60 and shown as "- 01 min".
        return (duration - position).coerceAtLeast(TIMESHIFT_MIN_DIFFERED_DURATION)
    }
}
