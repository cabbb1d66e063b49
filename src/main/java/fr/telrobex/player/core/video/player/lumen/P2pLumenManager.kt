/*
 * Connects an ExoPlayer instance to a Lumen delivery client for peer-to-peer streaming, with a
 * custom load control, a bandwidth meter and a Youbora adapter. The load control and bandwidth
 * meter are built once, on first use, and shared: getCustomLoadControl and getCustomBandwidthMeter
 * hand them out, and initP2pClient passes the same objects to the Lumen interactor. initP2pClient
 * builds and starts the client from the video's content id, mesh property and media URL. Only
 * after that call do getNewManifestUrl and getNpawP2pAdapter return non-null values;
 * closeP2pClient stops the client but keeps the reference.
 */
package fr.telrobex.player.core.video.player.lumen

import android.content.Context
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.npaw.youbora.lib6.YouboraLog
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2StreamrootAdapter
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.video.player.p2p.P2pManager
import fr.telrobex.player.util.InternalApi
import io.dravoza.lumen.delivery.client.core.LumenDeliveryClient
import io.dravoza.lumen.delivery.client.core.LumenLogLevel

@InternalApi
internal class P2pLumenManager(private val context: Context) : P2pManager {

    private var lumenDeliveryClient: LumenDeliveryClient? = null

    /**
     * Created on first access and then reused, so the load control handed out by
     * getCustomLoadControl is the same object the interactor receives.
     */
    private val lumenLoadControl: LoadControl by lazy {
        provideLumenLoadControl()
    }

    private val lumenBandwidthMeter: LumenExoPlayerBandwidthMeter by lazy {
        LumenExoPlayerBandwidthMeter(context.applicationContext)
    }

    override fun initP2pClient(ftvVideo: FtvVideo, exoPlayer: ExoPlayer) {
        // Both values are null when the video has no Lumen info; the builder then sets no content
        // id and falls back to the default mesh property.
        val contentId = ftvVideo.infoOeuvre?.lumen?.contentId
        val meshProperty = ftvVideo.infoOeuvre?.lumen?.property

        // The interactor wraps the player together with the shared load control and bandwidth
        // meter, and it is given to both the player listener and the client builder.
        val lumenPlayerInteractor = LumenExoPlayerInteractor(exoPlayer, lumenLoadControl, lumenBandwidthMeter)
        exoPlayer.addListener(LumenPlayerListener(lumenPlayerInteractor))
        lumenDeliveryClient = LumenDeliveryClient.meshBuilder(context.applicationContext)
            .playerInteractor(lumenPlayerInteractor)
            .options {
                contentId?.let {
                    contentId(contentId)
                }
                latency(DEFAULT_LATENCY)
                logLevel(LumenLogLevel.DEBUG)
                meshProperty(meshProperty ?: LumenProperty.DEFAULT.propertyName)
            }
            .build(ftvVideo.media?.url ?: "")
        lumenDeliveryClient?.start()
    }

    override fun closeP2pClient() {
        lumenDeliveryClient?.stop()
    }

    override fun getCustomLoadControl(): LoadControl = lumenLoadControl

    override fun getCustomBandwidthMeter(): LumenExoPlayerBandwidthMeter = lumenBandwidthMeter

    /**
     * Null before initP2pClient; after it, the client's local URL is returned as the new manifest
     * URL.
     */
    override fun getNewManifestUrl(): String? = lumenDeliveryClient?.localUrl()

    /**
     * Short-circuits in order, so the player flag and the video flag are read only when the
     * service check passes; all three must hold.
     */
    override fun isP2pAvailableForVideo(attrs: FtvPlayerAttrs, ftvVideo: FtvVideo): Boolean =
        isP2pServiceAvailable() &&
            attrs.p2pActivated &&
            ftvVideo.isP2pEnabled()

    /**
     * Null until a client exists; each call wraps the current client in a new adapter.
     */
    override fun getNpawP2pAdapter(exoPlayer: ExoPlayer): Exoplayer2Adapter? {
        return lumenDeliveryClient?.let {
            NoErrorHandlingLumenAdapter(it, exoPlayer)
        }
    }

    /**
     * Only the minimum buffer is raised, to DEFAULT_MIN_BUFFER_MS (10 s); the maximum buffer and
     * both playback thresholds keep ExoPlayer's defaults.
     */
    private fun provideLumenLoadControl(): DefaultLoadControl {
        return DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                DEFAULT_MIN_BUFFER_MS,
                DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
            )
            .build()
    }

    internal fun isP2pServiceAvailable(): Boolean = true

    /**
     * Custom Youbora adapter to remove Exoplayer error handler.
     */
    private class NoErrorHandlingLumenAdapter(lumenDeliveryClient: LumenDeliveryClient,
        player: ExoPlayer
    ) : Exoplayer2StreamrootAdapter(lumenDeliveryClient, player) {

        /**
         * Overrides the base handling so a player error is only logged at debug level.
         */
        override fun onPlayerError(error: PlaybackException) {
            YouboraLog.debug("error : ${error.message} -- not handled by the adapter")
        }

        /**
         * Event and metadata callbacks are turned into no-ops, so the base adapter does not act on
         * them.
         */
        override fun onEvents(player: Player, events: Player.Events) = Unit

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = Unit
    }

    companion object {
        private const val DEFAULT_LATENCY = 30
        private const val DEFAULT_MIN_BUFFER_MS = 10_000
    }
}
