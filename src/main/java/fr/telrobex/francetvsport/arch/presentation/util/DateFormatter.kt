/*
 * Turns broadcast timestamps, given as epoch seconds, and durations, given in seconds, into French
 * display strings. Most methods convert a timestamp to Paris local time through
 * getFrenchLocalDateTime. formatEpgBroadCastingHour instead uses SimpleDateFormat, which applies
 * the device's default time zone. Each duration formatter splits seconds into hours, minutes and
 * seconds in the same way but has its own rules for which parts appear and how they are padded.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import fr.telrobex.francetvsport.arch.presentation.videodetail.withZeroOnTheLeftIfNeeded
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

object DateFormatter {
    /**
     * Builds "de <begin> à <end>", with both times in Paris local time.
     */
    fun formatBroadCastingTime(
        broadcastBeginDate: Long,
        broadcastEndDate: Long
    ): String {
        val frenchBroadcastBeginDate = getFrenchLocalDateTime(broadcastBeginDate)
        val frenchBroadcastEndDate = getFrenchLocalDateTime(broadcastEndDate)
        return "de ${formatTo23h59Format(frenchBroadcastBeginDate)} à ${
            formatTo23h59Format(
                frenchBroadcastEndDate
            )
        }"
    }

    /**
     * Writes the hour, the letter "h", then the minute.
     */
    private fun formatTo23h59Format(time: LocalDateTime) =
        "${time.hour.withZeroOnTheLeftIfNeeded()}h${time.minute.withZeroOnTheLeftIfNeeded()}"

    fun formatUpcomingBroadCastingTime(
        broadcastBeginDate: Long
    ): String {
        // Gives the same result as formatTo23h59Format applied to the begin date.
        val frenchBroadcastBeginDate = getFrenchLocalDateTime(broadcastBeginDate)
        return "${frenchBroadcastBeginDate.hour.withZeroOnTheLeftIfNeeded()}h${frenchBroadcastBeginDate.minute.withZeroOnTheLeftIfNeeded()}"
    }

    fun formatUpcomingBroadCastingDay(
        broadcastBeginDate: Long
    ): String {
        // Weekday and month names come out in full French, such as "samedi" and "mars", with the
        // day of the month between them.
        val frenchBroadcastBeginDate = getFrenchLocalDateTime(broadcastBeginDate)
        return "${
            frenchBroadcastBeginDate.dayOfWeek.getDisplayName(
                TextStyle.FULL,
                Locale.FRANCE
            )
        } ${frenchBroadcastBeginDate.dayOfMonth.withZeroOnTheLeftIfNeeded()} ${
            frenchBroadcastBeginDate.month.getDisplayName(
                TextStyle.FULL,
                Locale.FRANCE
            )
        }"
    }

    fun formatEpgBroadCastingDay(
        broadcastBeginDate: Long
    ): String {
        // Gives the same output as formatUpcomingBroadCastingDay, but without the weekday.
        val frenchBroadcastBeginDate = getFrenchLocalDateTime(broadcastBeginDate)
        return "${frenchBroadcastBeginDate.dayOfMonth.withZeroOnTheLeftIfNeeded()} ${
            frenchBroadcastBeginDate.month.getDisplayName(
                TextStyle.FULL,
                Locale.FRANCE
            )
        }"
    }

    fun formatEpgBroadCastingHour(
        broadcastBeginDate: Long
    ): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.FRANCE)
        // Multiplies seconds by 1000 to get milliseconds. A time of 20:05 then becomes "20h05"
        // once the first colon is replaced.
        val date = sdf.format(Date(broadcastBeginDate.times(1000)))
        return date.replaceFirst(":", "h")
    }

    fun formatDateDuration(
        startTimeStamp: Long,
        duration: Int
    ): String {
        val durationString = formatDuration(duration)
        // Produces "diffusé le <day month> | <duration>", with the duration taken from
        // formatDuration.
        return "diffusé le ${formatEpgBroadCastingDay(startTimeStamp)} | $durationString"
    }

    /**
     * Seconds are shown only when the duration is under a minute. For example, 3725 gives hours 1,
     * minutes 2, seconds 5 and so "1h02"; 3600 gives "1h"; 125 gives "2min"; 0 gives "0s".
     */
    fun formatDuration(duration: Int): String {
        val seconds = duration % 60
        val minutes = (duration / 60) % 60
        val hours = (duration / 60) / 60
        return buildString {
            if (hours > 0) {
                append(hours)
                append("h")
                if (minutes > 0)
                    append("%02d".format(minutes))
            } else if (minutes > 0) {
                append(minutes)
                append("min")
            } else
                append(seconds).append("s")
        }
    }

    /**
     * Unlike formatDuration, minutes after hours are always two digits and seconds are padded. For
     * example, 3600 gives "1h00", 125 gives "2min" and 5 gives "05s".
     */
    fun formatDurationForEpg(duration: Int): String {
        val seconds = duration % 60
        val minutes = (duration / 60) % 60
        val hours = (duration / 60) / 60
        return buildString {
            val secondsNumberFormat = "%02d".format(seconds)
            val minutesNumberFormat = "%02d".format(minutes)
            val hoursNumberFormat = "%02d".format(hours)

            if (hours > 0) {
                append(hours).append("h").append(minutesNumberFormat)
            } else if (minutes > 0) {
                append(minutes).append("min")
            } else if (minutes == 0) {
                append(secondsNumberFormat).append("s")
            }
        }
    }

    fun formatDurationForAccessibility(duration: Int): String {
        val seconds = duration % 60
        val minutes = (duration / 60) % 60
        val hours = (duration / 60) / 60

        // Pads to two digits, then turns a leading zero into a space. So 5 becomes " 5", and 0
        // becomes " 0", because only the first zero is replaced.
        val secondsNumberFormat = "%02d".format(seconds).let {
            if (it[0] == '0') {
                it.replaceFirst('0', ' ')
            } else {
                it
            }
        }

        val minutesNumberFormat = "%02d".format(minutes).let {
            if (it[0] == '0') {
                it.replaceFirst('0', ' ')
            } else {
                it
            }
        }
        val hoursNumberFormat = "%02d".format(hours).let {
            if (it[0] == '0') {
                it.replaceFirst('0', ' ')
            } else {
                it
            }
        }
        // For example, 3725 gives "durée  1heures 2", dropping the seconds; 125 gives "durée
        // 2minutes 5"; and 45 gives "durée 45secondes".
        return buildString {
            append("durée ")
            if (hours > 0) {
                append(hoursNumberFormat).append("heures").append(minutesNumberFormat)
            } else if (minutes > 0) {
                append(minutesNumberFormat).append("minutes").append(secondsNumberFormat)
            } else {
                append(secondsNumberFormat).append("secondes")
            }
        }
    }

    /**
     * Multiplies seconds by 1000, and Europe/Paris then applies the winter or summer offset that
     * is in force at that instant.
     */
    private fun getFrenchLocalDateTime(epochSeconds: Long): LocalDateTime {
        return LocalDateTime.ofInstant(
            Instant.ofEpochMilli(epochSeconds.times(1000)),
            ZoneId.of("Europe/Paris")
        )
    }

}
