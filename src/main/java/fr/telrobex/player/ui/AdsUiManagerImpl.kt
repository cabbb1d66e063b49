/*
 * Drives the ad-playback UI with one AdsControllerView and the shared loader. init builds both
 * views and shows the loader. The first impression or the end of buffering swaps in the
 * controller, and any new buffering brings the loader back. Player events are forwarded to the
 * controller view, and ad-specific calls reach it only through getAdsController, which quietly
 * does nothing if the controller is some other type. Item clicks from the controller go out
 * through the listener set with setUiListener.
 */
package fr.telrobex.player.ui

import android.content.Context
import fr.telrobex.player.ads.AdsType
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.views.AbstractFtvControllerView
import fr.telrobex.player.ui.views.AdsControllerView

internal open class AdsUiManagerImpl(
    context: Context,
    eventsManager: EventsManager
) : AbstractUiManager(context, eventsManager), AdsUiManager {

    /**
     * Both views must exist before setCurrentView, and before any touch reaches the parent, since
     * the touch handlers use controllerView.
     */
    override fun init(attrs: FtvPlayerAttrs) {
        attributes = attrs

        // Init PlayerViews
        controllerView = initControllerView()
        loaderView = initLoaderView(context)

        // Set loading view as default
        setCurrentView(loaderView)
    }

    /**
     * Update the remaining time while playing
     */
    override fun onCountdownUpdated(remaining: Int) {
        getAdsController()?.updateRemainingDuration(remaining)
    }

    /**
     * Displays the click through button
     */
    override fun displayClickThrough(visible: Boolean) {
        getAdsController()?.displayClickThrough(visible)
    }

    /**
     * Forward to the controller view
     */
    override fun onDisplayModeChanged(displayMode: DisplayMode?) {
        controllerView.onDisplayModeChanged(displayMode)
    }

    override fun onFirstImpression(adsType: AdsType, currentVideo: FtvVideo?) {
        setCurrentView(controllerView)
        // currentVideo must not be null here; the forced unwrap throws a NullPointerException
        // otherwise.
        controllerView.onMediaPlayingStarted(currentVideo!!)
        getAdsController()?.onAdsPlayingStarted(adsType)
    }

    override fun onMediaPlaying() {
        controllerView.onMediaPlaying()
    }

    override fun onMediaPaused(cause: PauseCause?) {
        controllerView.onMediaPaused()
    }

    override fun onMediaStop() {
        controllerView.onMediaStopped()
    }

    /**
     * Each buffering start puts the loader back over the controller, and buffering end restores
     * the controller, even before the first impression.
     */
    override fun onBufferingStart() {
        setCurrentView(loaderView)
    }

    override fun onBufferingEnd() {
        setCurrentView(controllerView)
    }

    override fun initControllerView(): AbstractFtvControllerView {
        // A tap on the controller toggles its visibility. Item clicks are passed on through the
        // manager's listener, so they are dropped while setUiListener has not yet been called.
        return AdsControllerView(context).apply {
            init(eventsManager)
            setOnClickListener { this@AdsUiManagerImpl.toggle() }
            listener = (object : AdsControllerView.Listener {
                override fun onItemClick(button: FtvPlayerControllerButton) {
                    this@AdsUiManagerImpl.listener?.onItemClick(button)
                }
            })
        }
    }

    /**
     * Only FULLSCREEN and BACK_ARROW change the ads controller; every other item is ignored, here
     * and in removeControllerItem.
     */
    override fun addControllerItem(item: FtvPlayerControllerItem) {
        when (item) {
            FtvPlayerControllerItem.FULLSCREEN -> {
                getAdsController()?.updateFullscreenButton(true)
            }
            FtvPlayerControllerItem.BACK_ARROW -> {
                getAdsController()?.updateBackArrow(true)
            }
            else -> {
                // Other controller items are not allowed in the Ads controller
            }
        }
    }

    override fun removeControllerItem(item: FtvPlayerControllerItem) {
        when (item) {
            FtvPlayerControllerItem.FULLSCREEN -> {
                getAdsController()?.updateFullscreenButton(false)
            }
            FtvPlayerControllerItem.BACK_ARROW -> {
                getAdsController()?.updateBackArrow(false)
            }
            else -> {
                // Other controller items are not allowed in the Ads controller
            }
        }
    }

    /**
     * Returns null when an override of initControllerView builds a different controller type,
     * which turns the ad-specific calls into no-ops.
     */
    private fun getAdsController(): AdsControllerView? {
        return controllerView as? AdsControllerView
    }
}
