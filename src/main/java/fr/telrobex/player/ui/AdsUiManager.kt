/*
 * Declares the calls the player makes on the ad UI: playback and buffering state, countdown,
 * click-through visibility, display mode, and the first ad impression.
 */
package fr.telrobex.player.ui

import fr.telrobex.player.ads.AdsType
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.ui.display.DisplayMode

interface AdsUiManager: BaseUiManager {

    fun onBufferingStart()

    fun onBufferingEnd()

    fun onMediaStop()

    fun onMediaPaused(cause: PauseCause? = null)

    fun onMediaPlaying()

    fun onCountdownUpdated(remaining: Int)

    fun displayClickThrough(visible: Boolean)

    /**
     * Called when display mode has changed.
     */
    fun onDisplayModeChanged(displayMode: DisplayMode?)

    /**
     * Custom Listener
     */
    fun setUiListener(listener: UiManager.Listener)

    /**
     * Signals that an ad has really started; the implementation then switches from the loader to
     * the ads controller.
     */
    fun onFirstImpression(
        adsType: AdsType,
        currentVideo: FtvVideo?
    )
}
