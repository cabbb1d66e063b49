package fr.telrobex.player.core.video.player.lumen

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

import io.dravoza.lumen.delivery.client.core.LumenPlayerInteractorBase
import io.dravoza.lumen.delivery.client.core.LumenVideoPlaybackState

class LumenPlayerListener(private val lumenPlayerInteractor: LumenPlayerInteractorBase): Player.Listener {

    override fun onSeekProcessed() {
        // Reported once the seek has been processed, not when it is requested.
        lumenPlayerInteractor.playerStateChange(LumenVideoPlaybackState.SEEKING)
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        // Every track change is reported as a switch, without track details.
        lumenPlayerInteractor.playerTrackSwitch()
    }

    override fun onPlayerError(error: PlaybackException) {
        lumenPlayerInteractor.playerError()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when(playbackState) {
            Player.STATE_IDLE -> lumenPlayerInteractor.playerStateChange(LumenVideoPlaybackState.IDLE)
            // Every buffering state is reported as rebuffering, including the initial load.
            Player.STATE_BUFFERING -> lumenPlayerInteractor.playerStateChange(LumenVideoPlaybackState.REBUFFERING)
            // Ready means playing only if playWhenReady is set; otherwise it means paused.
            Player.STATE_READY -> lumenPlayerInteractor.playerStateChange(if (playWhenReady) LumenVideoPlaybackState.PLAYING else LumenVideoPlaybackState.PAUSED)
            Player.STATE_ENDED -> lumenPlayerInteractor.playerStateChange(LumenVideoPlaybackState.ENDED)
        }
    }
}
