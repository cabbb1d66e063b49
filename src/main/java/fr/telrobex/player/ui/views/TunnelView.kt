/*
 * A CoordinatorLayout holding a horizontal RecyclerView of videos that a BottomSheetBehavior
 * slides between collapsed and expanded. enable wires the adapter, the touch and scroll listeners
 * and the sheet callback, and disable removes the adapter, the touch listener and the callback.
 * The State field records both requests made in code (EXPANDING, COLLAPSING) and user drags, and
 * the sheet callback settles it into EXPANDED or COLLAPSED while reporting to the Listener. enable
 * must run before any touch or sheet event, because the lateinit listener is used by the callbacks
 * it registers.
 */
package fr.telrobex.player.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.telrobex.player.extensions.getDimen
import fr.telrobex.player.ui.R
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.display.TunnelAdapter
import fr.telrobex.player.util.DeviceUtil
import fr.telrobex.player.utils.AnimUtils
import java.lang.ref.WeakReference
import kotlin.math.abs

class TunnelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): CoordinatorLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onTouchEvent()
        fun onScrollHorizontally()
        fun onSlideVertically()
        fun onExpand()
        /**
         * fromUserClick is true when expand() started the expansion, false when the user dragged
         * up from collapsed, and null otherwise.
         */
        fun onExpanded(fromUserClick: Boolean?)
        fun onDraggingUp()
        fun onVideoSelected(position: Int)
    }

    enum class State {
        EXPANDED, DRAGGING_FROM_TOP, DRAGGING_FROM_BOTTOM, COLLAPSED, COLLAPSING, EXPANDING
    }

    /**
     * One shared decoration instance, so that addSpaceBetweenItem can remove the exact object it
     * added earlier.
     */
    private val spaceBetweenItem by lazy { HorizontalSpaceItemDecoration(WeakReference(context), R.dimen.ftv_player_tunnel_padding_between) }
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(recyclerView) }
    internal var state = State.COLLAPSED
    private val recyclerView by lazy { findViewById(R.id.ftv_player_tunnel_recycler_view) as RecyclerView }
    internal val shadowView by lazy { findViewById(R.id.ftv_player_tunnel_shadow) as View }
    private val bottomSheetListener by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Settling, hidden and half-expanded states are ignored, and the tracked state
                // keeps its value through them.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> onExpanding()
                    BottomSheetBehavior.STATE_COLLAPSED -> onCollapsed()
                    BottomSheetBehavior.STATE_DRAGGING  -> onDragging()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                listener.onSlideVertically()
                when (state) {
                    State.DRAGGING_FROM_TOP -> {
                        // slideOffset runs from 0 when collapsed to 1 when expanded, so a downward
                        // drag fades the view: halfway down gives alpha 0.5.
                        alpha = slideOffset
                    }
                    else -> {}
                }
            }
        }
    }

    lateinit var listener: Listener

    init {
        LayoutInflater.from(context).inflate(R.layout.ftv_tunnel_view, this)
    }

    fun enable(tunnelAdapter: TunnelAdapter, listener: Listener) {
        this.listener = listener

        recyclerView?.apply {
            adapter = tunnelAdapter
            // Turns off nested scrolling on the list, so its scrolls are not passed on as
            // nested-scroll events to the sheet behaviour.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false)
            addSpaceBetweenItem()
            setOnTouchListener { view, motionEvent -> onTouchView(motionEvent, view) }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (abs(dx) > 0) {this@TunnelView.listener.onScrollHorizontally()}
                }
            })
        }

        tunnelAdapter.listener = (object : TunnelAdapter.Listener {
            override fun onVideoSelected(position: Int) {
                // Tapping while not expanded only asks to expand. When expanded, a different item
                // collapses the tunnel and reports the selection, and tapping the current item
                // does nothing.
                if (!this@TunnelView.isExpanded()) {
                    this@TunnelView.listener.onExpand()
                } else if (position != tunnelAdapter.selectedVideoPosition) {
                    collapse()
                    this@TunnelView.listener.onVideoSelected(position)
                }
            }
        })
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetListener)
        @Suppress("DEPRECATION")
        bottomSheetBehavior.setGestureInsetBottomIgnored(true)

    }

    private fun addSpaceBetweenItem() {
        // Removing first keeps repeated enable calls from stacking the spacing.
        recyclerView.removeItemDecoration(spaceBetweenItem)
        recyclerView.addItemDecoration(spaceBetweenItem)
    }

    fun disable() {
        recyclerView.adapter = null
        recyclerView.setOnTouchListener(null)
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetListener)
    }

    private fun onTouchView(event: MotionEvent, view: View): Boolean {
        return when {
            // A press while not expanded is consumed and triggers an expand request. When
            // expanded, it returns false so the RecyclerView handles it normally.
            event.action == MotionEvent.ACTION_DOWN -> {
                if (!isExpanded()) {listener.onExpand(); true} else {false}
            }
            else -> {
                listener.onTouchEvent()
                // This avoid the recycler view to scroll while collapsing the player ui
                if (!isCollapsed()) {view.onTouchEvent(event)} else {true}
            }
        }
    }

    fun updateHorizontalPadding(side: Int) {
        // For example, side 16 plus a button padding of 8 gives 24 px on both the left and the
        // right.
        val padding = side + getDimen(R.dimen.ftv_player_button_padding)
        recyclerView.setPadding(padding, 0, padding, resources.getDimensionPixelSize(R.dimen.ftv_player_tunnel_padding_bottom))
        // The padding change shifts the first item, so it is realigned when it is the selected
        // one. Note that scrollToItem also collapses.
        getSelectedVideoPosition()?.let { if (it == 0) {scrollToItem(0) }}
    }

    fun expand() {
        // Restores the alpha, which a drag from the top or a fade-out may have lowered.
        alpha = 1f
        // Set before changing the sheet state, so that onExpanding sees EXPANDING and reports
        // true.
        state = State.EXPANDING
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        AnimUtils.fadeInOrCancel(shadowView)
    }

    private fun onExpanding() {
        val alone = when(state) {
            State.EXPANDING -> true
            State.DRAGGING_FROM_BOTTOM -> false
            else -> null
        }
        state = State.EXPANDED
        listener.onExpanded(alone)
    }

    fun collapseAndHide() {
        collapse()
        AnimUtils.fadeOut(this)
        AnimUtils.fadeOut(shadowView)
    }

    private fun onDragging() {
        // A drag that starts from collapsed goes upward. Any other start except EXPANDING counts
        // as a drag from the top. EXPANDING is kept so that the programmatic expand still reports
        // true.
        if (state == State.COLLAPSED) {
            state = State.DRAGGING_FROM_BOTTOM
            AnimUtils.fadeInOrCancel(shadowView)
            listener.onDraggingUp()
        } else if (state != State.EXPANDING) {
            state = State.DRAGGING_FROM_TOP
        }
    }

    private fun onCollapsed() {
        // An upward drag that falls back is faded out. A downward drag has already faded through
        // onSlide, so the view is just hidden.
        if (state == State.DRAGGING_FROM_BOTTOM) {AnimUtils.fadeOut(this)}
        if (state == State.DRAGGING_FROM_TOP) {visibility = View.INVISIBLE}
        state = State.COLLAPSED
        AnimUtils.fadeOut(shadowView)
    }

    fun collapse() {
        // COLLAPSING already counts as collapsed for isCollapsed, before the sheet settles.
        state = State.COLLAPSING
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun scrollToCurrent() {
        getSelectedVideoPosition()?.let {
            scrollToItem(it)
        }
    }

    fun scrollToItem(itemPosition: Int) {
        // The target item starts this many pixels from the list's start edge.
        val itemWidthPeek = resources.getDimensionPixelSize(R.dimen.ftv_player_tunnel_next_item_peek)
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(itemPosition, itemWidthPeek)
        if (!isCollapsed()) {collapse()}
    }

    /**
     * Returns whether the view was hidden, which happens only during a drag from the top.
     */
    fun fixDraggingFromTopForAnimation(): Boolean {
        return if (state == TunnelView.State.DRAGGING_FROM_TOP) {
            visibility = View.INVISIBLE
            true
        } else {
            false
        }
    }

    fun refreshHeight() {
        recyclerView.apply {
            // The layout params are reassigned so the new height is applied. Detaching and
            // reattaching the adapter then rebinds the items at that height.
            layoutParams = layoutParams.apply { this.height = getDimen(R.dimen.ftv_player_tunnel_full_height) }
            val adapter = this.adapter
            setAdapter(null)
            setAdapter(adapter)
        }
    }

    // Sometimes the tunnel cannot collapse itself properly when dragging from bottom
    fun fixIncoherentState() {
        // A drag from the bottom that ended with the view invisible never reached COLLAPSED, so
        // the collapse is forced.
        if (state == State.DRAGGING_FROM_BOTTOM && visibility == View.INVISIBLE) {
            this.collapse()
        }
    }

    fun shouldShow(tablet: Boolean, displayMode: DisplayMode): Boolean {
        // Without a TunnelAdapter this is treated as false.
        val displayOnlyInFullscreen = (recyclerView.adapter as? TunnelAdapter)?.displayOnlyInFullscreen() ?: false
        // A fullscreen-only adapter shows only in Fullscreen. Phones show in landscape or
        // Fullscreen, and tablets always show.
        return if (displayOnlyInFullscreen) {
            displayMode == DisplayMode.Fullscreen
        } else if (!tablet) {
            DeviceUtil.isLandscape(context) || displayMode == DisplayMode.Fullscreen
        } else true
    }

    /**
     * COLLAPSING counts as collapsed, so touches are blocked while the sheet animates down.
     */
    fun isCollapsed() = state == State.COLLAPSING || state == State.COLLAPSED

    fun isExpanded() = state == State.EXPANDED

    private fun getSelectedVideoPosition(): Int? = (recyclerView.adapter as? TunnelAdapter)?.selectedVideoPosition
}
