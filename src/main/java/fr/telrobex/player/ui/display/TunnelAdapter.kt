/*
 * Base RecyclerView adapter that reports a tapped item's position to a Listener; subclasses supply
 * the views and may override the item limit and fullscreen-only flag.
 */
package fr.telrobex.player.ui.display

import androidx.recyclerview.widget.RecyclerView

abstract class TunnelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before any item is tapped, because each click reads it.
     */
    lateinit var listener: Listener
    var selectedVideoPosition = 0

    interface Listener {
        fun onVideoSelected(position: Int)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Captures the position at bind time; subclasses that override this method must call super
        // to keep the click handling.
        holder.itemView.setOnClickListener {
            listener.onVideoSelected(position)
        }
    }

    open fun getMaxNbItem() = MAX_NB_ITEM
    open fun displayOnlyInFullscreen() = false

    companion object {
        private const val MAX_NB_ITEM = 30
        const val MIN_NB_ITEM = 1
    }
}
