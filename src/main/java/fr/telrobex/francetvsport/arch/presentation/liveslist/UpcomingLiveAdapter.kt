/*
 * Lists upcoming lives with one holder type, handing each holder its item and the bell callback.
 * Below it, a private builder fills notification_enabled_alert the same way
 * NotificationAlertFormatter does. The internal announce function sends that text as an
 * accessibility announcement so screen readers speak it.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.content.Context
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.presentation.util.DateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.capitalizeFirstChar
import java.util.ArrayList
import java.util.Locale

/**
 * items is held by reference and read on every bind and count, so the caller must notify the
 * adapter after changing it.
 */
class UpcomingLiveAdapter(
    private val items : ArrayList<Live>,
    private val onClickOnNotificationBell: ((Live) -> Unit)
) : RecyclerView.Adapter<UpcomingLiveViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingLiveViewHolder {
        return UpcomingLiveViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: UpcomingLiveViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, onClickOnNotificationBell)
    }

    override fun getItemCount(): Int = items.size
}

private const val UPCOMING_SQUARE_WIDTH_DP = 92

private fun generateNotificationEnabledText(context: Context, item: Live): String {
    val day = DateFormatter.formatUpcomingBroadCastingDay(item.broadcastBeginDate)
    val time = DateFormatter.formatUpcomingBroadCastingTime(item.broadcastBeginDate)
    // Argument order matters: the template receives the time first, then the capitalised day, then
    // the title.
    return String.format(
        Locale.getDefault(),
        context.getString(R.string.notification_enabled_alert),
        time,
        day.capitalizeFirstChar(),
        item.videoTitle
    )
}

internal fun announceForAccessibilityNotificationEnabledText(context: Context, item: Live) {
    val accessibilityService = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // Without an enabled accessibility service no event is built or sent.
    if (accessibilityService.isEnabled) {
        val event = AccessibilityEvent.obtain()
        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        event.text.add(generateNotificationEnabledText(context, item))
        accessibilityService.sendAccessibilityEvent(event)
    }
}
