package fr.telrobex.login.app.design.molecule.snackbar

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.google.android.material.button.MaterialButton
import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.extension.getHtmlTextFrom
import fr.telrobex.login.app.common.extension.getVersionedColor
import fr.telrobex.login.app.view.components.YesNoButtonComponent
import kotlin.math.max

/** A component, customized with  [SnackBarHelper.SnackBarType], that can display:
 *
 * - A Yes / No button (will not wait a result)
 * - A Cancel / Valid button (a customized on-click to action the result will be required)
 * - All these two configurations without button. The user can only dismiss the SnackBar.
 *
 * Each SnackBar associate with a type displays itself with two animations:
 *
 * - One to appear from the bottom of the screen
 * - And a second one, to disappear at the end of a timer.
 *
 * SnackBar also display a warming symbol to notice with an appropriate color all type of messages
 * to the user.
 */
class SnackBarComponent : ConstraintLayout {

    /**
     * Generates the (context), (context, attrs) and (context, attrs, defStyleAttr) constructors,
     * so the view can be inflated from XML as well as built in code.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Starts invisible so nothing shows before the posted block below moves the view
        // off-screen.
        visibility = INVISIBLE

        // Attributes
        var tmpIsCard = false
        var tmpMargin = 0 // Default if not card
        val style = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SnackBarComponent, 0, 0
        )

        // The finally block recycles the styled attributes even if inflation throws.
        try {
            tmpIsCard = style.getBoolean(R.styleable.SnackBarComponent_isCard, tmpIsCard)
            if (tmpIsCard == true) {
                // Layout
                val layout = LayoutInflater.from(context).inflate(
                    R.layout.ftv_login_component_snackbar_card, this, true
                )
                // Hide the top shadow
                layout.findViewById<ImageView>(R.id.top_shadow).visibility = GONE

                // Only a card gets a margin. It is added to the off-screen Y so the card's margin
                // cannot leave part of it in view.
                tmpMargin = style.resources.getDimensionPixelSize(
                    R.dimen.ftv_login_snackbar_margin_card
                )
            } else {
                // Layout
                LayoutInflater.from(context).inflate(R.layout.ftv_login_component_snackbar, this, true)
            }
            // With no primary constructor, property initializers such as isCard = false run before
            // this body, so these assignments are the final values.
            isCard = tmpIsCard
            margin = tmpMargin

        } finally {
            style.recycle()
        }

        /**
         * Post allows retrieving the height of the background.
         */
        post {
            // Height
            findViewById<ConstraintLayout>(R.id.snackbar_container).apply {
                minHeight = resources.getDimensionPixelSize(R.dimen.ftv_login_height_background_snackbar)
                // Color that depends on the android version
                findViewById<ConstraintLayout>(R.id.snackbar_container).setBackgroundColor(
                    this@SnackBarComponent.getVersionedColor(R.color.ftv_login_background_default)
                )
            }
            // Define the position of the snack bar at this end
            this@SnackBarComponent.y = defineYPositionWithNoAnimation()
        }

        /**
         * Touches on the container are consumed so that they do not reach the views below.
         */

        val container: View = if (isCard) {
            // Card, the entire layout is a snack bar container
            this
        } else {
            // Standard snack bar.
            findViewById(R.id.ftv_snackbar_component_container)
        }
        // Uses isCard, so it must run after the attributes above have been read.
        preventClickingThroughTheSnackBar(view = container)

        // Posted when the show animation ends. It checks type at run time, so a type switched to
        // non-closing in between is not closed.
        runnableDelayed = Runnable {
            // Automatic close
            if(type.autoClosing) {
                hide(NO_DELAY)
            }
        }
    }

    /** The type of the current snackbar. Default is a [SnackBarHelper.SnackBarType.VALIDATION] */
    var type: SnackBarHelper.SnackBarType = SnackBarHelper.SnackBarType.VALIDATION

    val margin: Int
    /**
     * Both are null until computeAnimationDistance runs. Until then, hide and display only skip
     * the animation through the safe calls.
     */
    private var animationOn: SpringAnimation? = null
    private var animationOff: SpringAnimation? = null
    private var distanceFromBottom: Int = 0

    /** Timer after animation finished */
    private val runnableDelayed: Runnable

    /** Incremented by each hide or display request, so an older delayed hide can tell it is stale. */
    private var hideRequest = 0

    /** @return A simple callback to allow full control and to be notified when the hide animation has ended */
    var onHideDelegate: (() -> Unit)? = null

    /** @return True if the snackbar is activated and available on the user interface. False otherwise */
    var isVisible: Boolean = false

    /** @return True if a card, otherwise it is a classic bottom snack bar */
    var isCard: Boolean = false

    // region --- ANIMATION ---

    /**
     * Consumes touch and hover events on [view] so that a user cannot
     * action a click on the "under area".
     */
    private fun preventClickingThroughTheSnackBar(view: View) {
        // Do not propagate touches to below views.
        view.setOnTouchListener { v, event ->
            v.onTouchEvent(event)
            // Returning true consumes the event, and the view still handles it through its own
            // onTouchEvent call.
            true
        }
        view.setOnHoverListener { v, event ->
            v.onHoverEvent(event)
            true
        }
    }

    /** Init snack with controls attached to one type */
    private fun initWith(type: SnackBarHelper.SnackBarType) {
        // Keep the reference
        this.type = type
        // Return to default of the two states (YES / NO) which can be modified in the view.
        findViewById<YesNoButtonComponent>(R.id.snackbar_yesno).initializeUnSelected()

        /**
         * Customization of TExt and button text.
         * This part is executed in the state of initialization.
         * And each time a modification takes place.
         * So it costs a little more than having them once, in different methods.
         * But thus, having a single point of customization is preferable.
         */
        type.okButtonText?.let { text ->
            findViewById<MaterialButton>(R.id.snackbar_valid).apply {
                this.text = resources.getString(text)
                /** Important!
                 * re-layout before calculating the required height */
                requestLayout()
            }
        }
        type.cancelButtonText?.let { text ->
            findViewById<MaterialButton>(R.id.snackbar_cancel).apply {
                this.text = resources.getString(text)
                /** Important!
                 * re-layout before calculating the required height */
                requestLayout()
            }
        }
        // Icon
        findViewById<AppCompatImageView>(R.id.snackbar_icon).apply {
            // type.ic must be a valid drawable resource for getDrawable.
            setImageDrawable(ResourcesCompat.getDrawable(resources, type.ic, null))
        }

        // Action
        findViewById<MaterialButton>(R.id.snackbar_cancel).setOnClickListener {
            hide(DELAY_GENERIC)
        }

        findViewById<Flow>(R.id.flow_button).apply {
            // The Flow is shown or hidden from the combined visibility of both buttons.
            visibility = SnackBarHelper.getVisibilityFromChild(
                okButtonVisible = type.okButtonVisible,
                cancelButtonVisible = type.cancelButtonVisible
            )
        }

        findViewById<YesNoButtonComponent>(R.id.snackbar_yesno).setVisibility(type.snackBarVisible)
        // Buttons
        findViewById<MaterialButton>(R.id.snackbar_valid).setVisibility(type.okButtonVisible)
        findViewById<MaterialButton>(R.id.snackbar_cancel).setVisibility(type.cancelButtonVisible)
        // Initialize the animation distance
        post {
            // Posted so the distances are recomputed after the text and visibility changes above
            // have been queued.
            requestLayout()
            // We need the calculated height to compute animations distance.
            computeAnimationDistance()
        }
    }

    /**
     * On configuration changed, the state of the snack bar is retrieved.
     * If it is visible: the animations are recomputed and the snack bar is displayed again.
     * Otherwise it is made invisible and moved out of the screen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Update animation height distance or hide it
        post {
            if (isVisible) {
                computeAnimationDistance()
                display()
            } else {
                visibility = INVISIBLE
                // Screen height puts the hidden view's top edge at or below the bottom of the
                // screen.
                y = resources.displayMetrics.heightPixels.toFloat()
            }
        }
    }

    /**
     * If the distance between the screen and the end of the user interface is changed.
     * The animation is now set with the new distance.
     * And if the component is visible, its position has to be changed.
     */
    private fun updatePositionWithAnimation() {
        if (isVisible) { // is displayed
            // Update position again with a new animation if visible
            display()
        } else {
            // Not visible, so only update the position
            hideWithNoDelay()
        }
    }

    /**
     * Compute 'on' and 'off' effect for the snackbar.
     * The 'off' position is out of the screen, whatever its resolution.
     */
    private fun computeAnimationDistance() {
        /** Display animation */animationOn = SpringAnimation(
            this, DynamicAnimation.Y, -distanceFromBottom.toFloat()
        ).apply {
            spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            spring.stiffness = SpringForce.STIFFNESS_MEDIUM
            addEndListener { _, canceled, _, _ ->
                // Auto dismiss the snack bar if required
                if(!canceled && type.autoClosing) {
                    // 8042 + 342 = 8384 ms after the show spring settles. The Int plus Long sum is
                    // a Long.
                    postDelayed(runnableDelayed, TIMER_TO_DISMISS + TIMER_ON_GENERIC)
                }
            }
        }

        /** Hide animation */animationOff = SpringAnimation(
            this, DynamicAnimation.Y, defineYPositionWithNoAnimation()
        ).apply {
            // Same spring as the show animation, so both directions move the same way.
            spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            spring.stiffness = SpringForce.STIFFNESS_MEDIUM
            onHideDelegate?.let { } // no-op to keep the reference type
            // The delegate runs once and is then cleared, so a new one must be set before each
            // hide that needs notifying.
            addEndListener { _, canceled, _, _ ->
                if (!canceled) onHideDelegate?.let {
                    it.invoke() /* Send the callback to demand an action */
                    onHideDelegate = null /* void the method once finished. */
                }
            }
        }
    }

    // endregion

    // region --- POSITIONS ---

    /**
     * Define a position far enough to be sure that the snackbar
     * will not appear into the screen even temporarily on the initialization phase.
     */
    private fun defineYPositionWithNoAnimation() =
        // Hide the snack bar (below the bottom of the screen)
        max(
            a = resources.displayMetrics.heightPixels,
            b = resources.displayMetrics.widthPixels
        ) + margin.toFloat()

    // endregion

    // region --- CONFIGURATION ---

    /** Display a [message] with the corresponding [type]. */
    fun showWithType(type: SnackBarHelper.SnackBarType /* all icons, buttons, etc... */, message: String) {
        visibility = VISIBLE
        // Text. We can start with another animation.
        findViewById<AppCompatTextView>(R.id.snackbar_text)
            .text = getHtmlTextFrom(message = message)
        invalidate()
        requestLayout()
        // Animation
        initWith(type = type)
        // initWith posts the spring creation before display posts its start. On the first show,
        // animationOn therefore exists when it is started.
        display()
    }

    /** Display a [message] with the corresponding [type].
     * [message] is a string resource.
     */
    fun showWithType(type: SnackBarHelper.SnackBarType /* all icons, buttons, etc... */, @StringRes message: Int) {
        visibility = VISIBLE
        // Text. We can start with another animation.
        findViewById<AppCompatTextView>(R.id.snackbar_text)
            .text = getHtmlTextFrom(message = resources.getString(message))
        invalidate()
        requestLayout()
        // Animation
        initWith(type = type)
        display()
    }

    /**
     * Hide the snack bar after [DELAY_GENERIC].
     */
    fun hideWithDelay() {
        hide(DELAY_GENERIC)
    }

    /**
     * Hide the snack bar immediately.
     */
    fun hideWithNoDelay() {
        hide(NO_DELAY)
    }

    /**
     * Hide the snack bar after [delay].
     * [isCreatingSnackbar] skips making the snack bar visible before the hide animation.
     */
    private fun hide(delay: Long, isCreatingSnackbar: Boolean = false) {
        // Stop the running delayed.
        removeCallbacks(runnableDelayed)

        // A card being hidden can no longer be tapped to dismiss it again.
        if (isCard) {
            // Do not allow dismiss from user click.
            setOnClickListener(null)
        }

        // Cleared at once, before the delay elapses, so configuration changes during the delay
        // treat the view as hidden.
        isVisible = false
        val request = ++hideRequest
        postDelayed(
            {
                // A later hide or display request supersedes this one.
                if (request != hideRequest) return@postDelayed
                // When true, the current visibility is kept as it is.
                if (!isCreatingSnackbar) {
                    // Keep the snack bar visible during the hide animation
                    visibility = VISIBLE
                }
                // Cancels the opposing spring so the two do not drive Y at the same time.
                animationOn?.cancel()
                animationOff?.start()
            }, delay
        )
    }

    /**
     * Show the snack bar with no delay
     * This will trigger animation.
     */
    private fun display() {
        // Stop a pending auto close and any delayed hide from an earlier request.
        removeCallbacks(runnableDelayed)
        hideRequest++
        // A card is dismissed by tapping anywhere on it.
        if (isCard) {
            // Add a click to be dismissed
            setOnClickListener {
                hideWithDelay()
            }
        }
        post {
            // Set inside the post, so isVisible stays false until this runnable runs.
            isVisible = true
            animationOff?.cancel()
            animationOn?.start()
        }
    }

    /** @return Update the animation distance from the bottom of the screen for the current snack bar */
    fun updateDeltaAnimation(newDelta: Int) {
        distanceFromBottom = newDelta
        // Posted so the new distance is applied on the UI thread after any pending layout.
        post {
            computeAnimationDistance()
            updatePositionWithAnimation()
        }
    }

    companion object {
        /** Timer added to the dismiss timer */
        private const val TIMER_ON_GENERIC = 342L /* on / off */
        /**
         * An Int, unlike the other Long constants. It is widened when added to TIMER_ON_GENERIC.
         */
        private const val TIMER_TO_DISMISS = 8042 /* l'annulation automatique */
        private const val DELAY_GENERIC = 400L /* disparition */
        private const val NO_DELAY = 0L /* no delay */
    }

    // endregion
}
