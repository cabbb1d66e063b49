/*
 * Serves a bitrate estimate that changes only through setEstimatedBandwidth. It starts from the
 * estimate of a freshly built DefaultBandwidthMeter, exposes no transfer listener and ignores
 * event listeners, so no transfer ever updates it.
 */
package fr.telrobex.player.core.video.player.lumen

import android.content.Context
import android.os.Handler

import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener

import fr.telrobex.player.util.InternalApi

import java.util.concurrent.atomic.AtomicLong

/**
 * A fake [BandwidthMeter] implementation whose bitrate estimate can be overridden.
 */
@InternalApi
class LumenExoPlayerBandwidthMeter(context: Context) : BandwidthMeter {
    /**
     * AtomicLong lets one thread set the estimate while another reads it without locking.
     */
    private val estimatedBandwidth: AtomicLong = AtomicLong(DefaultBandwidthMeter.Builder(context).build().bitrateEstimate)

    fun setEstimatedBandwidth(bps: Long) {
        estimatedBandwidth.set(bps)
    }

    override fun getBitrateEstimate(): Long = estimatedBandwidth.get()
    override fun getTransferListener(): TransferListener? = null
    override fun addEventListener(eventHandler: Handler, eventListener: BandwidthMeter.EventListener) {}
    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {}
}
