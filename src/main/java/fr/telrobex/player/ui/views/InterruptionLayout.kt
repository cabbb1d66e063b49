/*
 * Shows an interruption message panel: it inflates its child views, sends button, back-arrow and
 * fullscreen-exit clicks to the listener, and takes texts and visibility from the customizer.
 * Callers fill content through updateButton and updateMessage. On a configuration change the
 * layout recomputes its insets itself, and it calls updateMessage again only when the customizer
 * asks for it. Picture-in-picture shows only the single main text view and hides or fades the
 * rest. Leaving it restores them and reads the stored full-screen flag, so the exit control
 * returns only if it was enabled.
 */
package fr.telrobex.player.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import fr.telrobex.player.extensions.getDimen
import fr.telrobex.player.ui.FtvPlayerControllerItem
import fr.telrobex.player.ui.R
import fr.telrobex.player.ui.component.InterruptionComponent
import fr.telrobex.player.util.ContextUtil
import fr.telrobex.player.utils.AccessibilityUtils

/**
 * Generic view for interruption
 */
@SuppressLint("ViewConstructor", "NonConstantResourceId")
class InterruptionLayout(
    context: Context,
    override val customizer: InterruptionComponent.Customizer,
    override val listener: InterruptionComponent.Listener,
) : ConstraintLayout(context), InterruptionComponent, IFtvControllerItemView {

    /**
     * Each child is found lazily with findViewById, so none of these fields may be read before the
     * inflate call in init has attached the children.
     */
    private val fullscreenOutView by lazy { findViewById<View>(R.id.ftv_player_fullscreen_out) }
    private val button by lazy { findViewById<AppCompatButton>(R.id.ftv_player_message_button) }
    private val mainTextView by lazy { findViewById<TextView>(R.id.ftv_player_message_text) }
    private val mainTextViewOnly by lazy { findViewById<TextView>(R.id.ftv_player_message_text_only) }
    private val secondaryView by lazy { findViewById<TextView>(R.id.ftv_player_message_secondary) }
    private val backArrow by lazy { findViewById<ImageButton>(R.id.ftv_player_message_back_arrow) }
    /**
     * Remembered rather than read back from the view, because displayOnlyMainText hides the
     * fullscreen control whatever this flag says; displayAllViews later rereads it.
     * setFullScreenEnabled is the only writer.
     */
    private var fullScreenEnabled = false

    private val fullScreenViewVisibility: Int
        get() = if (fullScreenEnabled) View.VISIBLE else View.GONE

    init {
        id = customizer.id
        // Inflating with this layout as root must come before any use of the lazy fields below,
        // including the click listeners and makeButtonOnlyFocusableView.
        LayoutInflater.from(context).inflate(R.layout.ftv_player_message_view, this)
        getDimen(R.dimen.ftv_player_message_padding).let { setPadding(it, it, it, it) }
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.ftv_player_error_background
            )
        )
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        button.setOnClickListener {
            listener.onButtonClick()
        }
        backArrow.setOnClickListener {
            listener.onBackClick()
        }
        fullscreenOutView.setOnClickListener {
            listener.onFullScreenClick()
        }
        // Runs last in init because it touches secondaryView. When accessibility is off, the
        // secondary text cannot take focus, which leaves the button to receive it.
        context.makeButtonOnlyFocusableView()
    }

    override fun onPictureInPictureModeChanged(inPipMode: Boolean) {
        if (inPipMode) {
            displayOnlyMainText()
        } else {
            displayAllViews()
        }
    }

    override fun updateButton() {
        button.text = customizer.getButtonText()
        button.contentDescription = customizer.getButtonTextDesc()
        button.visibility = if (customizer.shouldShowButton()) View.VISIBLE else View.GONE
    }

    override fun updateMessage() {
        mainTextView.text = customizer.getMainText()
        mainTextView.contentDescription = customizer.getMainDesc()
        mainTextViewOnly.text = customizer.getMainOnlyText()
        mainTextViewOnly.contentDescription = customizer.getMainOnlyDesc()
        secondaryView.text = customizer.getSecondaryText()
        secondaryView.contentDescription = customizer.getSecondaryDesc()
    }

    /**
     * Stores the flag as well as applying it, so a later return from picture-in-picture shows or
     * hides the control to match.
     */
    override fun setFullScreenEnabled(enabled: Boolean) {
        fullScreenEnabled = enabled
        fullscreenOutView.visibility = fullScreenViewVisibility
    }

    override fun addControllerItem(item: FtvPlayerControllerItem) {
        // Only BACK_ARROW is handled; any other item is ignored here and in removeControllerItem.
        if (item == FtvPlayerControllerItem.BACK_ARROW) {
            backArrow.visibility = View.VISIBLE
        }
    }

    override fun removeControllerItem(item: FtvPlayerControllerItem) {
        if (item == FtvPlayerControllerItem.BACK_ARROW) {
            backArrow.visibility = View.GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Insets are recomputed on every configuration change, such as a rotation. The message
        // text is refreshed only when the customizer opts in.
        updateDimensions()
        if (customizer.shouldRefreshOnConfigChanged()) {
            updateMessage()
        }
    }

    override fun updateDimensions() {
        // Cutout insets apply only while the listener reports zoomed. Otherwise safeCutout is null
        // and all three insets fall back to 0. Example: zoomed with a 90 px left cutout gives the
        // back arrow a 90 px start margin. Unzoomed, the start margin is 0.
        val safeCutout = listener.isZoomed().takeIf { it }?.let {
            ContextUtil.getSafeCutout(context)
        }
        val safeInsetLeft: Int = safeCutout?.safeInsetLeft ?: 0
        val safeInsetRight: Int = safeCutout?.safeInsetRight ?: 0
        val safeInsetTop: Int = safeCutout?.safeInsetTop ?: 0

        (mainTextView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
            getDimen(R.dimen.ftv_player_message_item_margin)
        (secondaryView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
            getDimen(R.dimen.ftv_player_message_item_margin)

        // The back arrow is shifted away from the left and top cutout. The fullscreen control,
        // further down, is shifted away only from the right one.
        backArrow.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = safeInsetLeft
            topMargin = safeInsetTop
        }
        fullscreenOutView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginEnd = safeInsetRight
        }
    }

    /**
     * The button and back arrow are faded with alpha 0 instead of being set to GONE, so they keep
     * their place in the layout while the other views collapse.
     */
    private fun displayOnlyMainText() {
        mainTextViewOnly.visibility = View.VISIBLE
        mainTextView.visibility = View.GONE
        fullscreenOutView.visibility = View.GONE
        button.alpha = 0f
        secondaryView.visibility = View.GONE
        backArrow.alpha = 0f
    }

    /**
     * Undoes displayOnlyMainText. The secondary text is forced VISIBLE, while the fullscreen
     * control follows the stored flag.
     */
    private fun displayAllViews() {
        fullscreenOutView.visibility = fullScreenViewVisibility
        button.alpha = 1f
        secondaryView.visibility = View.VISIBLE
        mainTextView.visibility = View.VISIBLE
        mainTextViewOnly.visibility = View.GONE
        backArrow.alpha = 1f
    }

    private fun Context.makeButtonOnlyFocusableView() {
        if (!AccessibilityUtils.isAccessibilityEnabled(this)) {
            this@InterruptionLayout.secondaryView.apply {
                isFocusable = false
                isFocusableInTouchMode = false
            }
        }
    }
}
