/*
 * Declares what a peer-to-peer delivery backend must supply to the player. It provides an
 * ExoPlayer load control and bandwidth meter, and opens and closes a client bound to a video and
 * player. It also decides per video whether it applies, and may give a replacement manifest URL or
 * a Youbora adapter.
 */
package fr.telrobex.player.core.video.player.p2p

import android.content.pm.PackageManager

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter

import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.util.InternalApi

import org.json.JSONException

@InternalApi
interface P2pManager {

    fun getCustomLoadControl(): LoadControl

    fun getCustomBandwidthMeter(): BandwidthMeter

    @Throws(PackageManager.NameNotFoundException::class, JSONException::class)
    fun initP2pClient(video: FtvVideo, exoPlayer: ExoPlayer)

    fun closeP2pClient()

    fun isP2pAvailableForVideo(playerAttrs: FtvPlayerAttrs, video: FtvVideo): Boolean

    fun getNewManifestUrl(): String?

    fun getNpawP2pAdapter(exoPlayer: ExoPlayer): Exoplayer2Adapter?
}
