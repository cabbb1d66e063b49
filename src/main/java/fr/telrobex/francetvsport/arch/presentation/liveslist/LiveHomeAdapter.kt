/*
 * Feeds Live items to a RecyclerView through ListAdapter, whose DiffUtil callback decides which
 * rows to rebind when a new list is submitted. Both card kinds inherit one bind routine from
 * BaseLiveViewHolder. That routine fills the image, title, broadcast window, progress bar and
 * spoken description, and wires the click. The subclasses only point the abstract view properties
 * at their own binding and inflate it through a from factory. The card kind is chosen when a
 * holder is created, from the item count at that moment, and every row has view type 0.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemHomeLiveBinding
import fr.telrobex.francetvsport.arch.databinding.ItemLiveBinding
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.presentation.util.DateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt

/**
 * Lists live items, picking one card layout for every row from the list size; a click reports the
 * item and its current adapter position.
 */
class LiveHomeAdapter(
    private val onClick: (Live, Int) -> Unit,
) : ListAdapter<Live, LiveHomeAdapter.BaseLiveViewHolder>(DiffUtilCallBack) {

    /**
     * Rows match by mid, and an unchanged title counts as unchanged content, so a change limited
     * to progress or dates does not rebind the row.
     */
    private object DiffUtilCallBack : DiffUtil.ItemCallback<Live>() {
        override fun areItemsTheSame(oldItem: Live, newItem: Live): Boolean {
            return oldItem.mid == newItem.mid
        }

        override fun areContentsTheSame(oldItem: Live, newItem: Live): Boolean {
            return oldItem.title == newItem.title
        }
    }

    /**
     * viewType is ignored: with 3 items each new holder gets the square home card, and with 0 or 1
     * items it gets the plain live card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLiveViewHolder {
        return if (itemCount > 1)
            ClipSquareViewHolder.from(parent)
        else
            ClipViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BaseLiveViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, onClick)
    }

    abstract class BaseLiveViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        abstract val title : TextView
        abstract val background : ImageView
        abstract val date : TextView
        abstract val progressBar : ProgressBar
        abstract val root : View

        /**
         * The image load uses video_holder as both placeholder and error image; the date text and
         * progress are computed once for the views and again for the content description.
         */
        fun bind(item: Live, position: Int, onClick: (Live, Int) -> Unit) {
            GlideHelper.fulfill(item.image.medium_16_9, R.drawable.video_holder, R.drawable.video_holder, background)
            title.text = item.videoTitle
            date.text = DateFormatter.formatBroadCastingTime(item.broadcastBeginDate, item.broadcastEndDate)
            progressBar.progress = item.progress()
            binding.root.contentDescription = "En direct, ${title.text}, ${DateFormatter.formatBroadCastingTime(item.broadcastBeginDate, item.broadcastEndDate)},  progression est à ${item.progress()}%"
            root.setOnClickListener {
                // Read at click time rather than captured at bind, so a row moved after binding
                // reports its current index; NO_POSITION, as while the row is being removed, drops
                // the click.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onClick(item, currentPosition)
                }
            }
            // Applies pending data-binding work now so the row is complete before RecyclerView
            // measures it.
            binding.executePendingBindings()
        }
    }

    class ClipViewHolder(binding: ItemLiveBinding) : BaseLiveViewHolder(binding) {

        override val background = binding.rectangleCardLiveBackground
        override val title = binding.rectangleCardLiveTitle
        override val date = binding.rectangleCardLiveDate
        override val progressBar = binding.rectangleCardLiveProgressBar
        override val root = binding.root

        companion object {
            fun from(parent: ViewGroup): ClipViewHolder {
                val layoutInflater = with(ViewGroupExt) { parent.getLayoutInflater() }
                // attachToRoot is false because RecyclerView adds the view to parent itself.
                val binding = ItemLiveBinding.inflate(layoutInflater, parent, false)
                return ClipViewHolder(binding)
            }
        }
    }

    class ClipSquareViewHolder(binding: ItemHomeLiveBinding) : BaseLiveViewHolder(binding) {
        override val background = binding.rectangleCardLiveBackground
        override val title = binding.rectangleCardLiveTitle
        override val date = binding.rectangleCardLiveDate
        override val progressBar = binding.rectangleCardLiveProgressBar
        override val root = binding.root

        companion object {
            fun from(parent: ViewGroup): ClipSquareViewHolder {
                val layoutInflater = with(ViewGroupExt) { parent.getLayoutInflater() }
                val binding = ItemHomeLiveBinding.inflate(layoutInflater, parent, false)
                return ClipSquareViewHolder(binding)
            }
        }
    }
}
