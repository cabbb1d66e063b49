/*
 * Describes an overlay that interrupts playback. Its texts and button come from a Customizer, and
 * user taps go to a Listener. The update methods re-read the Customizer, and controller items and
 * PiP or full-screen state can be changed while it shows.
 */
package fr.telrobex.player.ui.component

import fr.telrobex.player.ui.FtvPlayerControllerItem
import fr.telrobex.player.util.InternalApi

@InternalApi
interface InterruptionComponent {
    val customizer: Customizer
    val listener: Listener

    fun updateMessage()
    fun updateButton()
    fun addControllerItem(item: FtvPlayerControllerItem)
    fun removeControllerItem(item: FtvPlayerControllerItem)
    fun onPictureInPictureModeChanged(inPipMode: Boolean)
    fun setFullScreenEnabled(enabled: Boolean)

    /**
     * Supplies every string the overlay shows, in main, main-only and secondary forms. Each has a
     * description variant, and button visibility and refresh-on-configuration are set here too.
     */
    interface Customizer {
        val id: Int
        fun getMainText(): String
        fun getMainOnlyText(): String
        fun getSecondaryText(): String
        fun getMainDesc(): String
        fun getSecondaryDesc(): String
        fun getMainOnlyDesc(): String
        fun getButtonText(): String
        fun getButtonTextDesc(): String
        fun shouldShowButton(): Boolean
        fun shouldRefreshOnConfigChanged(): Boolean
    }

    /**
     * Each method has an empty or false default, so implementers override only the events they
     * need.
     */
    interface Listener {
        fun onButtonClick() {}
        fun onBackClick() {}
        fun onFullScreenClick() {}
        fun isZoomed(): Boolean = false
    }
}
