/*
 * Drives the control overlay shown during ad playback: it places and toggles the ad countdown,
 * click-through link, back arrow, fullscreen and play/pause buttons, and reports each tap to one
 * Listener as a FtvPlayerControllerButton. The base controller runs show/hide and playback
 * callbacks and reaches this class's views through the find* overrides and getViewsToAnimate. Only
 * init wires the click-through tap. The flags set by updateBackArrow and updateFullscreenButton
 * feed later calls to updateDimensions and getViewsToAnimate.
 */
package fr.telrobex.player.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.telrobex.player.ads.AdsType
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.extensions.getDimen
import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.ui.FtvPlayerControllerButton
import fr.telrobex.player.ui.R
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.util.DeviceUtil

internal open class AdsControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractFtvControllerView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onItemClick(button: FtvPlayerControllerButton)
    }

    /**
     * Every tap goes through a safe call, so while this is null, taps are dropped without error.
     */
    internal var listener: Listener? = null

    /**
     * Each view is looked up on first use. Because the types are non-null, an id missing from the
     * inflated layout makes that first access throw.
     */
    protected val counterView: TextView by lazy { findViewById(R.id.ftv_ads_counter) }
    private val moreInfoView: View by lazy { findViewById(R.id.ftv_ads_more_info) }
    private val topGradient: View by lazy { findViewById(R.id.ftv_ads_top_gradient) }
    private val playButton: ImageButton by lazy { findViewById(R.id.ftv_ads_play_button) }
    private val fullscreenView: ImageButton by lazy { findViewById(R.id.ftv_ads_fullscreen) }
    private val toggleView: View by lazy { findViewById(R.id.accessibility_toggle_view) }
    private val backArrowView: View by lazy { findViewById(R.id.ftv_ads_back_arrow) }
    private val allScreenGradient: View by lazy { findViewById(R.id.ftv_ads_gradient) }
    /**
     * Decides whether fullscreenView is part of the animated set; backArrowEnabled instead shifts
     * the counter's left margin in updateDimensions.
     */
    private var fullscreenButtonAdded = true
    private var backArrowEnabled = false

    override fun init(eventsManager: EventsManager) {
        super.init(eventsManager)
        moreInfoView.setOnClickListener { listener?.onItemClick(FtvPlayerControllerButton.CLICK_THROUGH) }
        changeFocusOrderForTouchExploration()
    }

    fun updateRemainingDuration(remaining: Int) {
        if (remaining > 0) {
            // If a remaining time is already displayed, we make sure we replace it with a lesser value.
            val currentTagValue = counterView.tag as Int? ?: remaining
            if (currentTagValue >= remaining) {
                counterView.text = context.resources?.getString(R.string.ftv_player_ads_counter, remaining)
                counterView.tag = remaining
                counterView.visibility = View.VISIBLE
            }
        } else if (remaining <= 0) {
            // Zero or a negative value clears the text and tag so the next ad's countdown starts
            // fresh. INVISIBLE keeps the counter's layout space.
            counterView.text = ""
            counterView.tag = null
            counterView.visibility = View.INVISIBLE
        }
    }

    fun displayClickThrough(visible: Boolean) {
        moreInfoView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @SuppressLint("NewApi")
    private fun changeFocusOrderForTouchExploration() {
        // The traversal attribute exists only from API 22; the lint suppression is needed because
        // the check goes through a helper.
        if (DeviceUtil.hasLollipopMr1()) {
            // Screen readers visit the play button before the click-through link.
            playButton.accessibilityTraversalBefore = R.id.ftv_ads_more_info
        }
    }

    override fun getLayoutId() = R.layout.ftv_ads_controller_view

    override fun findPlayPauseView() = playButton

    override fun findFullscreenView() = fullscreenView

    override fun findAccessibilityToggleView() = toggleView

    override fun findBackArrowView() = backArrowView

    override fun onPlayClick() {
        listener?.onItemClick(FtvPlayerControllerButton.PLAY)
    }

    override fun onPauseClick() {
        listener?.onItemClick(FtvPlayerControllerButton.PAUSE)
    }

    override fun onStopClick() {
        listener?.onItemClick(FtvPlayerControllerButton.STOP)
    }

    override fun onBackArrowClicked() {
        listener?.onItemClick(FtvPlayerControllerButton.BACK_ARROW)
    }

    override fun onFullscreenClicked() {
        super.onFullscreenClicked()
        // Read after the base handler has run. Fullscreen reports FULLSCREEN_OUT, and any other
        // mode reports FULLSCREEN_IN.
        val button = when (displayMode) {
            DisplayMode.Fullscreen -> FtvPlayerControllerButton.FULLSCREEN_OUT
            else -> FtvPlayerControllerButton.FULLSCREEN_IN
        }
        listener?.onItemClick(button)
    }

    /**
     * Visibility is judged by the play button alone.
     */
    override fun isVisible() = playButton.visibility == View.VISIBLE

    override fun show(hideWithDelay: Boolean) {
        super.show(hideWithDelay)
        // The top gradient is handled apart from the animated views: it is hidden over 200 ms when
        // the controls show and passed to animateView when they hide.
        hideView(topGradient, 200L)
    }

    override fun hide(animationDuration: Long) {
        super.hide(animationDuration)
        animateView(topGradient)
    }

    override fun getViewsToAnimate() =
        if (fullscreenButtonAdded) {
            arrayOf(allScreenGradient, fullscreenView, playButton)
        } else {
            arrayOf(allScreenGradient, playButton)
        }

    internal fun onAdsPlayingStarted(type: AdsType) {
        // A preroll shows the controls with a delayed hide. Any other ad type hides them at once
        // with no animation.
        if (type == AdsType.PREROLL) {
            show(true)
        } else {
            hide(0L)
        }
    }

    override fun onMediaPlayingStarted(video: FtvVideo) {
        // Posting defers the update to the view's message queue, so it runs on the UI thread after
        // the current work.
        post {
            setPlaying(isPlaying = true, messageVisible = false)
        }
    }

    override fun updateDimensions() {
        val widthMargin = horizontalSpaceWidth
        val heightMargin = verticalSpaceHeight

        val counterViewParams = counterView.layoutParams as ConstraintLayout.LayoutParams
        // With the back arrow visible the counter uses the plain margin; otherwise the button
        // padding is added so it lines up where the arrow would be.
        counterViewParams.leftMargin = if (backArrowEnabled) widthMargin else getDimen(this, R.dimen.ftv_player_button_padding) + widthMargin
        counterViewParams.topMargin = getDimen(this, R.dimen.ftv_player_live_label_margin_top) + heightMargin
        counterView.layoutParams = counterViewParams

        val moreInfoParams = moreInfoView.layoutParams as ConstraintLayout.LayoutParams
        moreInfoParams.rightMargin = widthMargin
        moreInfoView.layoutParams = moreInfoParams

        val backArrowParams = backArrowView.layoutParams as ConstraintLayout.LayoutParams
        backArrowParams.leftMargin = widthMargin
        backArrowParams.topMargin = heightMargin
        backArrowView.layoutParams = backArrowParams

        val fullscreenParams = fullscreenView.layoutParams as ConstraintLayout.LayoutParams
        fullscreenParams.rightMargin = widthMargin
        fullscreenView.layoutParams = fullscreenParams

        val paddingBottom = getDimen(this, R.dimen.ftv_player_controller_padding_top)
        if (DeviceUtil.isTabletDevice(context)) {
            val playButtonParams = playButton.layoutParams as ConstraintLayout.LayoutParams
            playButtonParams.bottomMargin = paddingBottom
            // Subtracting the button's own left padding puts its visible icon at the side padding.
            playButtonParams.leftMargin = getDimen(this, R.dimen.ftv_player_controller_padding_side) - playButton.paddingLeft
            playButton.layoutParams = playButtonParams

            val fullscreenParams = fullscreenView.layoutParams as ConstraintLayout.LayoutParams
            fullscreenParams.bottomMargin = paddingBottom
        } else {
            val fullscreenParams = fullscreenView.layoutParams as ConstraintLayout.LayoutParams
            // On phones the button's inner bottom padding is taken off, so its icon sits at the
            // controller padding.
            fullscreenParams.bottomMargin = paddingBottom - fullscreenView.paddingBottom
        }
        // The bottom margins were changed in place without reassigning layoutParams, so this
        // request is what applies them.
        requestLayout()
    }

    internal fun updateBackArrow(visible: Boolean) {
        backArrowEnabled = visible
        backArrowView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    internal fun updateFullscreenButton(visible: Boolean) {
        fullscreenButtonAdded = visible
        fullscreenView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun getPauseButtonContentDescription() = context.getString(R.string.ftv_player_desc_ads_pause)

    override fun getPlayButtonContentDescription() = context.getString(R.string.ftv_player_desc_ads_play)

    /**
     * Ads can always be paused from this controller.
     */
    override fun canPauseVideo() = true
}
