/*
 * Extensions that tie a pull-to-refresh gesture to a coroutine. Each pull builds a one-shot flow
 * that runs the suspending action on the Default dispatcher. When that flow ends, whether it
 * completes, fails or is cancelled, the spinner is hidden and the follow-up block runs. The flow
 * is launched in the given lifecycle scope, so ending that lifecycle cancels a refresh that is
 * still running.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion

object SwipeRefreshLayoutExt {

    /**
     * SwipeRefreshLayout stop refreshing refreshing indicator.
     */
    fun SwipeRefreshLayout.stopRefreshing() {
        isRefreshing = false
    }

    /**
     * Do before fetch data and call actionAfterRefresh when fetch data completed.
     * Used actionBeforeRefresh as Suspend for launch on the Default dispatcher.
     * actionAfterRefresh is default block.
     */
    fun SwipeRefreshLayout.doWhenPullToRefresh(
        lifecycleScope: LifecycleCoroutineScope,
        actionBeforeRefresh: suspend () -> Unit,
        actionAfterRefresh: () -> Unit = {}
    ) {
        this.setOnRefreshListener {
            flow {
                logcat(tag = "SwipeRefreshLayout") { "Start*** Inbackground ${Thread.currentThread().name}" }
                // This runs on a Default worker thread because of flowOn below. If it throws, emit
                // is skipped and the throwable reaches onCompletion as t.
                actionBeforeRefresh.invoke()
                emit(Unit)
                logcat(tag = "SwipeRefreshLayout") { "END*** Inbackground ${Thread.currentThread().name}" }
            }.flowOn(Dispatchers.Default)
                .onCompletion { t ->
                    logcat(tag = "SwipeRefreshLayout") { "START*** IN UI ${Thread.currentThread().name}" }
                    // Cancellation is only logged. The kotlinx CancellationException is an alias
                    // of this java.util.concurrent class on the JVM.
                    if (t is CancellationException) {
                        logcat(tag = "SwipeRefreshLayout") { "CancellationException $t" }
                    }
                    // onCompletion runs in the collector's context, the lifecycle scope, so the
                    // view is changed off the worker thread.
                    stopRefreshing()
                    actionAfterRefresh.invoke()
                    logcat(tag = "SwipeRefreshLayout") { "END*** IN UI ${Thread.currentThread().name}" }
                }.launchIn(lifecycleScope)
        }
    }
}
