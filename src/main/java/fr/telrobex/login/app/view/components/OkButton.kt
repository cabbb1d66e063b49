/*
 * Validation footer view that shows a confirm button when inputs are complete, a hint label
 * otherwise, and can switch to a close button or show a loader overlay. Completeness comes from
 * boolean suppliers, read on each call or click, and a field counts as complete only when its
 * supplier returns true. Showing and hiding also move the whole view with two spring animations on
 * translationY, rebuilt from the current measured height before each use. Pending show and hide
 * runnables cancel each other, so the latest request wins.
 */
package fr.telrobex.login.app.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.core.util.Supplier
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import com.google.android.material.button.MaterialButton

import fr.telrobex.login.app.R

class OkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The runnables below read these properties when they run, so they start whichever pair
     * updateOffAnimation built last.
     */
    lateinit var animationOn: SpringAnimation
    lateinit var animationOff: SpringAnimation
    private val hideRunnable = {
        animationOn.cancel()
        animationOff.start()
    }
    /**
     * Only showing sets VISIBLE; hiding leaves visibility unchanged and just springs back to
     * translation 0.
     */
    private val showRunnable = {
        visibility = View.VISIBLE
        animationOff.cancel()
        animationOn.start()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.ftv_login_button_ok, this, true)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.OkButton, 0, 0)
        try {
            findViewById<MaterialButton>(R.id.validateRegisterButton).text = typedArray.getString(R.styleable.OkButton_validation)
            findViewById<TextView>(R.id.labelFilledField).text = typedArray.getString(R.styleable.OkButton_indication)
        } finally {
            typedArray.recycle()
        }
        // Ensures both lateinit animations exist before any runnable runs; measuredHeight is still
        // 0 before the first measure, so the on target stays 0 until a rebuild.
        updateOffAnimation()
    }

    /**
     * actionNotValid may be null, in which case clicks that fail the check do nothing.
     */
    fun initButton(
        actionValid: Consumer<View>,
        actionNotValid: Consumer<View>? = null,
        hasErrorList: List<Supplier<Boolean>>,
    ) {
        initNavigationListener(
            findViewById(R.id.validateRegisterButton),
            actionValid,
            actionNotValid,
            hasErrorList
        )
    }

    fun updateButtonVisibilityAnimated(vararg isCorrectFieldList: Supplier<Boolean>) {
        // Keeps suppliers returning false, e.g. (true, false) leaves one, so the label shows and
        // the view springs back after 30 ms; no suppliers at all means complete.
        val pendingFields = isCorrectFieldList.filter { supplier -> supplier.get() == false }
        val isAllFieldComplete = pendingFields.isEmpty()
        if (isAllFieldComplete) {
            // Resolves to the private no-argument overload, which Kotlin prefers over the vararg
            // one with zero arguments, so this is not recursion.
            updateButtonVisibility()
            display()
        } else {
            hiddenValidateButton()
            hide(30)
        }
    }

    /**
     * Same check as the animated variant, but only swaps button and label and leaves translation
     * untouched.
     */
    fun updateButtonVisibility(vararg isCorrectFieldList: Supplier<Boolean>) {
        val pendingFields = isCorrectFieldList.filter { supplier -> supplier.get() == false }
        val isAllFieldComplete = pendingFields.isEmpty()
        if (isAllFieldComplete) {
            updateButtonVisibility()
        } else {
            hiddenValidateButton()
        }
    }

    fun setValidateButtonVisible() {
        updateButtonVisibility()
    }

    fun hiddenValidateButton() {
        findViewById<MaterialButton>(R.id.validateRegisterButton).visibility = GONE
        findViewById<TextView>(R.id.labelFilledField).visibility = VISIBLE
    }

    fun makeLoaderAppear() {
        findViewById<FrameLayout>(R.id.ok_button_loader_container).visibility = VISIBLE
    }

    fun makeLoaderDisappear() {
        findViewById<FrameLayout>(R.id.ok_button_loader_container).visibility = GONE
    }

    fun transformClosingState() {
        findViewById<TextView>(R.id.labelFilledField).visibility = GONE
        findViewById<MaterialButton>(R.id.validateRegisterButton).visibility = GONE
        findViewById<MaterialButton>(R.id.button_close).visibility = VISIBLE
    }

    fun transformFinishingState() {
        findViewById<TextView>(R.id.labelFilledField).visibility = GONE
        findViewById<MaterialButton>(R.id.validateRegisterButton).visibility = GONE
        findViewById<MaterialButton>(R.id.button_close).apply {
            visibility = VISIBLE
            setText(R.string.finishing_state)
        }
    }

    fun initClosing(navigationUp: () -> Unit) {
        findViewById<MaterialButton>(R.id.button_close).setOnClickListener { navigationUp() }
    }

    fun hide(delay: Long) {
        updateOffAnimation()
        // Queues the hide after delay ms and drops any not-yet-run show, so an older show cannot
        // run after it.
        postDelayed(hideRunnable, delay)
        removeCallbacks(showRunnable)
    }

    private fun display() {
        updateOffAnimation()
        // Posted rather than run directly; removing a pending hide stops an earlier hide(30) from
        // undoing this display.
        post(showRunnable)
        removeCallbacks(hideRunnable)
    }

    private fun updateOffAnimation() {
        // Cancelled before replacement so an old spring stops driving translationY alongside the
        // new one.
        if (::animationOn.isInitialized) animationOn.cancel()
        if (::animationOff.isInitialized) animationOff.cancel()
        // Lifts the view by its own height, e.g. 120 px measured gives a target of -120f; adding
        // 0F turns the Int into a Float.
        animationOn = SpringAnimation(this, SpringAnimation.TRANSLATION_Y, (-measuredHeight + 0F)).apply {
            spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            spring.stiffness = SpringForce.STIFFNESS_MEDIUM
        }
        animationOff = SpringAnimation(this, SpringAnimation.TRANSLATION_Y, 0F).apply {
            spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            spring.stiffness = SpringForce.STIFFNESS_MEDIUM
        }
    }

    private fun updateButtonVisibility() {
        findViewById<MaterialButton>(R.id.validateRegisterButton).visibility = VISIBLE
        findViewById<TextView>(R.id.labelFilledField).visibility = GONE
    }

    private fun initNavigationListener(
        button: View,
        actionValid: Consumer<View>,
        actionNotValid: Consumer<View>?,
        hasErrorList: List<Supplier<Boolean>>,
    ) {
        // Complete means every supplier returned true: any false survives the filter and makes the
        // list non-empty, e.g. (true, false) calls actionNotValid; an empty hasErrorList counts as
        // complete.
        button.setOnClickListener { view: View ->
            val isAllFieldComplete = hasErrorList
                .map { filedHasError -> filedHasError.get() }
                .filter { fieldHasError -> fieldHasError == false }
                .isEmpty()
            if (isAllFieldComplete) {
                actionValid.accept(view)
            } else {
                actionNotValid?.accept(view)
            }
        }
    }

    private companion object {
        private const val IS_NOT_SUCCESS = false
    }
}
