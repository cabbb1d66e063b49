/*
 * Turns an article's ISO offset timestamp into a French label that is relative (just now, minutes
 * or hours ago) or, after a day, an absolute date and hour. The current time comes from a
 * DateNowProvider, so callers can pass a fixed clock instead of the device clock.
 */
package fr.telrobex.francetvsport.arch.presentation.home.util

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object ArticleModificationDateFormatter {

    fun getPublishDate(modificationDate: String, dateNow: DateNowProvider): String {
        return try {
            // ISO_OFFSET_DATE_TIME requires an offset such as +02:00. The parsed time is converted
            // to the device time zone before being compared with now().
            val parsedDate = OffsetDateTime.parse(
                modificationDate,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME
            ).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()

            // until() truncates toward zero and each line reads now() again, so 90 seconds gives 1
            // minute and 150 minutes gives 2 hours; a modification date in the future yields
            // negative counts and lands in the first branch.
            val timeSinceModificationSecond = parsedDate.until(dateNow.now(), ChronoUnit.SECONDS)
            val timeSinceModificationMinute = parsedDate.until(dateNow.now(), ChronoUnit.MINUTES)
            val timeSinceModificationHour = parsedDate.until(dateNow.now(), ChronoUnit.HOURS)

            val datePublishFormatted: String =
                parsedDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            // For example 14:05 becomes 14h05.
            val publishHourFormatted: String =
                parsedDate.format(DateTimeFormatter.ofPattern("HH:mm")).replace(':', 'h')

            when {
                timeSinceModificationSecond <= 59 -> "à l'instant"
                timeSinceModificationMinute == 1L -> "Il y a $timeSinceModificationMinute minute"
                timeSinceModificationMinute in 2..59 -> "Il y a $timeSinceModificationMinute minutes"
                timeSinceModificationHour == 1L -> "Il y a $timeSinceModificationHour heure"
                // Hour 1 is caught by the branch above, so in practice this branch handles hours 2
                // to 23.
                timeSinceModificationHour.toFloat() in 1.toDouble()..23.59 -> "Il y a $timeSinceModificationHour heures"
                timeSinceModificationHour >= 24 -> "Le $datePublishFormatted à $publishHourFormatted"
                else -> ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    interface DateNowProvider {
        fun now(): LocalDateTime
    }

    object DateNowProviderImpl : DateNowProvider {
        override fun now(): LocalDateTime = LocalDateTime.now()
    }
}
