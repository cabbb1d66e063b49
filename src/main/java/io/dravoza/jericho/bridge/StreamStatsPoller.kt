/*
 * Runs a background coroutine that waits out each delay of a refresh sequence, then fetches stats
 * from a weakly held provider. It converts the stats, stores them in an atomic cache and pushes
 * them to weakly held listeners. SDK state changes arrive through onNewState, are converted, and
 * are forwarded to the same listeners. The listener list has its own lock and is copied before
 * each notification, so adding a listener during a notification is allowed. Polling starts as soon
 * as an instance is built, and close cancels it and drops every listener and provider reference.
 */
package io.dravoza.jericho.bridge

import io.dravoza.lumen.delivery.client.core.LumenSdkStateListener
import io.dravoza.lumen.delivery.client.core.LumenStreamStatsProvider
import io.dravoza.lumen.delivery.client.core.LumenStreamStatsStateListener
import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger
import io.dravoza.lumen.delivery.client.core.internal.utils.toFixSequence

import java.io.Closeable
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * /!\ Internal SDK usage only /!\
 *
 * This class polls stats following a refresh sequence and stores them.
 *
 * You can:
 * - access the last [V] values with [pollerCache]
 * - use ticking to get new values on:
 * @see LumenStreamStatsStateListener.onNewStats
 *
 * sample:
 *  val sp: StreamStatsPoller = ...
 *  val lastValue = sp.pollerCache.get()
 */
class StreamStatsPoller<T, V, X, Y> private constructor(
    private val refreshSequence: Sequence<Long>,
    provider: LumenStreamStatsProvider<T>,
    private val publicStatsConverter: (T) -> V,
    private val publicStateConverter: (X) -> Y
) : LumenSdkStateListener<X>, Closeable {

    /**
     * Turns a single delay into a refresh sequence with toFixSequence and delegates to the primary
     * constructor.
     */
    private constructor(
        statsFetchingDelayInMs: Long,
        provider: LumenStreamStatsProvider<T>,
        publicStatsConverter: (T) -> V,
        publicStateConverter: (X) -> Y
    ) : this(toFixSequence(statsFetchingDelayInMs),
        provider,
        publicStatsConverter,
        publicStateConverter)

    /**
     * Listeners are held weakly, so the poller does not keep them alive; collected entries are
     * skipped when notifying, not removed.
     */
    private val weakListeners = mutableListOf<WeakReference<LumenStreamStatsStateListener<V, Y>>>()

    /**
     * Once this reference is empty, either collected or cleared by close, the polling loop exits.
     */
    private val weakProvider = WeakReference(provider)

    /**
     * Cancellation is expected after close, so only other failures reach the log.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        if (e !is CancellationException) {
            SRLogger.warn(e)
        }
    }

    /**
     * DravoZa internal cache.
     * Reference on the last value produced by the stats converter.
     */
    val pollerCache = AtomicReference<V>()

    fun addListener(listener: LumenStreamStatsStateListener<V, Y>) {
        synchronized(weakListeners) { weakListeners.add(WeakReference(listener)) }
    }

    private fun listenerSnapshot() = synchronized(weakListeners) { weakListeners.toList() }

    /**
     * Declared after the fields the coroutine reads, so they are initialized before it runs;
     * GlobalScope means it lives until cancelled or the sequence runs out.
     */
    private val statsJob = GlobalScope.launch(context = coroutineExceptionHandler) {
        val delayIter = refreshSequence.iterator()
        // A finite sequence ends polling after its last delay, e.g. delays 0 then 500 give exactly
        // two fetches.
        while (isActive && delayIter.hasNext()) {
            try {
                // The first element is the wait before the first fetch, not after it.
                delay(delayIter.next())
                val provider = weakProvider.get() ?: break
                val publicStats = publicStatsConverter(provider.fetchStats())
                pollerCache.set(publicStats)
                // The cache is updated before listeners run, so a listener reading pollerCache
                // sees the same value it was given.
                listenerSnapshot().mapNotNull { it.get() }.map { it.onNewStats(publicStats) }
            } catch (e: Exception) {
                // Fetch, conversion or listener errors are logged and the loop moves to the next
                // delay; a cancellation thrown by delay is swallowed here, and the isActive check
                // then ends the loop.
                if (e !is CancellationException) {
                    SRLogger.error(e)
                }
            }
        }
    }

    /**
     * The state converter is called once per live listener, not once per state.
     */
    override fun onNewState(newState: X) {
        listenerSnapshot().mapNotNull { it.get() }.map { it.onNewState(publicStateConverter(newState)) }
    }

    @Deprecated("Please use method `close`", ReplaceWith("close()"))
    fun stop() = close()

    /**
     * Cancels polling, then clears listeners and the provider so a loop iteration already past
     * delay breaks at its provider check.
     */
    override fun close() {
        statsJob.cancel()
        synchronized(weakListeners) {
            weakListeners.forEach { it.clear() }
            weakListeners.clear()
        }
        weakProvider.clear()
    }

    companion object {

        /**
         * Default fixed delay between fetches, one second.
         */
        const val STATS_REFRESH_RATE_MILLIS = 1000L

        /**
         * Default poller building method.
         *
         * @param provider a [LumenStreamStatsProvider]
         * @param refreshRate refresh sequence, exemple [toFixSequence(1000L)] = every second
         */
        @JvmStatic
        fun <T, V, X, Y> newStatsPoller(
            provider: LumenStreamStatsProvider<T>,
            publicStatsConverter: (T) -> V,
            publicStateConverter: (X) -> Y,
            refreshRate: Long = STATS_REFRESH_RATE_MILLIS
        ): StreamStatsPoller<T, V, X, Y> {
            // Delegates to the sequence overload after wrapping the fixed delay with
            // toFixSequence.
            return newStatsPoller(provider,
                publicStatsConverter,
                publicStateConverter,
                toFixSequence(refreshRate))
        }

        /**
         * Preferred poller building method.
         *
         * @param provider a [LumenStreamStatsProvider]
         * @param refreshRate a sequence of delays, including the initial delay
         */
        @JvmStatic
        fun <T, V, X, Y> newStatsPoller(
            provider: LumenStreamStatsProvider<T>,
            publicStatsConverter: (T) -> V,
            publicStateConverter: (X) -> Y,
            refreshRate: Sequence<Long>
        ): StreamStatsPoller<T, V, X, Y> {
            return StreamStatsPoller(refreshSequence = refreshRate,
                provider = provider,
                publicStatsConverter = publicStatsConverter,
                publicStateConverter = publicStateConverter)
        }
    }
}
