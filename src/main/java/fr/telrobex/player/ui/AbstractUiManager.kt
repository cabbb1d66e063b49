/*
 * Manages which single view, the loader or a controller, a player parent view shows, and routes
 * touches on that parent to the controller. A subclass builds its views and then calls
 * setCurrentView. That method records the chosen view at once, but only attaches it, on a later
 * posted step, while the manager is enabled. enable installs the touch listener again and attaches
 * the recorded view. disable clears the parent's children and listeners but keeps currentView, so
 * a later enable shows the same view again. The swipe gesture detector and the tap path both act
 * on controllerView, so a subclass must initialise it before touches can arrive.
 */
package fr.telrobex.player.ui

import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.ui.views.AbstractFtvControllerView
import fr.telrobex.player.ui.views.FtvLoaderView
import fr.telrobex.player.ui.views.IFtvControllerItemView

abstract class AbstractUiManager(
    val context: Context,
    protected val eventsManager: EventsManager
) : BaseUiManager {
    /**
     * The view meant to be shown; it stays recorded while disabled and after disable, so enable
     * can attach it again.
     */
    protected var currentView: View? = null
        private set

    /**
     * Most parent view
     */
    protected var parentView: ViewGroup? = null

    /**
     * Depending on the UiManager it may be different
     */
    protected lateinit var controllerView: AbstractFtvControllerView

    /**
     * Common loader view
     */
    protected lateinit var loaderView: View

    protected lateinit var attributes: FtvPlayerAttrs

    /**
     * Gates attaching views to the parent; false until enable is called.
     */
    private var isEnabled = false

    protected var listener: UiManager.Listener? = null

    /**
     * A finger lift is treated as a click on the controller, so the parent never needs to be
     * clickable itself; every other event feeds the gesture detector. Passing null only clears
     * parentView and leaves any listener on the old parent in place.
     */
    override fun setParent(parent: ViewGroup?) {
        parent?.apply {
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    controllerView.performClick()
                } else {
                    gestureDetector.onTouchEvent(event)
                }
            }
        }
        parentView = parent
    }

    /**
     * Init the loading view
     */
    protected fun initLoaderView(context: Context): View {
        return FtvLoaderView(context).apply {
            val size = context.resources.getDimensionPixelSize(R.dimen.ftv_player_loader_size)
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                size
            ).apply {
                gravity = Gravity.CENTER
            }
            layoutParams = lp
            id = R.id.ftv_player_loader
        }
    }

    /**
     * Init the controller view
     */
    protected abstract fun initControllerView(): AbstractFtvControllerView

    /**
     * Update the view displayed by the PlayerView
     */
    protected fun setCurrentView(view: View?) {
        // Skips only when the same view is still attached, so a view detached by disable's
        // removeAllViews is added again when enable passes the same currentView.
        if (currentView == view && currentView?.parent != null) {
            return
        }
        // Hide the controller if displayed
        (currentView as? AbstractFtvControllerView)?.hide()

        // Recorded before the enabled check so that a view chosen while disabled is the one enable
        // later attaches.
        this.currentView = view

        if (!isEnabled) {
            return
        }

        parentView?.apply {
            // The swap runs later on the parent's message queue, and parentView is read again at
            // that point rather than captured now.
            post {
                parentView?.removeAllViews()
                view?.apply {
                    (parent as? ViewGroup)?.removeView(this)
                    if (view is IFtvControllerItemView) {
                        view.updateDimensions()
                    }
                    parentView?.addView(this)
                }
            }
        }
    }

    protected fun delayHide() {
        controllerView.delayHide()
    }

    protected open fun toggle() {
        controllerView.toggle()
    }

    // Gesture detector to implement swipe to reveal the control bar
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            delayHide()
            return true
        }
    })

    /**
     * setParent must run again because disable removed the touch listener; midrollFinished plays
     * no part here.
     */
    override fun enable(midrollFinished: Boolean) {
        isEnabled = true
        setParent(parentView)
        setCurrentView(currentView)
    }

    /**
     * Only the parent is reset; currentView, controllerView and the UI listener survive, so the
     * manager can be enabled again.
     */
    override fun disable() {
        isEnabled = false
        parentView?.apply {
            removeAllViews()
            setOnClickListener(null)
            setOnTouchListener(null)
            setClickable(false)
        }
    }

    override fun release() {
        disable()
    }

    open fun setUiListener(listener: UiManager.Listener) {
        this.listener = listener
    }
}
