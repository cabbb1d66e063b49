/*
 * Connects a player to an Android media session so that outside controllers can drive playback and
 * show metadata. init creates an active session and wraps it in a MediaSessionConnector together
 * with the player. It also adds a caption callback, a metadata provider built from the video and
 * the queue navigator, and registers a controller callback that reports session changes as text.
 * Requests from the session reach the single Listener as actions, seeks or caption changes.
 * onResume and onStop switch the session's active flag, and release undoes init.
 */
package fr.telrobex.player.core.video.player.mediasession

import android.content.Context
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import fr.telrobex.player.core.init.FtvVideo

internal class MediaSessionManager {

    /**
     * Read again at each callback, so it can be set or replaced either before or after init.
     */
    var listener: Listener? = null

    var mediaSession: MediaSessionCompat? = null
        private set

    var isPlaying = false
        private set

    private var mediaSessionConnector: MediaSessionConnector? = null

    private val mediaSessionCallback: MediaSessionCompat.Callback = object : MediaSessionCompat.Callback() {
        override fun onPlay() {
            dispatchMediaSessionAction(MediaSessionAction.PLAY)
        }

        override fun onPause() {
            dispatchMediaSessionAction(MediaSessionAction.PAUSE)
        }

        override fun onSkipToNext() {
            dispatchMediaSessionAction(MediaSessionAction.NEXT)
        }

        override fun onSkipToPrevious() {
            dispatchMediaSessionAction(MediaSessionAction.PREVIOUS)
        }

        // Seek and caption requests go straight to the listener, without the active-session check
        // that the other actions pass through.
        override fun onSeekTo(pos: Long) {
            listener?.onSeekTo(pos)
        }

        override fun onSetCaptioningEnabled(enabled: Boolean) {
            listener?.onCaptionChange(enabled)
        }
    }

    private val callbackMediaController: MediaControllerCompat.Callback = object : MediaControllerCompat.Callback() {

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            // Formats the metadata bundle as "{key=value, key=value}" using joinToString's default
            // separator and sends that text to the listener.
            metadata?.let { mediaMetadata ->
                mediaMetadata.bundle?.let { bundle ->

                    bundle.keySet().joinToString(
                        prefix = "{",
                        postfix = "}"
                    ) { key -> "$key=${bundle.get(key)}" }?.let {
                        listener?.onMediaSessionUpdated(it)
                    }
                }
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            state?.toString()?.let {
                listener?.onMediaSessionUpdated(it)
            }
        }

    }

    private val captionCallback: MediaSessionConnector.CaptionCallback = object : MediaSessionConnector.CaptionCallback {
        // True only when a listener is set and it reports a caption.
        override fun hasCaptions(player: Player): Boolean = listener?.hasCaption() == true

        override fun onSetCaptioningEnabled(player: Player, enabled: Boolean) { /*No behaviour*/ }

        override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean = false
    }

    private val queueNavigator = MediaSessionQueueNavigator()

    fun init(context: Context, player: Player, ftvVideo: FtvVideo) {
        val mediaSession = MediaSessionCompat(context, context.packageName).apply {
            // The callback is registered on the session's own controller, so metadata and playback
            // state published through this session are echoed back to the listener.
            isActive = true
            controller?.registerCallback(callbackMediaController)
        }

        mediaSessionConnector = MediaSessionConnector(mediaSession)
        mediaSession.setCallback(mediaSessionCallback)
        this.mediaSession = mediaSession

        mediaSessionConnector?.setCaptionCallback(captionCallback)
        mediaSessionConnector?.setPlayer(player)
        mediaSessionConnector?.setMediaMetadataProvider {
            createMediaMetadata(ftvVideo, it)
        }

        mediaSessionConnector?.setQueueNavigator(queueNavigator)
    }

    /**
     * Without infoOeuvre the metadata is empty. Example: title "" with additionalTitle "Part 2"
     * gives display title "Part 2" and no subtitle; title "Show" with "Part 2" gives display title
     * "Show" and "Part 2" as both title and subtitle.
     */
    private fun createMediaMetadata(ftvVideo: FtvVideo, player: Player): MediaMetadataCompat {
        val builder = MediaMetadataCompat.Builder()
        if (ftvVideo.infoOeuvre != null) {

            var title = ftvVideo.infoOeuvre?.title
            var mirror = ftvVideo.infoOeuvre?.additionalTitle

            if (title.isNullOrEmpty() && !mirror.isNullOrEmpty()) {
                title = mirror
                mirror = null
            }

            if (!title.isNullOrEmpty()) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
            }

            if (!mirror.isNullOrEmpty()) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, mirror)
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, mirror)
            }

            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, ftvVideo.infoOeuvre?.image)
            // Multiplied by 1000 because the metadata key holds milliseconds, so 90 becomes 90000;
            // a missing duration gives 0.
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, (ftvVideo.media?.duration?.toLong() ?: 0L) * 1_000L)
        }
        return builder.build()
    }

    fun onPause(videoPlaying: Boolean?) {
        // A null argument counts as not playing.
        isPlaying = videoPlaying == true
    }

    fun onResume() {
        mediaSession?.isActive = true
    }

    fun onStop() {
        mediaSession?.isActive = false
    }

    /**
     * Detaches the player from the connector first, then unregisters the controller callback while
     * the session still exists, and only then releases the session. Afterwards init can build a
     * fresh session.
     */
    fun release() {
        mediaSessionConnector?.setPlayer(null)
        mediaSessionConnector = null
        mediaSession?.controller?.unregisterCallback(callbackMediaController)
        mediaSession?.release()
        mediaSession = null
        isPlaying = false
    }

    private fun dispatchMediaSessionAction(action: MediaSessionAction) {
        // A null session counts as active, so actions still reach the listener before init or
        // after release; only a session made inactive by onStop drops them.
        if (!(mediaSession?.isActive ?: true)) {
            return
        }
        listener?.onAction(action)
    }

    interface Listener {
        fun onAction(action: MediaSessionAction)
        fun onCaptionChange(enabled: Boolean)
        fun hasCaption(): Boolean
        fun onSeekTo(pos: Long)
        fun onMediaSessionUpdated(info: String)
    }
}
