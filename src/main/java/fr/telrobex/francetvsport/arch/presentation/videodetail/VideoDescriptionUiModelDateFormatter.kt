/*
 * Builds French display text for a video's broadcast. Live videos get their start time and their
 * planned start-to-end range. Clips and replays get a date, a time and a compact duration.
 * Timestamps are read as epoch seconds and shown in Europe/Paris local time, with hours and
 * minutes padded by withZeroOnTheLeftIfNeeded.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Contains helper methods to get some well formatted string representing dates or durations
 */
class VideoDescriptionUiModelDateFormatter {

    fun formatDateForLiveVideo(startTimeStamp: Long, endTimeStamp: Long): String {
        val startDateFormatted: String = transformTimeStampTo24FrenchFormat(startTimeStamp)
        val endTimeFormatted: String = transformTimeStampTo24FrenchFormat(endTimeStamp)
        // The start time appears twice: once as the "since" time and once as the start of the
        // planned range. The newline splits the text into two lines.
        return "En cours de diffusion depuis $startDateFormatted " +
                "\n" +
                "Durée prévue de $startDateFormatted à $endTimeFormatted"
    }

    /**
     * Timestamps are epoch seconds, turned into millis here. Europe/Paris follows the
     * daylight saving shift, e.g. 0 gives "01h00".
     */
    private fun transformTimeStampTo24FrenchFormat(timestamp: Long): String {
        val time = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(timestamp * 1000),
            ZoneId.of("Europe/Paris")
        )
        // The same zone is attached again, so the hour and minute fields equal those of time.
        val frozenTime = ZonedDateTime.of(time, ZoneId.of("Europe/Paris"))

        return "${frozenTime.hour.withZeroOnTheLeftIfNeeded()}h${frozenTime.minute.withZeroOnTheLeftIfNeeded()}"
    }

    fun formatDateForClipOrReplayVideo(startTimeStamp: Long, duration: Int): String {
        val durationFormatted = formatDuration(duration)
        return "Diffusé le ${transformTimeStampYearsMonthDayFrenchFormat(startTimeStamp)} à " +
                "${transformTimeStampTo24FrenchFormat(startTimeStamp)} " +
                "\n" +
                "$durationFormatted"
    }

    private fun transformTimeStampYearsMonthDayFrenchFormat(timestamp: Long): String {
        val time = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(timestamp * 1000),
            ZoneId.of("Europe/Paris")
        )
        // Day and month are not padded, and the year is shown as its offset from 2000, so 2024
        // gives 24.
        return "${time.dayOfMonth}/${time.monthValue}/${time.year - 2000}"
    }

    private fun formatDuration(duration :Int): String {
        // The seconds are split into units, so 3725 gives 1 hour, 2 minutes and 5 seconds.
        val second = duration % 60
        val minute = (duration / 60) % 60
        val hour = (duration / 60) / 60

        val secondFormatted = String.format("%02d", second)
        val minuteFormatted = String.format("%02d", minute)
        val hourFormatted = String.format("%02d", hour)

        val builder = StringBuilder()

        // Only the two largest non-zero units are kept. For example, 3725 gives 01h02 with the
        // seconds dropped, 125 gives 02m05, 45 gives 45s and 0 gives 00s.
        if (hour > 0) {
            builder.append(hourFormatted).append("h").append(minuteFormatted)
        } else if (minute > 0) {
            builder.append(minuteFormatted).append("m").append(secondFormatted)
        } else {
            builder.append(secondFormatted).append("s")
        }

        return builder.toString()
    }
}
