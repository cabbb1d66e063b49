/*
 * Shows a list of programme-guide entries as one of three card layouts: replays, lives on air now,
 * and upcoming lives. getItemViewType turns each item into an integer through EpgCardFactory, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder passes the item and the three
 * callbacks to EpgCardViewHolder.bind, which sorts the item again with the same tests and casts
 * the binding to the layout it expects. The two classifications must stay in step, or the cast
 * fails. Upcoming cards flip the item's notification flag on a bell tap; when the system blocks
 * notifications, a dialog opens instead.
 */
package fr.telrobex.francetvsport.arch.presentation.epg

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.EpgCardLiveBinding
import fr.telrobex.francetvsport.arch.databinding.EpgCardReplayBinding
import fr.telrobex.francetvsport.arch.databinding.EpgCardUpcomingBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentUnrecognizedBinding
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.articledetails.getInflater
import fr.telrobex.francetvsport.arch.presentation.notifications.SystemNotificationScreenHelper
import fr.telrobex.francetvsport.arch.presentation.util.DateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.capitalizeFirstChar
import java.util.Locale
import timber.log.Timber

/**
 * onClickVideoCard receives the tapped item and its position at tap time.
 * onClickOnNotificationBell receives the Live after its flag has been flipped.
 * onClickPopupOnNotification receives "accepter" or "refuser" from the permission dialog.
 */
class EpgCardAdapter(private val onClickVideoCard: (VideoDetail, Int) -> Unit,
                     private val onClickOnNotificationBell: (Live) -> Unit,
                     private val onClickPopupOnNotification: (String) -> Unit) : 
    ListAdapter<VideoDetail, EpgCardAdapter.EpgCardViewHolder>(DiffCallback) {

    /**
     * The integer returned here is the viewType that onCreateViewHolder later passes to
     * EpgCardFactory.getBinding, so holders are only ever reused for items of the same kind.
     */
    override fun getItemViewType(position: Int): Int {
        val video = getItem(position)
        return EpgCardFactory.getItemViewType(video)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpgCardViewHolder {
        val viewBinding = EpgCardFactory.getBinding(parent, viewType)
        return EpgCardViewHolder.from(viewBinding)
    }

    /**
     * Click handlers do not use this position. They read adapterPosition when the tap happens, so
     * the index they report stays correct after the list shifts, and a card whose position is
     * NO_POSITION is ignored.
     */
    override fun onBindViewHolder(holder: EpgCardViewHolder, position: Int) {
        holder.bind(getItem(position), onClickVideoCard, onClickOnNotificationBell, onClickPopupOnNotification, position)
    }

    class EpgCardViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VideoDetail, onClickVideoCard: (VideoDetail, Int) -> Unit,
                 onClickOnNotificationBell: (Live) -> Unit,
                 onClickPopupOnNotification: (String) -> Unit,
                 position: Int ) {
            // These branches mirror EpgCardFactory.getItemViewType, so each holder's binding is
            // the type cast below. Items of no known kind got the unrecognized layout and are only
            // logged here, so their view stays as inflated.
            when {
                item is Replay -> renderReplayCard(binding, item as Replay, onClickVideoCard, position)
                // The same Live class goes to two layouts, chosen by isLive: true means on air
                // now, false means upcoming.
                item is Live && item.isLive -> renderLiveCard(binding, item as Live, onClickVideoCard, position)
                item is Live && !item.isLive -> renderUpcomingLiveCard(binding, item as Live,
                    onClickOnNotificationBell, onClickPopupOnNotification)
                else -> Timber.e("unknown type of item: ${item}")
            }
        }

        private fun renderReplayCard(binding: ViewBinding, item: Replay, onClickVideoCard: (VideoDetail, Int) -> Unit, position: Int) {
            val replayBinding = binding as EpgCardReplayBinding
            replayBinding.epgReplayCardTitle.text = item.title
            replayBinding.epgReplayCardDescription.text = item.videoTitle
            replayBinding.epgAirTime.text = DateFormatter.formatEpgBroadCastingHour(item.broadcastBeginDate)

            // The line reads as "diffusé le <day> | <duration>", both formatted from the item.
            val formatDate = "diffusé le ${DateFormatter.formatEpgBroadCastingDay(item.broadcastBeginDate)} | ${DateFormatter.formatDurationForEpg(item.duration)}"
            replayBinding.epgReplayCardAirDate.text = formatDate

            // Holders are recycled, so the unavailable branch must clear the click listener and
            // hide the play icons. Otherwise a card could keep the listener and icons of the
            // replay it showed before.
            if( item.isAvailable){
                replayBinding.root.setOnClickListener {
                    val index = adapterPosition
                    if (index != RecyclerView.NO_POSITION) onClickVideoCard(item, index)
                }
                replayBinding.pictoPlay.visibility = View.VISIBLE
                replayBinding.iconReplay.visibility = View.VISIBLE
                // The spoken description is built from the texts just set, so TalkBack reads the
                // same time, title and description that are shown, followed by the duration in
                // accessible form.
                replayBinding.root.contentDescription = "${replayBinding.epgAirTime.text} , " +
                        "En Replay , ${replayBinding.epgReplayCardTitle.text}, " +
                        "${replayBinding.epgReplayCardDescription.text}, ${DateFormatter.formatDurationForAccessibility(item.duration)}"
            }else{
                replayBinding.root.setOnClickListener(null)
                replayBinding.pictoPlay.visibility = View.GONE
                replayBinding.iconReplay.visibility = View.GONE
                replayBinding.root.contentDescription = "${replayBinding.epgReplayCardTitle.text}" +
                        " ,  pas disponible en replay."
            }

            binding.executePendingBindings()

            GlideHelper.fulfill(item.image.medium_16_9, R.drawable.placehoder_16_9, R.drawable.placehoder_16_9, replayBinding.rectangleCardLiveBackground)
        }

        private fun renderLiveCard(binding: ViewBinding, item: Live, onClickVideoCard: (VideoDetail, Int) -> Unit, position: Int) {
            val liveBinding = binding as EpgCardLiveBinding

            GlideHelper.fulfill(item.image.medium_16_9, R.drawable.placehoder_16_9, R.drawable.placehoder_16_9, liveBinding.rectangleCardLiveBackground)
            liveBinding.epgLiveCardTitle.text = item.title
            liveBinding.epgLiveCardDescription.text = item.videoTitle

            // The secondary progress is two points below the primary. For example, progress 40
            // gives a secondary bar at 38.
            liveBinding.epgCardLiveProgressBar.progress = item.progress()
            liveBinding.epgCardLiveProgressBar.secondaryProgress = item.progress() - 2

            liveBinding.epgAirTime.text = DateFormatter.formatEpgBroadCastingHour(item.broadcastBeginDate)

            liveBinding.root.setOnClickListener {
                val index = adapterPosition
                if (index != RecyclerView.NO_POSITION) onClickVideoCard(item, index)
            }

            // Live cards always get a click listener and a description that ends with the progress
            // percentage, such as "progression est à 40%".
            liveBinding.root.contentDescription = "${liveBinding.epgAirTime.text} , " +
                    "En direct, ${liveBinding.epgLiveCardTitle.text}, " +
                    "${DateFormatter.formatBroadCastingTime(item.broadcastBeginDate, item.broadcastEndDate)}, " +
                    " progression est à ${item.progress()}%"

            binding.executePendingBindings()
        }

        private fun renderUpcomingLiveCard(binding: ViewBinding, item: Live,
                                           onClickOnNotificationBell: (Live) -> Unit,
                                           onClickPopupOnNotification: (String) -> Unit) {
            val upcomingBinding = binding as EpgCardUpcomingBinding

            GlideHelper.fulfill(item.image.medium_16_9, R.drawable.placehoder_16_9, R.drawable.placehoder_16_9, upcomingBinding.rectangleCardLiveBackground)
            upcomingBinding.epgUpcomingLiveCardTitle.text = item.title
            upcomingBinding.epgUpcomingLiveDescription.text = item.videoTitle
            upcomingBinding.epgAirTime.text = DateFormatter.formatEpgBroadCastingHour(item.broadcastBeginDate)
            // The icon and the description follow the flag at bind time. The description names the
            // action a tap would take, so an enabled bell reads "désactiver".
            upcomingBinding.bellSwitch.setImageResource(if (item.isNotificationEnabled) R.drawable.ic_epg_bell_enabled else R.drawable.ic_epg_bell_disabled)
            if (item.isNotificationEnabled){
            upcomingBinding.bellSwitch.contentDescription = "désactiver le rappel pour ce direct"
            }else{
                upcomingBinding.bellSwitch.contentDescription = "activer le rappel pour ce direct"            }
            // Tap flow: if the app's notifications are blocked at system level, the flag is left
            // alone, the bell callback is not called, and the settings dialog is shown. Otherwise
            // the flag is flipped on the item object itself. The icon and description are updated
            // in place without a rebind, and the callback gets the already flipped item.
            upcomingBinding.bellSwitch.setOnClickListener {
                if (!NotificationManagerCompat.from(it.context).areNotificationsEnabled()) {
                    showDialogAlertNotificationPermission(it.context, item, onClickPopupOnNotification)

                }else {
                    item.isNotificationEnabled = !item.isNotificationEnabled
                    if (item.isNotificationEnabled){
                        upcomingBinding.bellSwitch.setImageResource(R.drawable.ic_epg_bell_enabled)
                            // An announcement is sent only when the reminder is switched on.
                            // Switching it off only changes the icon and the description.
                            announceForAccessibilityNotificationEnabledText(binding.root.context, item)
                            upcomingBinding.bellSwitch.contentDescription = "désactiver le rappel pour ce direct"

                            
                    }else{
                        upcomingBinding.bellSwitch.setImageResource(R.drawable.ic_epg_bell_disabled)
                        upcomingBinding.bellSwitch.contentDescription = "activer le rappel pour ce direct"
                    }
                    onClickOnNotificationBell(item)
                }
                binding.executePendingBindings()
            }

        }

        /**
         * Fills the notification_enabled_alert string with three arguments in this order: time,
         * day with its first letter capitalised, and title, formatted with Locale.FRANCE.
         */
        private fun generateNotificationEnabledText(context: Context, item: Live): String {
            val day = DateFormatter.formatUpcomingBroadCastingDay(item.broadcastBeginDate).capitalizeFirstChar()
            val time = DateFormatter.formatUpcomingBroadCastingTime(item.broadcastBeginDate)
            val title = item.title
            return String.format(Locale.FRANCE, context.getString(R.string.notification_enabled_alert), time, day, title)
        }

        /**
         * Does nothing when the accessibility manager reports it is disabled. Otherwise it sends a
         * TYPE_ANNOUNCEMENT event carrying the text, which spoken feedback reads aloud without
         * moving focus.
         */
        private fun announceForAccessibilityNotificationEnabledText(context : Context, item: Live) {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (accessibilityManager.isEnabled) {
                val text = generateNotificationEnabledText(context, item)
                val event = AccessibilityEvent.obtain()
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                event.text.add(text)
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }

        /**
         * The positive button reports "accepter" and then opens the system notification settings.
         * The negative button only reports "refuser". Neither button changes the item's
         * notification flag.
         */
        private fun showDialogAlertNotificationPermission(context: Context, live : Live, onClickPopupOnNotification: (String) -> Unit) {
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.activez_les_notifications))
                .setMessage(context.getString(R.string.vous_pouvez_les_modifier))
                .setPositiveButton(context.getString(R.string.reglages)) { _, _ ->
                    run {
                        onClickPopupOnNotification("accepter")
                        SystemNotificationScreenHelper.goToSystemNotificationScreen(context)
                    }

                }
                .setNegativeButton(context.getString(R.string.compris)) { _, _ ->
                    run {
                        onClickPopupOnNotification("refuser")
                    }
                }
                .show()
        }

        companion object {
            fun from(viewBinding: ViewBinding): EpgCardViewHolder {
                return EpgCardViewHolder(viewBinding)
            }
        }
    }

    /**
     * Each entry is a function from the parent to an inflated binding, and each has the integer
     * RecyclerView uses as its view type. UNKNOWN uses -1, a value no known item maps to.
     */
    private enum class EpgCardFactory(val itemViewType: Int): (ViewGroup) -> ViewBinding {
        REPLAY_COMPONENT(0) {
            override fun invoke(parent: ViewGroup): ViewBinding {
                return EpgCardReplayBinding.inflate(parent.getInflater(), parent, false)
            }
        },
        LIVE_COMPONENT(1) {
            override fun invoke(parent: ViewGroup): ViewBinding {
                return EpgCardLiveBinding.inflate(parent.getInflater(), parent, false)
            }
        },
        UPCOMING_LIVE_COMPONENT(2) {
            override fun invoke(parent: ViewGroup): ViewBinding {
                return EpgCardUpcomingBinding.inflate(parent.getInflater(), parent, false)
            }
        },
        UNKNOWN(-1) {
            override fun invoke(parent: ViewGroup): ViewBinding {
                return ItemArticleContentUnrecognizedBinding.inflate(parent.getInflater(), parent, false)
            }
        };

        companion object{
            /**
             * Looks up the entry whose integer matches and inflates it without attaching it to the
             * parent, as RecyclerView requires. An unmatched integer falls back to UNKNOWN, so a
             * binding is always returned. For example, 2 inflates the upcoming card, and 7
             * inflates the unrecognized layout.
             */
            fun getBinding(parent: ViewGroup, itemViewType: Int): ViewBinding {
                return (EpgCardFactory.values()
                    .firstOrNull { it.itemViewType == itemViewType }
                    ?: UNKNOWN)
                    .invoke(parent)
            }

            /**
             * Replay is tested first. A Live is split by isLive, and anything else maps to -1.
             */
            fun getItemViewType(video: VideoDetail): Int {
                val itemViewTypeEntry: EpgCardFactory = when {
                    video is Replay -> REPLAY_COMPONENT
                    video is Live && video.isLive -> LIVE_COMPONENT
                    video is Live && !video.isLive -> UPCOMING_LIVE_COMPONENT
                    else -> UNKNOWN
                }
                return itemViewTypeEntry.itemViewType
            }
        }
    }

    /**
     * Counts currentList, the same list getItem reads from, so the count and the positions always
     * match what submitList last applied.
     */
    override fun getItemCount() = currentList.size
    
    /**
     * Both checks use equals. An item that changes in any field therefore counts as a different
     * item: DiffUtil reports a removal plus an insertion, not an in-place change. When
     * areContentsTheSame is called, the items are already equal, so it returns true.
     */
    private object DiffCallback : DiffUtil.ItemCallback<VideoDetail>() {
        override fun areItemsTheSame(oldItem: VideoDetail, newItem: VideoDetail): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: VideoDetail, newItem: VideoDetail): Boolean {
            return oldItem == newItem
        }
    }
}
