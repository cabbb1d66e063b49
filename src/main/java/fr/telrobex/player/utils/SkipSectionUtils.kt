/*
 * Does the timing arithmetic for a skip section, the span that starts at timecode and lasts
 * duration. Positions are treated as seconds, since getDelayImpressionCompleted turns its result
 * into milliseconds. Most functions force-unwrap timecode and duration, so callers must pass
 * sections with these fields set.
 */
package fr.telrobex.player.utils

import fr.telrobex.player.webservice.model.gateway.SkipSection
import kotlin.math.min
import kotlin.math.roundToInt

object SkipSectionUtils {

    fun getDelayImpressionCompleted(skipSection: SkipSection?, position: Float): Long {
        // Example: timeBeforeDismiss 10, timecode 30.0, duration 5.6 and position 33.7 give a
        // rounded end of 36, and 36 - 33 = 3, so the result is 3000 ms.
        val intervalForDispayInSeconds = min(
            skipSection!!.timeBeforeDismiss!!,
            (skipSection.timecode!! + skipSection.duration!!).roundToInt() - position.toInt()
        )
        return intervalForDispayInSeconds * 1000L
    }

    fun getTargetSeekPosition(skipSection: SkipSection?): Int? {
        // The result is null when the section or either field is missing; 30.0 + 5.6 rounds to 36.
        return skipSection?.takeIf {
            it.duration != null && it.timecode != null
        }?.let {
            (it.duration!! + it.timecode!!).roundToInt()
        }
    }

    fun canShowSkipSection(position: Float, skipSection: SkipSection): Boolean {
        // The window includes its start and excludes its rounded end.
        return position >= skipSection.timecode!! &&
            position < (skipSection.timecode!! + skipSection.duration!!).roundToInt()
    }

    fun getDelayBeforeDisplay(position: Int, timecode: Float): Float? {
        val delay = timecode - position
        // Only a gap strictly between 0 and 1 is kept: position 12 and timecode 12.4 give 0.4.
        return if (delay > 0 && delay < 1) {
            delay
        } else {
            null
        }
    }

    fun getDelayBeforeDismiss(position: Int, skipSection: SkipSection): Float? {
        val delay = skipSection.timecode!! + skipSection.duration!! - position
        // This uses the unrounded end and accepts zero: an end of 36.0 at position 36 gives 0.
        return if (delay >= 0 && delay < 1) {
            delay
        } else {
            null
        }
    }
}
