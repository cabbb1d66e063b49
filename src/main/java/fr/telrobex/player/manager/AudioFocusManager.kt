/*
 * Requests and releases media audio focus for playback and turns the system's focus changes into
 * calls on a Listener. requestFocus abandons any earlier focus first, then builds an
 * AudioFocusRequest on Android O and later or uses the stream-based call before it. In both cases
 * this object receives onAudioFocusChange. A transient loss records whether playback was running,
 * and a later gain resumes playback only if it was and inForeground is true. listener must be
 * assigned before any focus change arrives.
 */
package fr.telrobex.player.manager

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import fr.telrobex.player.util.InternalApi

@InternalApi
class AudioFocusManager(context: Context) : AudioManager.OnAudioFocusChangeListener {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Being lateinit, reading it before assignment throws, which would happen on the first focus
     * callback.
     */
    lateinit var listener: Listener
    /**
     * Stored only on Android O and later so that abandonFocus can release the exact request that
     * was made; null when none is outstanding.
     */
    private var request: AudioFocusRequest? = null
    /**
     * Set on a transient loss, cleared on a permanent loss or once a gain has consumed it.
     */
    private var playAfterSmallInterruption = false
    /**
     * Checked only on gain; when false, a pending resume is dropped even though the flag is
     * cleared.
     */
    var inForeground = true

    fun requestFocus() {
        abandonFocus() // make sure no previously requested focus is still held
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()
            request = AudioFocusRequest.Builder( AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(false)
                .setWillPauseWhenDucked(true) // pause instead of letting the system duck the volume
                .setOnAudioFocusChangeListener(this, Handler(Looper.getMainLooper()))
                .build()
            audioManager.requestAudioFocus(request!!)
        } else {
            // This object is registered as the listener, so onAudioFocusChange is also called
            // before Android O.
            @Suppress("DEPRECATION") // 'requestAudioFocus(AudioManager.OnAudioFocusChangeListener?, Int, Int)' is deprecated. Deprecated in Java
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    fun abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // With no stored request nothing is released, so a repeated call does nothing.
            request?.let {
                audioManager.abandonAudioFocusRequest(it)
                request = null
            }
        } else {
            @Suppress("DEPRECATION") // 'abandonAudioFocus(AudioManager.OnAudioFocusChangeListener?)' is deprecated. Deprecated in Java
            audioManager.abandonAudioFocus(this)
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // Ducking is handled like a transient pause because the request asks to pause when
            // ducked.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // temporary loss: remember whether playback should resume on regain
                playAfterSmallInterruption = listener.isPlaying()
                listener.onFocusLost()
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                playAfterSmallInterruption = false
                listener.onFocusLost()
            }
            // Example: while playing, a transient loss sets the flag and pauses; the next gain
            // clears it and calls onFocusAcquired if in foreground. A gain after a permanent loss,
            // or after a loss while paused, does nothing.
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (playAfterSmallInterruption) {
                    playAfterSmallInterruption = false
                    if (inForeground) {
                        listener.onFocusAcquired()
                    }
                }
            }
        }
    }

    /**
     * Returns null before Android O or when no focus is held.
     */
    internal fun getRequest(): AudioFocusRequest? = request

    interface Listener {
        fun isPlaying(): Boolean
        fun onFocusLost()
        fun onFocusAcquired()
    }

}
