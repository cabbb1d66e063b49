/*
 * Turns user actions from the UI manager into calls on the owning player implementation. Most
 * handlers first report the action to the events manager and then act on the player manager, the
 * view, or the PiP or DAI managers. Status queries such as PiP, zoom and next or previous
 * availability are read straight from the implementation, with false as the fallback when a part
 * is absent. Handlers that need the view, the current video or consent stop early when it is null.
 */
package fr.telrobex.player

import fr.telrobex.player.config.PlayOrigin
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.core.pip.PiPStartOrigin
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.tracking.tracker.ComingNextAction
import fr.telrobex.player.ui.FtvPlayerControllerButton
import fr.telrobex.player.ui.UiManager
import fr.telrobex.player.ui.display.FullScreenCauseBy
import fr.telrobex.player.util.QualityUtils
import fr.telrobex.player.util.logger.Log

/**
 * Holds no state of its own. Every read and write goes through impl.
 */
class FtvPlayerImplUiManagerListener(val impl: FtvPlayerImpl) : UiManager.Listener {

    override fun onUserZoomIn() {
        // The events manager receives the zoom state from before the change, because it is read
        // before setZoomIn runs. Without a view, nothing is reported.
        impl.playerView?.get()?.let { ftvPlayerView ->
            impl.eventsManager.onUserZoomIn(ftvPlayerView.zoomed)
            ftvPlayerView.setZoomIn(true)
        }
    }

    override fun onUserZoomOut() {
        impl.playerView?.get()?.let { ftvPlayerView ->
            impl.eventsManager.onUserZoomOut(ftvPlayerView.zoomed)
            ftvPlayerView.setZoomOut(true)
        }
    }

    override fun isInPiPMode(): Boolean {
        return impl.pipManager?.inPictureInPictureMode ?: false
    }

    override fun isZoomed(): Boolean {
        return impl.playerView?.get()?.zoomed ?: false
    }

    /**
     * Reporting and UI processing happen for every button, including buttons the when below
     * ignores. Only after that does the button-specific action run.
     */
    override fun onItemClick(ftvPlayerControllerButton: FtvPlayerControllerButton) {
        impl.eventsManager.onItemClick(ftvPlayerControllerButton)

        impl.uiManager?.processItemClick(ftvPlayerControllerButton)
        when (ftvPlayerControllerButton) {
            FtvPlayerControllerButton.PICTURE_IN_PICTURE -> impl.startPiPMode(PiPStartOrigin.PLAYER_BUTTON)
            FtvPlayerControllerButton.CLICK_THROUGH -> {
                impl.daiManager?.onClickThroughClick()
                impl.playerManager.onAdsClicked()
            }
            FtvPlayerControllerButton.FULLSCREEN_IN -> {
                // The elvis return only ends the method when no view exists. Nothing follows it,
                // so the effect is the same as skipping.
                impl.playerView?.get()?.setFullScreen(true, FullScreenCauseBy.CLICK) ?: return
            }
            FtvPlayerControllerButton.FULLSCREEN_OUT -> {
                impl.playerView?.get()?.setFullScreen(false, FullScreenCauseBy.CLICK) ?: return
            }
            FtvPlayerControllerButton.COMING_NEXT -> {
                impl.eventsManager.onComingNextEvent(ComingNextAction.CLIC)
                impl.playNextVideo(PlayOrigin.COMING_NEXT)
            }
            FtvPlayerControllerButton.NEXT -> impl.playNextVideo(PlayOrigin.NEXT_BUTTON)
            FtvPlayerControllerButton.PREV -> impl.playPreviousVideo()
            FtvPlayerControllerButton.RETRY, FtvPlayerControllerButton.RELOAD -> {
                // Without a current video, no reload happens.
                val currentVideo = impl.currentVideo ?: return
                // Resume from the current position unless the video is a non-timeshiftable live
                if (!currentVideo.isLive() || currentVideo.isTimeshiftable()) {
                    // A position of 0 keeps the video's existing start. For example, a VOD at 125
                    // sets startPositionSec to 125, so the new session resumes there.
                    if (impl.playerManager.currentPosition > 0) {
                        currentVideo.startPositionSec = impl.playerManager.currentPosition
                    }
                }
                // The start position above has already been written to the video, even if a
                // missing consent returns here before a session starts.
                impl.setVideoSession(FtvVideoSession(currentVideo, impl.videoSession?.consent ?: return))
            }
            // Nothing happens when no back-arrow callback is set.
            FtvPlayerControllerButton.BACK_ARROW -> impl.backArrowClicked?.invoke() ?: return
            FtvPlayerControllerButton.PLAY, FtvPlayerControllerButton.PAUSE, FtvPlayerControllerButton.STOP,
            FtvPlayerControllerButton.TIMESHIFT_TO_BEGINNING, FtvPlayerControllerButton.TIMESHIFT_TO_PROGRAM_BEGINNING,
            FtvPlayerControllerButton.TIMESHIFT_TO_LIVE ->
                impl.playerManager.onMediaItemClick(ftvPlayerControllerButton)
            else -> {}
        }
    }

    override fun onSeekEvent(position: Int, mode: UiManager.SeekMode) {
        impl.eventsManager.onSeekEvent(position, mode)
        // The seek is reported to the events manager before the player manager performs it.
        impl.playerManager.seekTo(position)
    }

    override fun onVideoSelected(position: Int) {
        // Negative tunnel positions are logged as errors and ignored. Valid positions still do
        // nothing if there is no tunnel listener or if it returns no session.
        if (position < 0) {
            Log.e(FtvPlayer.LOG_TAG, "Unable to play video in tunnel, position : $position")
            return
        }
        impl.tunnelListener?.let { tunnelListener ->
            tunnelListener.getVideoSession(position)?.let { videoSession ->
                impl.setVideoSession(videoSession, PlayOrigin.TUNNEL_VIEW)
            }
        }
    }

    override fun onSubtitleSelected(track: TrackFormat?) {
        impl.playerManager.onSubtitleSelected(track)
    }

    override fun onAudioSelected(track: TrackFormat?) {
        impl.playerManager.onAudioSelected(track)
    }

    override fun onQualityOpen() {
        impl.eventsManager.onQualityOpen()
    }

    override fun onQualitySelected(quality: QualityUtils.Quality?) {
        impl.playerManager.onQualitySelected(quality)
    }

    override fun onSpeedOpen() {
        impl.eventsManager.onSpeedOpen()
    }

    override fun hasNextVideo(): Boolean {
        return impl.hasNextVideo()
    }

    override fun hasPreviousVideo(): Boolean {
        return impl.hasPreviousVideo()
    }

    override fun onSpeedSelected(speed: Float) {
        // The speed change is applied before it is reported, which is the reverse of the seek
        // order.
        impl.playerManager.onSpeedSelected(speed)
        impl.eventsManager.onSpeedSelected(speed)
    }

}
