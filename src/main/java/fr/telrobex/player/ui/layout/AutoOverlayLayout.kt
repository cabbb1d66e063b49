/*
 * Makes a player view fill the screen by rewriting the layout params of the view tree around it,
 * and puts everything back afterwards. When the view is attached, it tags itself and each ancestor
 * with a random id. To go fullscreen, it saves every sibling's params and collapses them to zero
 * size, stretches the ancestor chain to a height taken from the screen size, and hides the system
 * bars. Going inline reassigns the saved params and the saved system UI flags. Subclasses start
 * either switch through goFullscreenMode and receive onDisplayHasChanged once the tree has been
 * updated.
 */
package fr.telrobex.player.ui.layout

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import fr.telrobex.player.R
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.display.FullScreenCauseBy
import fr.telrobex.player.util.DeviceUtil
import fr.telrobex.player.util.extensions.isInPictureInPictureModeCompat
import fr.telrobex.player.util.logger.Log
import java.lang.reflect.InvocationTargetException
import kotlin.math.max
import kotlin.math.min

abstract class AutoOverlayLayout : FrameLayout, View.OnSystemUiVisibilityChangeListener {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Setup is skipped in the layout editor, so the listener, display mode and screen heights
        // are left unset in preview.
        if (isInEditMode) {
            // no setup in edit mode
        } else init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        if (isInEditMode) {
            // no setup in edit mode
        } else init()
    }

    var displayMode: DisplayMode? = null
    var fullScreenCauseBy: FullScreenCauseBy? = null
    /**
     * Null until hideSystemUi first runs, so restoreSystemUi does nothing if fullscreen was never
     * entered.
     */
    private var defaultSystemUiVis: Int? = null
    /**
     * Both heights come from the display size: the longer side is used for portrait and the
     * shorter side for landscape.
     */
    private var portraitHeight: Int = 0
    private var landscapeHeight: Int = 0
    /**
     * Sum of the top and bottom cutout safe insets; it is set only on API 28 and later and stays 0
     * otherwise.
     */
    private var notchHeight: Int = 0
    private var fullscreenHeight: Int = 0
    private var thisRootView: ViewGroup? = null

    private var fitsSystemWindowView: ViewGroup? = null
    private var originalLayoutParams: ViewGroup.LayoutParams? = null
    private val KEY_ID: Int = R.id.tag_view_id
    /**
     * Params of each view changed by hide, keyed by the view's tag id, so that restore can
     * reassign them.
     */
    private val layoutParamsHashMap = SparseArray<ViewGroup.LayoutParams>()
    /**
     * Tag ids of this view and its ancestors below the root; hide and restore expand and descend
     * into these views, while every other view is collapsed.
     */
    private val parentIds = hashSetOf<Int>()

    protected fun hideSystemUi() {
        if (defaultSystemUiVis == null) {
            // Saved only on the first call, so calling this again never overwrites the
            // pre-fullscreen flags.
            defaultSystemUiVis = systemUiVisibility
        }
        systemUiVisibility = DeviceUtil.fullscreenSystemUiVisibility
    }

    protected fun restoreSystemUi() {
        defaultSystemUiVis?.let {
            systemUiVisibility = it
        }
    }

    protected fun goFullscreenMode(fullScreen: Boolean, fullScreenCauseBy: FullScreenCauseBy) {
        Log.v(LOG_TAG, "goFullscreenMode: $fullScreen")
        if (fullScreen) {
            // Asking for the mode that is already active returns here without calling
            // onDisplayHasChanged.
            if (isDisplayModeFullscreen()) return
            displayFullscreen(fullScreenCauseBy)
        } else {
            if (!isDisplayModeFullscreen()) return
            displayInline(fullScreenCauseBy)
        }
    }

    protected fun isDisplayModeFullscreen() = DisplayMode.Fullscreen == displayMode

    protected fun displayInline(fullScreenCauseBy: FullScreenCauseBy) {
        displayMode = DisplayMode.InLine
        this.fullScreenCauseBy = fullScreenCauseBy
        restoreSystemUi()
        restoreOtherViews()
        // The callback runs last, after the system UI and the view tree have been updated.
        onDisplayHasChanged(displayMode!!, fullScreenCauseBy)
    }

    protected fun displayFullscreen(fullScreenCauseBy: FullScreenCauseBy) {
        displayMode = DisplayMode.Fullscreen
        this.fullScreenCauseBy = fullScreenCauseBy
        hideSystemUi()
        hideOtherViews()
        onDisplayHasChanged(displayMode!!, fullScreenCauseBy)
    }

    override fun onAttachedToWindow() {
        if (isInEditMode) {
            super.onAttachedToWindow()
            return
        }
        super.onAttachedToWindow()
        // Ancestor ids are built here, so hideOtherViews only works on a view that has been
        // attached.
        thisRootView = findRootView()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            notchHeight = (rootWindowInsets?.displayCutout?.safeInsetTop ?: 0) + (rootWindowInsets?.displayCutout?.safeInsetBottom ?: 0)
            refreshFullscreenHeight()
        }
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshFullscreenHeight()
    }

    private fun refreshFullscreenHeight() {
        if (!isAttachedToWindow) return
        // In picture-in-picture with FULLSCREEN_ONLY, the chain fills the small window instead of
        // taking a screen-sized height.
        if (fullScreenCauseBy == FullScreenCauseBy.FULLSCREEN_ONLY && context is Activity && (context as Activity).isInPictureInPictureModeCompat()) {
            setFullscreenHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            return
        }
        if (isDisplayModeFullscreen()) {
            setFullscreenHeight(
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    landscapeHeight
                } else {
                    // For example, a portrait height of 2340 with an 80-pixel cutout gives 2260.
                    portraitHeight - notchHeight
                }
            )
        }
    }

    private fun setFullscreenHeight(height: Int) {
        // Changes the existing params of this view and of each ancestor except the top view, whose
        // parent is not a ViewGroup.
        var viewGroup = this as ViewGroup
        while (viewGroup.parent is ViewGroup) {
            (viewGroup.layoutParams as ViewGroup.LayoutParams).height = height
            viewGroup = viewGroup.parent as ViewGroup
        }
    }

    fun hideOtherViews() {
        // Other views must be tagged before hide stores their params; otherwise all of them get id
        // -1 and share one map slot.
        findViewToHide(thisRootView)
        // Computed before hide runs, because hideOrExpand reads this height.
        fullscreenHeight = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitHeight - notchHeight
        } else {
            landscapeHeight
        }
        hide(thisRootView)
        // The same object is kept so that restoreOtherViews can put it back after hideOrExpand
        // replaces it.
        originalLayoutParams = layoutParams
        hideOrExpand(this, originalLayoutParams)
        // The first ancestor that fits system windows stops applying system-window insets as
        // padding while the view is fullscreen.
        fitsSystemWindowView?.fitsSystemWindows = false
    }

    fun restoreOtherViews() {
        restore(thisRootView)
        restoreParams(this, originalLayoutParams)
        fitsSystemWindowView?.fitsSystemWindows = true
    }

    private fun init() {
        setOnSystemUiVisibilityChangeListener(this)
        displayMode = DisplayMode.InLine
        setWillNotDraw(false)
        retrieveFullscreenHeight()
    }

    private fun retrieveFullscreenHeight() {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val screenResolution = Point()
        display?.let {
            // On newer devices the real size is used, which includes the areas taken by the system
            // bars.
            if (DeviceUtil.hasJellybeanMr1()) {
                it.getRealSize(screenResolution)
            } else {
                it.getSize(screenResolution)
            }
        }
        landscapeHeight = min(screenResolution.x, screenResolution.y)
        portraitHeight = max(screenResolution.x, screenResolution.y)
    }

    private fun findRootView(): ViewGroup {
        // Starts with this view, so this view and each ancestor whose parent is a ViewGroup get
        // ids; the returned top view gets none.
        var viewGroup = this as ViewGroup
        while (viewGroup.parent is ViewGroup) {
            setTag(viewGroup)
            parentIds.add(getUniqueId(viewGroup))
            if (viewGroup.fitsSystemWindows && fitsSystemWindowView == null) {
                fitsSystemWindowView = viewGroup
            }
            viewGroup = viewGroup.parent as ViewGroup
        }
        return viewGroup
    }

    private fun findViewToHide(v: ViewGroup?) {
        if (v == null) return
        for (i in 0 until v.childCount) {
            val view = v.getChildAt(i)
            // Descends only through ancestors; any other child met on the way gets an id, and this
            // view is skipped.
            if (view === this) continue
            if (parentIds.contains(getUniqueId(view))) {
                findViewToHide(view as ViewGroup)
            } else {
                setTag(view)
            }
        }
    }

    private fun hide(v: ViewGroup?) {
        if (v == null) return
        for (i in 0 until v.childCount) {
            val view = v.getChildAt(i)
            if (view === this) continue
            // Ancestors are saved too, so that restore can undo their expansion.
            layoutParamsHashMap.append(getUniqueId(view), view.layoutParams)
            hideOrExpand(view)
            if (parentIds.contains(getUniqueId(view))) {
                hide(view as ViewGroup)
            }
        }
    }

    private fun hideOrExpand(view: View) {
        hideOrExpand(view, layoutParamsHashMap[getUniqueId(view)])
    }

    private fun hideOrExpand(view: View, layoutParams: ViewGroup.LayoutParams?) {
        if (layoutParams != null) {
            // Calls the first constructor found by reflection with two ints; any reflection error
            // is logged, and the view keeps its current params.
            val constructor = layoutParams.javaClass.constructors[0]
            try {
                // Ancestors and this view become MATCH_PARENT wide and fullscreenHeight tall,
                // centred when the params are FrameLayout params; all other views collapse to 0 by
                // 0.
                if (parentIds.contains(getUniqueId(view)) || view === this) {
                    (constructor.newInstance(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        fullscreenHeight
                    ) as ViewGroup.LayoutParams).let { params ->
                        if (params is LayoutParams) {
                            params.gravity = Gravity.CENTER
                        }
                        view.layoutParams = params
                    }
                } else {
                    view.layoutParams =
                        constructor.newInstance(0, 0) as ViewGroup.LayoutParams
                }

            } catch (e: IllegalArgumentException) {
                Log.d(LOG_TAG, e.message)
            } catch (e: IllegalAccessException) {
                Log.d(LOG_TAG, e.message)
            } catch (e: InstantiationException) {
                Log.d(LOG_TAG, e.message)
            } catch (e: InvocationTargetException) {
                Log.d(LOG_TAG, e.message)
            }
        }
    }

    private fun restore(v: ViewGroup?) {
        v?.let { viewGroup ->
            for (i in 0 until viewGroup.childCount) {
                val view = viewGroup.getChildAt(i)
                if (view === this) continue
                restoreParams(view)
                if (parentIds.contains(getUniqueId(view)))
                    restore(view as ViewGroup)
            }
        }
    }

    private fun restoreParams(view: View) {
        restoreParams(view, layoutParamsHashMap[getUniqueId(view)])
    }

    private fun restoreParams(view: View, layoutParams: ViewGroup.LayoutParams?) {
        // Null means the view was never saved, so its params stay as they are.
        layoutParams?.let {
            view.layoutParams = layoutParams
        }
    }

    private fun setTag(view: View?) {
        if (view == null) return
        if (view.getTag(KEY_ID) == null) {
            // The id is a random non-negative int assigned only once; an existing tag is kept when
            // the view is attached again.
            view.setTag(KEY_ID, (Math.random() * Integer.MAX_VALUE).toInt())
        }
    }

    /**
     * Views without a tag report -1.
     */
    private fun getUniqueId(view: View?) = view?.getTag(KEY_ID) as Int? ?: -1

    override fun onDetachedFromWindow() {
        // Drops the references to views and all saved params; the next attach rebuilds the
        // ancestor ids.
        super.onDetachedFromWindow()
        thisRootView = null
        fitsSystemWindowView = null
        originalLayoutParams = null
        layoutParamsHashMap.clear()
        parentIds.clear()
    }

    fun setRootView(viewGroup: ViewGroup?) {
        // Replaces the root found on attach, so hide and restore walk this group instead.
        this.thisRootView = viewGroup
    }

    override fun onSystemUiVisibilityChange(visibility: Int) {
        // System bars became visible again while in fullscreen: hide them again.
        if (View.SYSTEM_UI_FLAG_VISIBLE == visibility) {
            // A value of 0 means no hide flags remain; because defaultSystemUiVis is already set,
            // hiding again keeps the original flags.
            if (DisplayMode.Fullscreen == displayMode) {
                hideSystemUi()
            }
        }
    }

    /**
     * Called after every switch made through displayInline or displayFullscreen.
     */
    protected abstract fun onDisplayHasChanged(displayMode: DisplayMode, fullScreenCauseBy: FullScreenCauseBy)

    companion object {
        private const val LOG_TAG = "AutoOverlayLayout"
    }
}
