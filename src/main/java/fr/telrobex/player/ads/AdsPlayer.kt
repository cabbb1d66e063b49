/*
 * Contract for an ad player that works inside the content player's root layout. initAds hands it
 * the attributes, the session, the layout, a listener, the optional cue points and the events and
 * audio-focus managers. Through its other methods the host asks for ads and passes in the
 * retrieved ad ids. It also starts prerolls and forwards activity state, media state, playback
 * position, clicks, mute and play or pause. The player reports back through Listener on midroll
 * countdowns, buffering, pause and resume, errors and first impression. It calls releaseControl
 * when it hands control back.
 */
package fr.telrobex.player.ads

import android.widget.FrameLayout

import com.npaw.youbora.lib6.adapter.AdAdapter

import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.core.state.ActivityState
import fr.telrobex.player.manager.AudioFocusManager
import fr.telrobex.player.manager.EventsManager

interface AdsPlayer {

    /**
     * Callbacks the ads player uses to drive the host UI and report ad playback.
     */
    interface Listener {
        fun displayMidrollCountdown(firstCountdown: Boolean, duration: Int)
        fun onCountdownUpdated(remaining: Int)
        fun onStartMidroll()
        /**
         * The actual counts are always given, while the estimates may be null.
         */
        fun onMediaStopped(
                actualAdsDuration: Int,
                actualAdNumber: Int,
                estimatedAdsDuration: Int?,
                estimatedAdNumber: Int?
        )
        fun isDiffusionModeTunnel(): Boolean
        fun <T : Any> onAdapterReady(adAdapter: AdAdapter<T>)
        fun onBufferingEnd()
        fun onBufferingStart()
        fun onError(error: String?)
        fun onMediaPaused()
        fun onMediaResumed()
        fun onFirstImpression(adsType: AdsType, estimatedAdsDuration: Int?, estimatedAdNumber: Int?)
        /**
         * emptyAds and midrollFinished tell the host why control is being returned.
         */
        fun releaseControl(emptyAds: Boolean, midrollFinished: Boolean)
        fun displayClickThrough(visible: Boolean)
    }

    /**
     * Declares these reflection exceptions, so Java callers must catch IllegalAccessException and
     * NoSuchFieldException.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun initAds(
            attrs: FtvPlayerAttrs,
            ftvVideoSession: FtvVideoSession,
            playerRoot: FrameLayout,
            listener: Listener,
            listCuePoints: FloatArray?,
            eventsManager: EventsManager,
            audioFocusManager: AudioFocusManager
    )

    fun requestAds()

    fun onAdsRetrieved(
            csid: String,
            caid: String,
            afid: String,
            sfid: String,
            duration: Int?,
            isPreview6h: Boolean
    )

    fun launchPreroll()
    fun onParentActivityStateChanged(activityState: ActivityState)
    fun onAdsClicked()

    fun onMediaStateChanged(mediaState: MediaState)
    fun onMediaPositionUpdated(position: Int, inPiPMode: Boolean)

    fun mute(mute: Boolean)

    fun play()
    /**
     * manual defaults to true, so a bare pause() counts as a manual pause.
     */
    fun pause(manual: Boolean = true)

    fun release()
}
