/*
 * A loading indicator made of six dots inflated from a layout. Each dot's alpha is animated in an
 * endless, staggered pulse. The AnimatorSet is built lazily on the first attach and started on
 * every attach. It is canceled on detach, after which all dots are reset to transparent. Measuring
 * keeps a fixed width-to-height ratio whenever either dimension is exact.
 */
package fr.telrobex.player.ui.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator

import androidx.constraintlayout.widget.ConstraintLayout

import fr.telrobex.player.ui.R

internal class FtvLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        private const val ALPHA_0 = 0f
        private const val ALPHA_1 = 1f
        private const val ANIMATION_DURATION_800 = 800L
        /**
         * A height of 300 gives a width of 264, and a width of 264 gives a height of 299, after
         * truncation.
         */
        private const val RATIO = 0.8805461f // width/height ratio
    }

    /**
     * This inflation must happen before any dot lookup, since the lazy properties search the
     * inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.ftv_loader_view, this)
    }

    private val dot1: View by lazy { findViewById(R.id.ftv_player_loader_dot1) }
    private val dot2: View by lazy { findViewById(R.id.ftv_player_loader_dot2) }
    private val dot3: View by lazy { findViewById(R.id.ftv_player_loader_dot3) }
    private val dot4: View by lazy { findViewById(R.id.ftv_player_loader_dot4) }
    private val dot5: View by lazy { findViewById(R.id.ftv_player_loader_dot5) }
    private val dot6: View by lazy { findViewById(R.id.ftv_player_loader_dot6) }

    /**
     * Output rises as 4t up to t = 0.25, then falls as (1 - t) / 0.75. For example, t = 0.125 gives
     * 0.5 and t = 0.5 gives about 0.667.
     */
    private val interpolator = Interpolator { t -> if (t < .25f) 4 * t else (1 - t) / .75f }

    /**
     * Built on first use, which is the first attach.
     */
    private val animatorSet: AnimatorSet by lazy { initAnimatorSet() }

    private fun initAnimatorSet() = AnimatorSet().apply {
        val anim1 = ObjectAnimator.ofFloat(dot1, ALPHA, ALPHA_0, ALPHA_1).setDuration(ANIMATION_DURATION_800)
        val anim2 = ObjectAnimator.ofFloat(dot2, ALPHA, ALPHA_0, ALPHA_1).setDuration(ANIMATION_DURATION_800)
        val anim3 = ObjectAnimator.ofFloat(dot3, ALPHA, ALPHA_0, ALPHA_1).setDuration(ANIMATION_DURATION_800)
        val anim4 = ObjectAnimator.ofFloat(dot4, ALPHA, ALPHA_0, ALPHA_1).setDuration(ANIMATION_DURATION_800)
        val anim5 = ObjectAnimator.ofFloat(dot5, ALPHA, ALPHA_0, ALPHA_1).setDuration(ANIMATION_DURATION_800)
        val anim6 = ObjectAnimator.ofFloat(dot6, ALPHA, ALPHA_0, ALPHA_1).setDuration(ANIMATION_DURATION_800)
        // The dots start about 133 ms apart across the 800 ms cycle, so they pulse one after
        // another. The delay applies only before the first run, so the offsets persist across
        // repeats.
        anim1.startDelay = 0
        anim2.startDelay = 133
        anim3.startDelay = 266
        anim4.startDelay = 400
        anim5.startDelay = 533
        anim6.startDelay = 666
        anim1.repeatCount = ObjectAnimator.INFINITE
        anim2.repeatCount = ObjectAnimator.INFINITE
        anim3.repeatCount = ObjectAnimator.INFINITE
        anim4.repeatCount = ObjectAnimator.INFINITE
        anim5.repeatCount = ObjectAnimator.INFINITE
        anim6.repeatCount = ObjectAnimator.INFINITE

        play(anim1).with(anim2).with(anim3).with(anim4).with(anim5).with(anim6)

        // Setting the interpolator on the set applies it to all six children. Each dot therefore
        // reaches full alpha at 200 ms and fades back to 0 by 800 ms.
        this.interpolator = this@FtvLoaderView.interpolator
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        when {
            // An exact height takes priority over an exact width; the other dimension is derived
            // from RATIO.
            heightMode == MeasureSpec.EXACTLY -> {
                val heightSize = MeasureSpec.getSize(heightMeasureSpec)
                setRatioDimensions((heightSize * RATIO).toInt(), heightSize)
            }
            // When neither dimension is exact, the normal ConstraintLayout measurement is used
            // without the ratio.
            widthMode == MeasureSpec.EXACTLY -> {
                val widthSize = MeasureSpec.getSize(widthMeasureSpec)
                setRatioDimensions(widthSize, (widthSize / RATIO).toInt())
            }
            else -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Passes exact specs to the parent measurement so the children are laid out within the ratio
     * box.
     */
    private fun setRatioDimensions(width: Int, height: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animatorSet.start()
    }

    override fun onDetachedFromWindow() {
        // Cancel leaves the alpha values mid-pulse, so they are reset to keep every dot hidden
        // until the next start.
        animatorSet.cancel()
        dot1.alpha = ALPHA_0
        dot2.alpha = ALPHA_0
        dot3.alpha = ALPHA_0
        dot4.alpha = ALPHA_0
        dot5.alpha = ALPHA_0
        dot6.alpha = ALPHA_0

        super.onDetachedFromWindow()
    }
}
