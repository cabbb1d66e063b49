package io.dravoza.lumen.delivery.client.core

import android.os.Handler
import android.os.Looper
import io.dravoza.jericho.bridge.StreamStatsPoller
import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger
import io.dravoza.lumen.delivery.client.core.internal.utils.toFixSequence
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Public surface of a delivery client: V is its stats type, Y its state type.
 */
abstract class LumenDeliveryClientCommonBase<V, Y> {

    abstract fun start(completion: () -> Unit = {})

    abstract fun stop(completion: () -> Unit = {})

    abstract fun stopSdk(completion: () -> Unit = {})

    /**
     * The URL the player plays.
     */
    abstract fun localUrl(): String

    abstract fun getStats(): V?

    abstract fun addStateStatsListener(
        listener: LumenStreamStatsStateListener<V, Y>,
        refreshRate: Sequence<Long> = toFixSequence(StreamStatsPoller.STATS_REFRESH_RATE_MILLIS)
    )

    /**
     * Start and stop of every client run one after the other on one worker thread.
     */
    protected fun runOnLifecycleThread(name: String, block: suspend () -> Unit) {
        lifecycleScope.launch {
            runCatching { block() }.onFailure { SRLogger.error({ "Lifecycle $name failed" }, it) }
        }
    }

    /**
     * The completion runs on the main thread.
     */
    protected fun handleLifecycleCompletionBlock(name: String, completion: () -> Unit) {
        SRLogger.debug { "Lifecycle $name done" }
        Handler(Looper.getMainLooper()).post(completion)
    }

    private companion object {
        val lifecycleScope = CoroutineScope(
            Executors.newSingleThreadExecutor { Thread(it, "LumenLifecycle").apply { isDaemon = true } }
                .asCoroutineDispatcher() + SupervisorJob()
        )
    }
}
