/*
 * Shows SDK state and mesh stats in an inflated layout, with a chronometer timing the current
 * state. State and stats arrive through onNewState and onNewStats. Each update is launched on a
 * main-looper dispatcher under one supervisor job, so views are written on the UI thread.
 * lastState filters repeated states, and detaching cancels queued updates.
 */
package io.dravoza.lumen.delivery.client.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import io.dravoza.jericho.bridge.utils.internal.utils.ActionCounter
import io.dravoza.lumen.delivery.client.core.LumenMeshStats
import io.dravoza.lumen.delivery.client.core.LumenSdkState
import io.dravoza.lumen.delivery.client.core.LumenSdkStateMain
import io.dravoza.lumen.delivery.client.utils.databinding.StatsViewElementBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class LumenStatsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), LumenStatsViewInterface<LumenMeshStats, LumenSdkState> {

    override fun onNewState(newState: LumenSdkState) {
        updateState(newState)
    }

    private val supervisor = SupervisorJob()
    private val dispatcher = Handler(Looper.getMainLooper()).asCoroutineDispatcher()

    private var lastState: LumenSdkState? = null

    /**
     * A null state or null internalMain counts as not stopped.
     */
    private fun isStopped(state: LumenSdkState?) = state?.internalMain?.let { it == LumenSdkStateMain.STOPPED } ?: false

    @Synchronized
    private fun updateState(newState: LumenSdkState?, isInit: Boolean = false) {
        // lastState starts null, so without isInit the call from init would match null == null and
        // return before filling the views.
        if (!isInit && lastState == newState) return
        // The coroutine uses the captured previousState and newState, since lastState may change
        // again before it runs.
        val previousState = lastState
        lastState = newState
        GlobalScope.launch(supervisor + dispatcher) {
            with(bindings.vvActivationChrono) {
                // Only a change into STOPPED stops the timer. Every other accepted change resets
                // base to now and restarts it, so going from null to a running state counts up
                // from zero.
                if(isStopped(newState) && !isStopped(previousState))
                    stop()
                else {
                    base = SystemClock.elapsedRealtime()
                    start()
                }
            }
            bindings.vvSdkStatus.text = newState?.toLnString() ?: ""
        }
    }

    override fun onNewStats(newStats: LumenMeshStats?) {
        GlobalScope.launch(supervisor + dispatcher) {
            bindings.vvStatsTv.text = newStats?.toHtmlString() ?: "Stats unavailable"
        }
    }

    /**
     * Declared before init, so the bindings already exist when init wires the listeners.
     */
    private val bindings = StatsViewElementBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun showStats() {
        bindings.vvStatsLayout.visibility = View.VISIBLE
    }

    init {
        val action = ActionCounter(5, 2000L)
        // The hidden trigger reveals the stats panel once the counter reports enough touches
        bindings.vvVisibilityTrigger.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (action.action()) {
                    showStats()
                    return@setOnTouchListener true
                }
            }

            false
        }

        bindings.vvCloseStatsview.setOnClickListener {
            bindings.vvStatsLayout.visibility = View.GONE
        }

        bindings.vvStatsTv.movementMethod =
            ScrollingMovementMethod()

        bindings.vvActivationChrono.format = "Duration: %s"
        bindings.vvActivationChrono.start()

        // With lastState null, this restarts the chronometer and clears the status text.
        // onNewStats(null) shows "Stats unavailable".
        updateState(lastState, true)
        onNewStats(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancelling the supervisor's children drops pending updates; later launches still run,
        // so the view keeps updating if re-attached.
        supervisor.cancelChildren()
    }
}
