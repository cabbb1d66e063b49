/*
 * Shows a list of bookmarked videos in a RecyclerView and lets the user remove entries by toggling
 * their bookmark. Callers replace the whole list through add, and each bound row gets the
 * adapter's delete as its bookmark listener. delete first hands the video to onVideoUnbooked, then
 * drops it from the shared items list, reports an empty list, and refreshes every row. Row taps go
 * straight to onClick with the bound video.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemVideoBinding
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.util.DateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater
import fr.telrobex.francetvsport.arch.presentation.util.showIt

class BookmarkedVideosAdapter(
    private val onClick: (VideoDetail) -> Unit,
    private val onItemsListCleared: () -> Unit,
    private val onVideoUnbooked: (VideoDetail) -> Unit
) : RecyclerView.Adapter<BookmarkedVideosAdapter.BookmarkedVideosViewHolder>() {

    private val items: MutableList<VideoDetail> = mutableListOf()

    /**
     * Despite its name, this replaces the contents instead of appending: two calls with three
     * videos each leave three items, not six.
     */
    fun add(videos: List<VideoDetail>) {
        items.clear()
        items += videos
        notifyDataSetChanged()
    }

    // #region items decoration methods

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkedVideosViewHolder {
        return createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BookmarkedVideosViewHolder, position: Int) {
        // Passing delete here links each row's bookmark toggle back to this adapter's list and
        // callbacks.
        holder.bind(
            items, position, onClick,
            this::delete
        )
    }

    override fun getItemCount(): Int = items.size

    // #endregion

    // #region items removal methods

    internal fun delete(position: Int) {
        // The callback runs before removeAt so it still receives the video at this index; if the
        // single remaining item is deleted, the list becomes empty and onItemsListCleared fires.
        onVideoUnbooked(items[position])
        items.removeAt(position)
        if (items.isEmpty()) {
            onItemsListCleared()
        }
        // A full refresh rebinds every row, so the position captured by each bookmark listener
        // moves to its new index after a removal.
        notifyDataSetChanged()
    }

    // #endregion

    // #region view holder methods
    private fun createViewHolder(parent: ViewGroup): BookmarkedVideosViewHolder {
        val binding = ItemVideoBinding.inflate(parent.getLayoutInflater(), parent, false)
        return BookmarkedVideosViewHolder(binding)
    }
    // #endregion

    class BookmarkedVideosViewHolder(private val binding: ItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            items: MutableList<VideoDetail>,
            position: Int,
            onClick: (VideoDetail) -> Unit,
            onItemDeleted: (Int) -> Unit
        ) {
            val item = items[position]
            GlideHelper.fulfillThumbnail(
                item.image.squareLarge,
                R.drawable.video_holder,
                R.drawable.video_holder,
                binding.squareVideoBackground
            )
            binding.apply {
                squareVideoTitle.text = item.videoTitle
                squareVideoDate.text =
                    DateFormatter.formatDateDuration(item.broadcastBeginDate, item.duration)
                squareVideoDate.contentDescription =
                    DateFormatter.formatDurationForAccessibility(item.duration)
                bookmark.visibility = View.VISIBLE
                bookmark.isBookMarked(true)
                // The listener keeps the position from bind time and depends on the rebind after
                // each delete to keep it current.
                bookmark.setOnBookMarkedListener { onItemDeleted(position) }

                // The type icon is shown only for videos whose type is exactly "extrait".
                videoTypeImage.showIt(item.type == "extrait")

                root.setOnClickListener { onClick(item) }
            }
        }
    }

}
