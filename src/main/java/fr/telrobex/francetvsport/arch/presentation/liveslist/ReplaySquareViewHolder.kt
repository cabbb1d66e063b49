/*
 * Binds the square replay card by mapping ItemSquareVideoBinding's views onto the properties
 * BaseReplayAdapter declares and inflating the layout through from; ReplayPagingDataAdapter uses
 * it when isGrid is false.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.view.ViewGroup

import fr.telrobex.francetvsport.arch.databinding.ItemSquareVideoBinding
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt

class ReplaySquareViewHolder(binding : ItemSquareVideoBinding) : BaseReplayAdapter(binding) {

    override val background = binding.squareVideoBackground
    override val title = binding.squareVideoTitle
    /**
     * duration is backed by the view named squareVideoDate in this layout.
     */
    override val duration = binding.squareVideoDate
    override val videoTypeImage = binding.videoTypeImage
    override val bookmark = binding.bookmark

    companion object {
        fun from(parent: ViewGroup): ReplaySquareViewHolder {
            val layoutInflater = with(ViewGroupExt) { parent.getLayoutInflater() }
            val binding = ItemSquareVideoBinding.inflate(layoutInflater, parent, false)
            return ReplaySquareViewHolder(binding)
        }
    }
}
