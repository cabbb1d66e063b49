/*
 * Formats and parses times for the player: seconds into clock strings, dates into hour labels, and
 * server header dates and ISO 8601 durations into values. It also computes the seconds left before
 * a program starts in a timeshift window. Each call builds its own Formatter or SimpleDateFormat,
 * and parse failures are logged and turned into null.
 */
package fr.telrobex.player.util

import fr.telrobex.player.util.logger.Log
import fr.telrobex.player.webservice.model.gateway.BroadcastTime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Utility for simple date operations
 */
object TimeUtil {
    const val SECOND_IN_MILLIS = 1000L
    const val SECOND_IN_MILLIS_INT = 1000
    const val TAG = "TimeUtil"
    private const val FORMAT_TIME_HOURS = "%02d:%02d:%02d"
    private const val FORMAT_TIME_MINUTES = "%02d:%02d"
    private const val FORMAT_TIME = "HH'h'mm"
    const val FORMAT_SERVER_HEADER = "EEE, d MMM yyyy HH:mm:ss z"
    const val HOUR_IN_SECONDS_INT = 3600
    const val MINUTE_IN_SECONDS_INT = 60
    private const val EMPTY = ""

    /**
     * Format time to digital clock format
     *
     * @param timeInSeconds the time to format
     * @return a formatted time as 00:00
     */
    fun formatTime(timeInSeconds: Int): String {
        // Example: 3725 gives 5 s, 2 min and 1 h, formatted as "01:02:05"; 125 has no hours and
        // gives "02:05".
        val seconds = timeInSeconds % 60
        val minutes = (timeInSeconds / 60) % 60
        val hours = timeInSeconds / 3600

        return Formatter(Locale.getDefault())
            .run {
                when {
                    hours > 0 -> format(FORMAT_TIME_HOURS, hours, minutes, seconds).toString()
                    else -> format(FORMAT_TIME_MINUTES, minutes, seconds).toString()
                }.also {
                    close()
                }
            }
    }

    fun formatDate(date: Date?): String {
        // Renders hours and minutes around a literal h, so 14:05 becomes "14h05"; a null date
        // gives an empty string.
        val format = SimpleDateFormat(FORMAT_TIME, Locale.FRANCE)
        return date?.let {
            return format.format(date) ?: EMPTY
        } ?: EMPTY
    }

    /**
     * The UK locale lets English day and month names in FORMAT_SERVER_HEADER dates parse.
     */
    fun getServerFormattedDate(formattedDate: String): Date? =
        getDate(formattedDate, FORMAT_SERVER_HEADER, Locale.UK)

    private fun getDate(date: String, format: String, locale: Locale): Date? {
        return try {
            SimpleDateFormat(format, locale).parse(date)
        } catch (e: Exception) {
            Log.e(TAG, "Unable to build date from string", e)
            null
        }
    }

    /**
     * Returns getRealMax(max) minus the seconds elapsed since broadcastTime.date plus timeDelay.
     * Example: max 3570 gives 3600, and with 1200 s elapsed and no delay the result is 2400. Null
     * when max is null or not positive, or when broadcastTime or its date is null.
     */
    fun calculateTimeBeforeProgram(broadcastTime: BroadcastTime?, max: Int?): Int? {
        return if (max == null || max <= 0 || broadcastTime == null) {
            null
        } else {
            broadcastTime.date?.let {
                val timeToProgram = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - it.time).toInt()
                return (TimeshiftUtil.getRealMax(max) - timeToProgram + broadcastTime.timeDelay).toInt()
            }
        }
    }

    @Suppress("MagicNumber")
    fun getDurationISO8601(formattedDuration: String): Int? {
        return try {
            // Example: "PT1H30M" becomes "1H30M", then "1H30", giving 1 hour and 30 minutes, 5400
            // s. "PT45M" has no H, so hours default to "0" and substringAfter keeps "45" whole,
            // giving 2700 s.
            val duration = formattedDuration.substringAfter("PT")
            val durationToParse = duration.substringBefore("M")
            val minutesHourString = durationToParse.substringBefore("H", "0")
            val minutesHour = minutesHourString.toInt()
            val secondsString = durationToParse.substringAfter("H").run {
                // Parsing can fail if empty
                if (isNotEmpty()) toInt() else 0
            }
            val secondsPerHour = TimeUnit.HOURS.toSeconds(minutesHour.toLong()).toInt()
            val secondsPerMinute = TimeUnit.MINUTES.toSeconds(secondsString.toLong()).toInt()
            secondsPerHour + secondsPerMinute
        } catch (e: Exception) {
            Log.e(TAG, "Unable to get duration of $formattedDuration")
            null
        }
    }

    /**
     * Truncates milliseconds to whole seconds, so 1999 gives 1.
     */
    @Suppress("MagicNumber")
    internal fun Long.toSeconds() = (this / SECOND_IN_MILLIS).toInt()
}
