/*
 * Makes the square clip layout usable by the shared clip view holder base. Each overridden
 * property points the base class at one view inside ItemSquareVideoBinding. from() inflates that
 * layout for a RecyclerView parent.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup
import android.widget.ImageView

import fr.telrobex.francetvsport.arch.databinding.ItemSquareVideoBinding
import fr.telrobex.francetvsport.arch.presentation.base.BookmarkComponentView
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.layoutInflater

class ClipSquareViewHolder(binding: ItemSquareVideoBinding) : BaseClipViewHolder(binding) {

    override val background = binding.squareVideoBackground
    override val title = binding.squareVideoTitle
    override val duration = binding.squareVideoDate
    override val videoTypeImage: ImageView = binding.videoTypeImage
    override val bookmark: BookmarkComponentView = binding.bookmark

    companion object {
        fun from(parent: ViewGroup): ClipSquareViewHolder {
            // The third argument is false because RecyclerView attaches item views itself.
            // Attaching here would give the view a parent too early.
            val binding = ItemSquareVideoBinding.inflate(parent.layoutInflater, parent, false)
            return ClipSquareViewHolder(binding)
        }
    }
}
