/*
 * Draws a six-dot loader from its layout, looping a staggered fade-in of each dot for as long as
 * the view is attached. onMeasure derives the missing side from a fixed ratio, and the attach and
 * detach callbacks start the shared animator set and then cancel it, resetting the dots. Callers
 * fade the whole view with makeItAppear and makeItDisappear, and the fade-out leaves it GONE.
 */
package fr.telrobex.login.app.design.molecule.loader

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import androidx.constraintlayout.widget.ConstraintLayout
import fr.telrobex.login.app.R

open class FtvLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    companion object {
        /**
         * Width over height; 300 px tall gives 264 px wide after truncation.
         */
        private const val RATIO = 0.8805461f
        private const val ALPHA_0 = 0f
        private const val ALPHA_1 = 1f
        private const val ANIMATION_DURATION_800 = 800L
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.ftv_login_loader_view, this)
    }

    /**
     * Height is checked first, so an exact height overrides an exact width; AT_MOST or UNSPECIFIED
     * on both falls back to ConstraintLayout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = MeasureSpec.getMode(widthMeasureSpec)
        val desiredHeight = MeasureSpec.getMode(heightMeasureSpec)
        val w: Int
        val h: Int

        when {
            desiredHeight == MeasureSpec.EXACTLY -> {
                //Height est définie donc je calcule la width
                h = MeasureSpec.getSize(heightMeasureSpec)
                w = (h * RATIO).toInt()
                setRatioDimensions(w, h)
            }
            desiredWidth == MeasureSpec.EXACTLY -> {
                //Width est définie donc je calcule la height
                w = MeasureSpec.getSize(widthMeasureSpec)
                // For example, 440 px wide gives 440 / 0.8805461 ≈ 499.7, truncated to 499 px
                // tall.
                h = (w / RATIO).toInt()
                setRatioDimensions(w, h)
            }
            else -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Feeds both sides back as EXACTLY specs so ConstraintLayout lays out its children inside that
     * box.
     */
    private fun setRatioDimensions(width: Int, height: Int) {
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lazy set is created here on first attach, when the inflated dots already exist.
        animatorSet.start()
    }

    /**
     * cancel freezes each dot mid-fade, hence the reset to 0 before the next start.
     */
    override fun onDetachedFromWindow() {
        animatorSet.cancel()
        findViewById<View>(R.id.ftv_login_loader_dot1).alpha = ALPHA_0
        findViewById<View>(R.id.ftv_login_loader_dot2).alpha = ALPHA_0
        findViewById<View>(R.id.ftv_login_loader_dot3).alpha = ALPHA_0
        findViewById<View>(R.id.ftv_login_loader_dot4).alpha = ALPHA_0
        findViewById<View>(R.id.ftv_login_loader_dot5).alpha = ALPHA_0
        findViewById<View>(R.id.ftv_login_loader_dot6).alpha = ALPHA_0

        super.onDetachedFromWindow()
    }

    fun makeItAppear() {
        visibility = VISIBLE
        alpha = ALPHA_0
        // Clearing the listener stops the one left by makeItDisappear from setting GONE when this
        // fade-in completes.
        animate().setListener(null).alpha(ALPHA_1).start()
    }

    fun makeItDisappear() {
        // Deferred with post; alpha is set to 1 first so the fade-out never starts from a partial
        // value.
        post {
            alpha = ALPHA_1
            animate().alpha(ALPHA_0).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                // Runs after the fade reaches 0, removing the view from layout.
                override fun onAnimationEnd(p0: Animator?) {
                    visibility = View.GONE
                }

                override fun onAnimationRepeat(p0: Animator?) {
                }
            }).start()
        }
    }


    private val animatorSet: AnimatorSet by lazy { initAnimatorSet() }

    /**
     * 4t for t below 0.25 (t = 0.2 gives 0.8); from 0.25 on, 1 - 1.33t, giving about 0.67 at 0.25
     * and 0.0025 at 0.75.
     */
    private val interpolator =
        Interpolator { t -> if (t < 0.25) 4 * t else 1 - (t * 1.33f) }

    private fun initAnimatorSet(): AnimatorSet {

        val anim1 =
            ObjectAnimator.ofFloat(findViewById(R.id.ftv_login_loader_dot1), View.ALPHA, 0f, 1f)
                .setDuration(ANIMATION_DURATION_800)
        val anim2 =
            ObjectAnimator.ofFloat(findViewById(R.id.ftv_login_loader_dot2), View.ALPHA, 0f, 1f)
                .setDuration(ANIMATION_DURATION_800)
        val anim3 =
            ObjectAnimator.ofFloat(findViewById(R.id.ftv_login_loader_dot3), View.ALPHA, 0f, 1f)
                .setDuration(ANIMATION_DURATION_800)
        val anim4 =
            ObjectAnimator.ofFloat(findViewById(R.id.ftv_login_loader_dot4), View.ALPHA, 0f, 1f)
                .setDuration(ANIMATION_DURATION_800)
        val anim5 =
            ObjectAnimator.ofFloat(findViewById(R.id.ftv_login_loader_dot5), View.ALPHA, 0f, 1f)
                .setDuration(ANIMATION_DURATION_800)
        val anim6 =
            ObjectAnimator.ofFloat(findViewById(R.id.ftv_login_loader_dot6), View.ALPHA, 0f, 1f)
                .setDuration(ANIMATION_DURATION_800)

        // Delays step by about 133 ms, so dot six starts 666 ms in, within the first 800 ms cycle;
        // later repeats are not delayed again.
        anim1.startDelay = 0
        anim2.startDelay = 133
        anim3.startDelay = 266
        anim4.startDelay = 400
        anim5.startDelay = 533
        anim6.startDelay = 666

        // Infinite restarts snap each dot back to 0 every cycle; only cancel stops the set.
        anim1.repeatCount = ObjectAnimator.INFINITE
        anim2.repeatCount = ObjectAnimator.INFINITE
        anim3.repeatCount = ObjectAnimator.INFINITE
        anim4.repeatCount = ObjectAnimator.INFINITE
        anim5.repeatCount = ObjectAnimator.INFINITE
        anim6.repeatCount = ObjectAnimator.INFINITE

        val animSetXY = AnimatorSet()
        animSetXY.play(anim1).with(anim2).with(anim3).with(anim4).with(anim5).with(anim6)
        animSetXY.interpolator = interpolator

        return animSetXY
    }
}
