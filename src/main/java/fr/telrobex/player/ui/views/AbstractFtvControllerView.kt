package fr.telrobex.player.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.ui.R
import fr.telrobex.player.ui.display.DisplayMode

/**
 * Base of the player's control bars (content and ads): inflates its layout, wires the play/pause, fullscreen,
 * back and accessibility views, shows and hides its controls (hiding them again a few seconds after they were
 * shown while the media plays) and keeps the play state, the display mode and the video it controls.
 */
abstract class AbstractFtvControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), IFtvControllerItemView {

    protected lateinit var eventsManager: EventsManager

    var displayMode: DisplayMode = DisplayMode.InLine
        protected set

    /** The video whose controls are shown. */
    var currentFtvVideo: FtvVideo? = null

    /** True from the start of a hide until the next show. */
    protected var hidding = false

    /** Whether the loader is shown over the controls. */
    protected var loaderVisibility = false

    private var playing = false

    protected val accessibilityManager: AccessibilityManager? =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

    private val hideRunnable = Runnable { hide() }

    /** Extra space kept along the sides, larger in fullscreen. */
    val horizontalSpaceWidth: Int
        get() = if (displayMode == DisplayMode.Fullscreen) resources.getDimensionPixelSize(R.dimen.ftv_player_controller_padding_side) else 0

    /** Extra space kept above and below. */
    val verticalSpaceHeight: Int
        get() = if (displayMode == DisplayMode.Fullscreen) resources.getDimensionPixelSize(R.dimen.ftv_player_controller_padding_top) else 0

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun findPlayPauseView(): ImageButton?
    abstract fun findFullscreenView(): ImageButton?
    abstract fun findAccessibilityToggleView(): View?
    abstract fun findBackArrowView(): View?
    abstract fun onPlayClick()
    abstract fun onPauseClick()
    abstract fun onStopClick()
    abstract fun onBackArrowClicked()
    abstract fun getViewsToAnimate(): Array<View>
    open fun getPauseButtonContentDescription(): String = context.getString(R.string.ftv_player_desc_pause)

    open fun getPlayButtonContentDescription(): String = context.getString(R.string.ftv_player_desc_play)

    open fun canPauseVideo(): Boolean = true

    open fun canShowBackwardButton(): Boolean = false

    open fun init(eventsManager: EventsManager) {
        this.eventsManager = eventsManager
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        findPlayPauseView()?.setOnClickListener {
            playPause()
            delayHide()
        }
        findFullscreenView()?.setOnClickListener { onFullscreenClicked() }
        findBackArrowView()?.setOnClickListener { onBackArrowClicked() }
        // With the screen reader on, a tap on the empty area shows or hides the controls.
        findAccessibilityToggleView()?.setOnClickListener { toggle() }
        setPlaying(isPlaying = false, messageVisible = false)
    }

    fun isPlaying(): Boolean = playing

    /** Plays, or pauses (stops when the video can't be paused). */
    fun playPause() {
        when {
            !playing -> onPlayClick()
            canPauseVideo() -> onPauseClick()
            else -> onStopClick()
        }
    }

    /** The play button shows what a press does next: pause (selected) while playing, play otherwise. */
    fun setPlaying(isPlaying: Boolean, messageVisible: Boolean) {
        playing = isPlaying
        findPlayPauseView()?.apply {
            isSelected = isPlaying
            contentDescription = if (isPlaying) getPauseButtonContentDescription() else getPlayButtonContentDescription()
            visibility = if (messageVisible) View.INVISIBLE else visibility
        }
        if (isPlaying) delayHide() else removeCallbacks(hideRunnable)
    }

    open fun onFullscreenClicked() {
        delayHide()
    }

    open fun onDisplayModeChanged(displayMode: DisplayMode?) {
        this.displayMode = displayMode ?: this.displayMode
        updateDimensions()
    }

    open fun onMediaPlayingStarted(video: FtvVideo) {
        currentFtvVideo = video
        setPlaying(isPlaying = true, messageVisible = false)
    }

    open fun onMediaPlaying() = setPlaying(isPlaying = true, messageVisible = false)

    open fun onMediaPaused() = setPlaying(isPlaying = false, messageVisible = false)

    open fun onMediaStopped() = setPlaying(isPlaying = false, messageVisible = false)

    open fun onLoaderDisplayed(show: Boolean) {
        loaderVisibility = show
    }

    open fun isVisible(): Boolean = visibility == View.VISIBLE

    open fun show(hideWithDelay: Boolean = true) {
        hidding = false
        removeCallbacks(hideRunnable)
        getViewsToAnimate().forEach { animateView(it) }
        if (hideWithDelay) delayHide()
    }

    open fun hide(animationDuration: Long = HIDE_ANIMATION_DURATION) {
        hidding = true
        removeCallbacks(hideRunnable)
        getViewsToAnimate().forEach { hideView(it, animationDuration) }
    }

    open fun toggle() {
        if (isVisible() && !hidding) hide() else show(true)
    }

    /** Hides the controls a few seconds from now, while the media plays. */
    fun delayHide() {
        removeCallbacks(hideRunnable)
        if (playing) postDelayed(hideRunnable, HIDE_DELAY)
    }

    /** Puts the focus on the play button (after a panel over the controls closes). */
    fun manageAutoFocus() {
        findPlayPauseView()?.requestFocus()
    }

    /** Fades a view in. */
    protected fun animateView(view: View) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(HIDE_ANIMATION_DURATION).start()
    }

    /** Fades a view out over the duration, then takes it off the screen. */
    protected fun hideView(view: View, duration: Long = 0L) {
        view.animate().cancel()
        if (duration <= 0L) {
            view.alpha = 0f
            view.visibility = View.GONE
        } else {
            view.animate().alpha(0f).setDuration(duration).withEndAction { view.visibility = View.GONE }.start()
        }
    }

    companion object {
        const val HIDE_DELAY = 4000L
        const val HIDE_ANIMATION_DURATION = 300L
    }
}
