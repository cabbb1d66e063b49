/*
 * Same mapping as the square card but for ItemVideoBinding, whose views carry the same ids, so
 * only the inflated layout differs; ReplayPagingDataAdapter picks it when isGrid is true.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.view.ViewGroup

import fr.telrobex.francetvsport.arch.databinding.ItemVideoBinding
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt

class ReplayViewHolder(binding : ItemVideoBinding) : BaseReplayAdapter(binding) {
    override val background = binding.squareVideoBackground
    override val title = binding.squareVideoTitle
    override val duration = binding.squareVideoDate
    override val videoTypeImage = binding.videoTypeImage
    override val bookmark = binding.bookmark

    companion object {
        fun from(parent: ViewGroup): ReplayViewHolder {
            val layoutInflater = with(ViewGroupExt) { parent.getLayoutInflater() }
            // attachToRoot is false since RecyclerView attaches the row itself.
            val binding = ItemVideoBinding.inflate(layoutInflater, parent, false)
            return ReplayViewHolder(binding)
        }
    }
}
