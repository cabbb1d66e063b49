/*
 * Makes the standard clip layout usable by the shared clip view holder base. It points each
 * overridden property at a view in ItemVideoBinding, and from() inflates that layout without
 * attaching it to the parent.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup
import android.widget.ImageView

import fr.telrobex.francetvsport.arch.databinding.ItemVideoBinding
import fr.telrobex.francetvsport.arch.presentation.base.BookmarkComponentView
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.layoutInflater

class ClipViewHolder(binding: ItemVideoBinding) : BaseClipViewHolder(binding) {

    /**
     * The view ids here have the same names as in the square layout, so both holders fill the base
     * properties the same way.
     */
    override val background = binding.squareVideoBackground
    override val title = binding.squareVideoTitle
    override val duration = binding.squareVideoDate
    override val videoTypeImage: ImageView = binding.videoTypeImage
    override val bookmark: BookmarkComponentView = binding.bookmark

    companion object {
        fun from(parent: ViewGroup): ClipViewHolder {
            val binding = ItemVideoBinding.inflate(parent.layoutInflater, parent, false)
            return ClipViewHolder(binding)
        }
    }

}
