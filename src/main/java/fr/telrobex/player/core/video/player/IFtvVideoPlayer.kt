/*
 * Defines the contract for a video player built around ExoPlayer and a media session. The caller
 * gives it a SurfaceRenderer for output, prepares it with a start position, drives playback, speed
 * and mute, and picks video, audio and subtitle tracks or a quality. Lifecycle calls onPause,
 * onStop and onResume are forwarded from the host. Results and events come back through Listener.
 */
package fr.telrobex.player.core.video.player

import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.text.Cue

import fr.telrobex.player.core.video.SurfaceRenderer
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.core.video.player.mediasession.MediaSessionAction
import fr.telrobex.player.util.QualityUtils

interface IFtvVideoPlayer {
    var listener: Listener
    val currentPosition: Int
    val duration: Int
    val bufferPercentage: Int
    val exoPlayer: ExoPlayer?
    val mediaSession: MediaSessionCompat
    var state: State

    /**
     * Accepts null as well as a renderer.
     */
    fun setSurface(surfaceRenderer: SurfaceRenderer?)
    fun mute(mute: Boolean)
    fun setSpeed(speed: Float)
    fun isPlaying(): Boolean
    val isPlayingLiveManifest: Boolean
    fun seekTo(position: Int)
    fun stop()
    fun setPlayWhenReady(playWhenReady: Boolean)
    fun prepare(startPosition: Int)
    fun release()
    fun setVideoTrack(trackFormat: TrackFormat?)
    fun setVideoQuality(quality: QualityUtils.Quality)
    /**
     * Both track setters accept null and return a nullable TrackFormat.
     */
    fun setAudioTrack(trackFormat: TrackFormat?): TrackFormat?
    fun setSubtitleTrack(trackFormat: TrackFormat?): TrackFormat?
    fun onPause()
    fun onStop()
    fun onResume()
    fun isMediaSessionPlaying(): Boolean

    /**
     * Values held in state and passed to onPlaybackStateChanged.
     */
    enum class State {
        IDLE, PREPARING, BUFFERING, READY, ENDED
    }

    /**
     * shouldLoadUserPrefs and isInBackground are queries that return an answer to the player.
     * Every other member reports an event and returns nothing.
     */
    interface Listener {
        fun shouldLoadUserPrefs(): Boolean
        fun isInBackground(): Boolean
        fun onVideoSizeChanged(width: Int, height: Int, pixelWidthHeightRatio: Float)
        fun onRenderedFirstFrame()
        fun onPlaybackStateChanged(state: State)
        fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int)
        /**
         * Either list may be null.
         */
        fun onAudioAndSubtitleTracksDetected(subtitleTracks: ArrayList<TrackFormat>?, audioTracks: ArrayList<TrackFormat>?)
        fun onCuesUpdated(cuesWithStylingPreferencesApplied: List<Cue>)
        fun onVideoTracksDetected(videoTracks: ArrayList<TrackFormat>?)
        /**
         * Reports the audio, subtitle, speed and quality chosen from user preferences. The tracks
         * and the quality may be null.
         */
        fun onUserPrefsApplied(audioTrack: TrackFormat?, subtitleTrack: TrackFormat?, speed: Float, videoQuality: QualityUtils.Quality?)
        fun onAudioSelected(audioTrack: TrackFormat?)
        fun onRetryLive()
        fun onSeekDiscontinuity()
        fun onAudioFocusLost()
        fun onMediaSessionUpdated(title: String)
        fun onMediaSessionAction(action: MediaSessionAction)
        fun onError(error: Exception)
        fun onSubtitleSelected(subtitleTrack: TrackFormat?)
    }
}
