/*
 * Groups lives into per-day ComingLive entries, each labelled with a capitalised weekday name, day
 * number and month name in the default locale. The list is walked in order, and each broadcast
 * begin time is multiplied by MILLI and turned into a Calendar. A new group starts only when a
 * live falls on a later calendar day than the current group's day, so a live dated earlier stays
 * in the current group and the input should be sorted by start time. Titles are rewritten in place
 * on the Live objects passed in.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import fr.telrobex.francetvsport.arch.domain.entities.videos.ComingLive
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class UpcomingLivesUtil {

    /**
     * Returns one ComingLive per run of same-day lives, in input order; e.g. lives on Mon, Mon,
     * Tue give two groups of 2 and 1.
     */
    fun getComingLivesYatta(livesList: List<Live>): ArrayList<ComingLive> {
        val comingLives = arrayListOf<ComingLive>()

        // An empty input skips everything and returns an empty list.
        if (livesList.isNotEmpty()) {
            val currentLive = livesList[0]
            var dayEventCalendar = getCalendarYatta(currentLive)
            var nextLive = getComingLiveEntity(currentLive)
            var upcomingLives = arrayListOf<Live>()
            upcomingLives.add(nextLive)
            for (i in 1 until livesList.size) {
                val live = livesList[i]
                val newDayEventCalendar = getCalendarYatta(live)
                nextLive = getComingLiveEntity(live)

                // A later day closes the current group under the old day's labels, then opens a
                // new one for this live.
                if (isFarDay(newDayEventCalendar, dayEventCalendar)) {
                    comingLives.add(
                            ComingLive(
                                    getDayName(dayEventCalendar),
                                    getDayNumber(dayEventCalendar),
                                    getMonthName(dayEventCalendar),
                                    upcomingLives)
                    )
                    dayEventCalendar = newDayEventCalendar
                    // A new list is needed because the old one now belongs to the ComingLive just
                    // added.
                    upcomingLives = arrayListOf()
                    upcomingLives.add(nextLive)
                } else {
                    upcomingLives.add(nextLive)
                }
            }
            // The last group is never closed inside the loop, so it is flushed here.
            comingLives.add(
                    ComingLive(
                            getDayName(dayEventCalendar),
                            getDayNumber(dayEventCalendar),
                            getMonthName(dayEventCalendar),
                            upcomingLives)
            )
        }

        return comingLives
    }

    private fun getComingLiveEntity(liveApi: Live): Live {
        // Mutates the caller's Live: a null title becomes an empty string.
        liveApi.title = getComingLiveTitle(liveApi.title)
        return liveApi
    }

    private fun getComingLiveTitle(firsTitle: String?): String {
        val title = firsTitle ?: ""
        return title
    }

    private fun getCalendarYatta(liveApi: Live): Calendar {
        val calendar = Calendar.getInstance()
        // broadcastBeginDate is in seconds, e.g. 90 becomes 90,000 ms.
        calendar.timeInMillis = liveApi.broadcastBeginDate * MILLI
        return calendar
    }

    /**
     * True when the year is later, or the year matches and the day of year is later; 31 December
     * to 1 January counts as later, and the same day gives false.
     */
    private fun isFarDay(calendar: Calendar, oldCalendar: Calendar): Boolean {
        return calendar.get(Calendar.YEAR) > oldCalendar.get(Calendar.YEAR) ||
                (calendar.get(Calendar.YEAR) == oldCalendar.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) > oldCalendar.get(Calendar.DAY_OF_YEAR))
    }

    private fun getElapsedTime(calendar: Calendar): String {
        // The pattern gives hours and minutes around a literal h, e.g. 20h30.
        val dateFormat = SimpleDateFormat(HOUR_PATTERN, Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    private fun getDayName(calendar: Calendar): String {
        val dateDayFormat = SimpleDateFormat(DAY_PATTERN, Locale.getDefault())
        // Upper-cases only the first letter of the weekday name, e.g. lundi becomes Lundi under a
        // French locale.
        return dateDayFormat.format(calendar.time).substring(0, 1).toUpperCase(Locale.getDefault()) + dateDayFormat.format(calendar.time).substring(1)
    }

    private fun getDayNumber(calendar: Calendar): String {
        val result = calendar.get(Calendar.DATE)
        // Digits have no case, so this yields the day of month as plain text, e.g. "7".
        return "$result".substring(0, 1).toUpperCase(Locale.getDefault()) + "$result".substring(1)
    }

    private fun getMonthName(calendar: Calendar): String {
        val monthDayFormat = SimpleDateFormat(MONTH_PATTERN, Locale.getDefault())
        return monthDayFormat.format(calendar.time).substring(0, 1).toUpperCase(Locale.getDefault()) + monthDayFormat.format(calendar.time).substring(1)
    }

    companion object {
        /**
         * Converts the seconds in broadcastBeginDate to milliseconds.
         */
        const val MILLI = 1000
        const val MONTH_PATTERN = "MMMM"
        const val DAY_PATTERN = "EEEE"
        const val HOUR_PATTERN = "HH'h'mm"
    }
}
