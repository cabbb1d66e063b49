/*
 * Shows live broadcasts in a RecyclerView, and each row displays its image, title, broadcast time
 * span and a progress bar. Submitted lists are diffed by DiffUtilCallBack. Each holder receives
 * the click callback once through from() and receives the Live item on every bind.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemLiveBinding
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.presentation.util.DateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.layoutInflater

class LiveAdapter(private val onClick: (Live, Int) -> Unit) :
    ListAdapter<Live, LiveAdapter.LiveViewHolder>(DiffUtilCallBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewHolder {
        return LiveViewHolder.from(parent, onClick)
    }

    override fun onBindViewHolder(holder: LiveViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    /**
     * onClick is fixed when the holder is created. The item comes from each bind; the position is
     * read when the row is clicked.
     */
    class LiveViewHolder(
        private val binding: ItemLiveBinding,
        private val onClick: (Live, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Live, position: Int) {
            GlideHelper.fulfill(
                imageUrl = item.image.medium_16_9,
                errorPlaceHolder = R.drawable.video_holder,
                placeHolder = R.drawable.video_holder,
                imageView = binding.rectangleCardLiveBackground
            )
            binding.apply {
                rectangleCardLiveTitle.text = item.videoTitle
                rectangleCardLiveDate.text = DateFormatter.formatBroadCastingTime(item.broadcastBeginDate, item.broadcastEndDate)
                // progress() is called twice in this bind, once for the bar and once for the
                // spoken description, and both calls happen at bind time.
                rectangleCardLiveProgressBar.progress = item.progress()
                // The accessibility description joins a fixed live prefix, the title already set
                // on the view, the time span and the progress. With the title "Finale", a time
                // text "T" and a progress of 40, it reads "En direct, Finale, T,  progression est
                // à 40%", with two spaces before "progression".
                root.contentDescription = "En direct, " +
                        rectangleCardLiveTitle.text + ", " +
                        DateFormatter.formatBroadCastingTime(item.broadcastBeginDate, item.broadcastEndDate) + ", " +
                        " progression est à ${item.progress()}%"
                root.setOnClickListener {
                    // adapterPosition is read when the click happens, so the index matches the
                    // current list. It is NO_POSITION when the holder no longer maps to an item,
                    // and in that case the click is ignored.
                    val currentPosition = adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onClick(item, currentPosition)
                    }
                }
                // Runs any pending binding updates now instead of waiting for the next frame.
                executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup, onClick: (Live, Int) -> Unit): LiveViewHolder {
                val binding = ItemLiveBinding.inflate(parent.layoutInflater, parent, false)
                return LiveViewHolder(binding, onClick)
            }
        }
    }

    private object DiffUtilCallBack : DiffUtil.ItemCallback<Live>() {
        /**
         * Lives are matched by mid and treated as unchanged when their titles match. A new
         * progress value or end date alone does not rebind the row while the title stays the same.
         */
        override fun areItemsTheSame(oldItem: Live, newItem: Live): Boolean = oldItem.mid == newItem.mid
        override fun areContentsTheSame(oldItem: Live, newItem: Live): Boolean = oldItem.title == newItem.title
    }
}
