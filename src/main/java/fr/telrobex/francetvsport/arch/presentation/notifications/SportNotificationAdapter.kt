/*
 * Shows notification settings as rows, each with a title and a switch, and reports every switch
 * tap through the callback given to the adapter. The adapter passes that callback to each view
 * holder it creates. bind fills a row from its model and installs a click listener that sends the
 * switch's checked state along with the bound model. DiffUtil matches rows by notificationKey and
 * rebinds a row only when its model compares unequal, so submitting a fresh list updates existing
 * rows in place.
 */
package fr.telrobex.francetvsport.arch.presentation.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.databinding.ItemSportNotificationBinding
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt

class SportNotificationAdapter(private val onClick: (Boolean, SportNotificationsUiModel) -> Unit) :
    ListAdapter<SportNotificationsUiModel, SportNotificationAdapter.SportNotificationViewHolder>(SportNotificationsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportNotificationViewHolder {
        return SportNotificationViewHolder.from(parent, onClick)
    }

    override fun onBindViewHolder(holder: SportNotificationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class SportNotificationViewHolder(
        private val binding: ItemSportNotificationBinding,
        private val onClick: (Boolean, SportNotificationsUiModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(
                parent: ViewGroup,
                onClick: (Boolean, SportNotificationsUiModel) -> Unit
            ): SportNotificationViewHolder {
                val inflater = with(ViewGroupExt) { parent.getLayoutInflater() }
                return SportNotificationViewHolder(ItemSportNotificationBinding.inflate(inflater, parent, false), onClick)
            }
        }

        fun bind(item: SportNotificationsUiModel) {
            // Activated items show their event name, others their sport name; for example,
            // isActivated = true with eventName "X" titles the row "X".
            binding.notificationTitle.text = if (item.isActivated) item.eventName else item.sportName
            binding.notificationSwitch.isChecked = item.isEnabled
            // The listener is replaced on every bind, so a recycled holder reports the model it
            // currently shows, and because it is a click listener, setting isChecked just above
            // does not fire the callback.
            binding.notificationSwitch.setOnClickListener {
                // By the time the click listener runs, the switch has already toggled, so
                // isChecked is the new state chosen by the user.
                onClick(binding.notificationSwitch.isChecked, item)
            }
        }
    }

    private class SportNotificationsDiffCallback : DiffUtil.ItemCallback<SportNotificationsUiModel>() {
        override fun areItemsTheSame(oldItem: SportNotificationsUiModel, newItem: SportNotificationsUiModel): Boolean =
            oldItem.notificationKey == newItem.notificationKey

        /**
         * Data class equality compares all seven fields, so a change in isEnabled or in either
         * name makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: SportNotificationsUiModel, newItem: SportNotificationsUiModel): Boolean = oldItem == newItem
    }
}
