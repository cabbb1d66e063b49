package fr.telrobex.player.core.video.player.lumen

import android.os.Handler

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl

import io.dravoza.lumen.delivery.client.core.LumenPlayerInteractorBase

/**
 * An implementation of [LumenPlayerInteractorBase] that communicates with the underlying
 * ExoPlayer instance on its application thread.
 */
class LumenExoPlayerInteractor(
    private val player: ExoPlayer,
    private val loadControl: LoadControl, // Can be modified when under lumen
    private val bandwidthMeter: LumenExoPlayerBandwidthMeter,
) : LumenPlayerInteractorBase() {
    /**
     * Posts to the player's application looper, the thread the player is accessed from.
     */
    private val handler: Handler = Handler(player.applicationLooper)

    /**
     * Lazy, so the reflective lookup runs at the first buffer-target call, on the player thread.
     */
    private val bridge: LoadControlBufferTargetBridge by lazy {
        LoadControlBufferTargetBridge(loadControl)
    }

    override fun bufferHealth(): Double? = runSyncOnEPHandler {
        val bufferedPosition = player.bufferedPosition
        val playerPosition = player.currentPosition
        val difference = bufferedPosition - playerPosition
        // Buffered milliseconds ahead of the playhead, in seconds: 12_000 - 4_000 gives 8.0.
        difference / 1000.0
    }

    override fun bufferTarget(): Double? = runSyncOnEPHandler {
        bridge.bufferTarget()
    }

    override fun setBufferTarget(target: Double) {
        runSyncOnEPHandler {
            bridge.setBufferTarget(target)
        }
    }

    override fun setEstimatedBandwidth(bps: Long?) {
        // A null value leaves the current estimate unchanged.
        bps?.let { bandwidthMeter.setEstimatedBandwidth(it) }
    }


    /**
     * Runs [block] on the player's application thread and waits for its result.
     */
    private fun <T> runSyncOnEPHandler(block: () -> T): T {
        val lock = Object()
        var result: T? = null
        // Posting while holding the lock means the posted block cannot run until wait() releases
        // the lock, so its notify is never missed.
        synchronized(lock) {
            handler.post {
                synchronized(lock) {
                    // Executed on the ExoPlayer thread
                    result = block()
                    lock.notify() // Notify the calling thread that computation is complete
                }
            }
            lock.wait() // Wait for notification
        }
        return result!!
    }
}
