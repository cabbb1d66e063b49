/*
 * Binds one upcoming live into a list row with square artwork, title, formatted start time, a
 * combined accessibility label and a reminder bell. Rows are built through from() and filled by
 * bind(). A bell tap flips the item's own notification flag, updates the icon and spoken label in
 * place, then passes the item to the callback, which reads the already-flipped state.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemUpcomingLiveBinding
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.presentation.util.DateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt

class UpcomingLiveViewHolder(private val binding : ItemUpcomingLiveBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        fun from(parent: ViewGroup) = UpcomingLiveViewHolder(
            ItemUpcomingLiveBinding.inflate(with(ViewGroupExt) { parent.getLayoutInflater() }, parent, false)
        )
    }

    private val background = binding.upcomingLiveBackground
    private val title = binding.upcomingLiveTitle
    private val date = binding.upcomingLiveDate
    private val bellSwitch = binding.bellSwitch

    fun bind(item: Live, onClickOnNotificationBell: (Live) -> Unit) {
        // Square image width in dp
        GlideHelper.fulfillSquare(
            item.image.square,
            R.drawable.placeholder_1_1,
            R.drawable.placeholder_1_1,
            background,
            92
        )
        title.text = item.videoTitle
        date.text = DateFormatter.formatUpcomingBroadCastingTime(item.broadcastBeginDate)

        // Title and date are joined so a screen reader reads the row as one phrase.
        itemView.contentDescription = "${item.videoTitle}, ${DateFormatter.formatUpcomingBroadCastingTime(item.broadcastBeginDate)}"

        bellSwitch.setImageResource(
            if (item.isNotificationEnabled) R.drawable.bell_enabled else R.drawable.bell_disabled
        )
        // The label names the action a tap would perform, so it is the opposite of the current
        // state.
        bellSwitch.contentDescription = if (item.isNotificationEnabled) {
            "désactiver le rappel pour ce direct"
        } else {
            "activer le rappel pour ce direct"
        }
        bellSwitch.setOnClickListener {
            // The Live object itself is mutated, so a later bind of the same item shows the new
            // state.
            item.isNotificationEnabled = !item.isNotificationEnabled

            if (item.isNotificationEnabled) {
                bellSwitch.setImageResource(R.drawable.bell_enabled)
                // Only enabling triggers an announcement; disabling just changes the label.
                announceForAccessibilityNotificationEnabledText(binding.root.context, item)
                bellSwitch.contentDescription = "désactiver le rappel pour ce direct"
            } else {
                bellSwitch.setImageResource(R.drawable.bell_disabled)
                bellSwitch.contentDescription = "activer le rappel pour ce direct"
            }

            onClickOnNotificationBell.invoke(item)
        }
    }
}
