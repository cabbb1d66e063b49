/*
 * Shows paged Replay items, picking one layout for all rows from isGrid and passing both callbacks
 * to the holder's bind.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay

class ReplayPagingDataAdapter(
    private val isGrid : Boolean = false,
    private val onClick: (Replay, Int) -> Unit,
    private val onVideoBookmarked: (Replay, Boolean, Int) -> Unit
) : PagingDataAdapter<Replay, BaseReplayAdapter>(DiffUtilCallBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseReplayAdapter {
        // isGrid true inflates ReplayViewHolder (ItemVideoBinding); false, the default, inflates
        // ReplaySquareViewHolder.
        return if (isGrid)
            ReplayViewHolder.from(parent)
        else
            ReplaySquareViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BaseReplayAdapter, position: Int) {
        // getItem returns null for a placeholder not yet loaded, and the holder then keeps
        // whatever it showed before.
        getItem(position)?.let { item ->
            holder.bind(item, onClick, position, onVideoBookmarked)
        }
    }

    private object DiffUtilCallBack : DiffUtil.ItemCallback<Replay>() {
        /**
         * Identity is siVideoId; content equality uses Replay's equals.
         */
        override fun areItemsTheSame(oldItem: Replay, newItem: Replay): Boolean = oldItem.siVideoId == newItem.siVideoId

        override fun areContentsTheSame(oldItem: Replay, newItem: Replay): Boolean = oldItem == newItem
    }
}
