package fr.telrobex.player.ui

import android.view.ViewGroup
import fr.telrobex.player.config.FtvPlayerAttrs

/**
 * Expected order is init, then setParent, then enable. disable() can be undone by enable(), and
 * release() disables.
 */
interface BaseUiManager {

    fun init(attrs: FtvPlayerAttrs)

    fun setParent(parent: ViewGroup?)

    /**
     * Enable the UI based on current view
     */
    fun enable(midrollFinished: Boolean = false)

    /**
     * Disable the UI by disconnecting [parentView]
     * It allows to disable the UI even on release
     */
    fun disable()

    /**
     * Remove every trace
     */
    fun release()

    /**
     * Add item to the controller bar and display it
     */
    fun addControllerItem(item: FtvPlayerControllerItem)

    /**
     * Remove item from the controller bar
     */
    fun removeControllerItem(item: FtvPlayerControllerItem)
}
