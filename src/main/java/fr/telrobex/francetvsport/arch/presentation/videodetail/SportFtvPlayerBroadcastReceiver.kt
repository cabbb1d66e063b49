/*
 * Passes player events to the owning screen and drives the activity's orientation. Start, pause
 * and resume each invoke their matching closure. Both a stop and a completion invoke the
 * completion closure. Display-mode changes lock the orientation: inline switches to sensor
 * portrait, and fullscreen switches to landscape only while currentOrientation is PORTRAIT.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import androidx.fragment.app.FragmentActivity

import fr.telrobex.player.FtvPlayerListener
import fr.telrobex.player.FtvPlayerView
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.core.video.StopCause
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.display.FullScreenCauseBy

/**
 * This class intercepts the different state from the player in order to
 * deal with screen orientation and decision for moving to the player
 * fullscreen version.
 *
 * It's also responsible for transmitting playing states to its owner
 * through closures.
 */
class SportFtvPlayerBroadcastReceiver(
    private val activity: FragmentActivity,
    private val player: FtvPlayerView,
    private val onMediaPlayedStarted: () -> Unit,
    private val onMediaPlayedPaused: () -> Unit,
    private val onMediaPlayedResumed: () -> Unit,
    private val onMediaPlayingCompleted: () -> Unit
) : FtvPlayerListener {

    /**
     * This field is public and is never assigned in this class, so whoever owns it must keep it in
     * step with the device for the fullscreen rule below to work.
     */
    var currentOrientation: Orientation = Orientation.PORTRAIT


    override fun onMediaStarted() {
        onMediaPlayedStarted()
    }

    override fun onMediaResumed(video: FtvVideo?, position: Int) {
        onMediaPlayedResumed()
    }

    override fun onMediaPaused(
        video: FtvVideo?,
        position: Int,
        pauseCause: PauseCause
    ) {
        onMediaPlayedPaused()
    }

    override fun onMediaStopped(video: FtvVideo?, position: Int, cause: StopCause) {
        onMediaPlayingCompleted()
    }

    override fun onDisplayModeChanged(displayMode: DisplayMode) {
        super.onDisplayModeChanged(displayMode)
        if (displayMode == DisplayMode.InLine) {
            activity.setOrientationSensorPortrait()
        } else if (displayMode == DisplayMode.Fullscreen) {
            // If the orientation is already landscape, nothing is forced, so the current
            // orientation setting is kept.
            if (currentOrientation == Orientation.PORTRAIT) {
                activity.setOrientationLandscape()
            }
        }
    }

    override fun onMediaCompleted(video: FtvVideo?) {
        super.onMediaCompleted(video)
        // Fullscreen is left and portrait restored before the owner is notified, so the owner's
        // completion handling runs with the player already inline.
        player.setFullScreen(false, FullScreenCauseBy.ORIENTATION)
        activity.setOrientationSensorPortrait()
        onMediaPlayingCompleted()
    }
}
