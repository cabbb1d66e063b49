/*
 * Forwards ExoPlayer listener callbacks to a Lumen interactor: seek discontinuities become
 * SEEKING, track changes and errors are passed on, and each playback state maps to a Lumen state.
 */
package fr.telrobex.player.core.video.player.lumen

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks

import io.dravoza.lumen.delivery.client.core.LumenPlayerInteractorBase
import io.dravoza.lumen.delivery.client.core.LumenVideoPlaybackState

class LumenPlayerListener(private val lumenPlayerInteractor: LumenPlayerInteractorBase): Player.Listener {

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // Discontinuities with any other reason are not reported.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) lumenPlayerInteractor.playerStateChange(LumenVideoPlaybackState.SEEKING)
    }

    override fun onTracksChanged(tracks: Tracks) {
        lumenPlayerInteractor.playerTrackSwitch()
    }

    override fun onPlayerError(error: PlaybackException) {
        lumenPlayerInteractor.playerError()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when(playbackState) {
            Player.STATE_IDLE -> lumenPlayerInteractor.playerStateChange(LumenVideoPlaybackState.IDLE)
            // Every buffering state, including the first load, is reported as REBUFFERING.
            Player.STATE_BUFFERING -> lumenPlayerInteractor.playerStateChange(LumenVideoPlaybackState.REBUFFERING)
            // READY splits on playWhenReady: true reports PLAYING and false reports PAUSED.
            Player.STATE_READY -> lumenPlayerInteractor.playerStateChange(if (playWhenReady) LumenVideoPlaybackState.PLAYING else LumenVideoPlaybackState.PAUSED)
            Player.STATE_ENDED -> lumenPlayerInteractor.playerStateChange(LumenVideoPlaybackState.ENDED)
        }
    }
}
