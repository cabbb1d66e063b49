/*
 * Fills the notification_enabled_alert template in the default locale with, in order, the live's
 * start time, its start day with the first letter capitalised, and its video title.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.content.Context

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.presentation.util.DateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.capitalizeFirstChar

import java.util.Locale

object NotificationAlertFormatter {
    fun format(context: Context, item : Live) =
        String.format(
            Locale.getDefault(),
            context.getString(R.string.notification_enabled_alert),
            DateFormatter.formatUpcomingBroadCastingTime(item.broadcastBeginDate),
            DateFormatter.formatUpcomingBroadCastingDay(item.broadcastBeginDate)
                .capitalizeFirstChar(),
            item.videoTitle
        )

}
