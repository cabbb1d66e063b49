/*
 * An image button that plays a short jump animation each time animate is called. An ObjectAnimator
 * drives the "progress" property from 0 to 940 over 940 ms, so progress equals the milliseconds
 * elapsed. Each progress change redraws the view, and onDraw turns that value into three effects.
 * In the first 160 ms the icon rotates, and in the first 240 ms the fixed "10" label fades out
 * while the count label fades in and slides up. The end listener resets progress, the running flag
 * and any scale the run applied.
 */
package fr.telrobex.player.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.res.ResourcesCompat

import fr.telrobex.player.extensions.getDimen
import fr.telrobex.player.ui.R

/**
 * Backward / forward jump button: rotates its icon and shows the jump amount when animated.
 */
internal class BackwardForwardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    companion object {
        private const val JUMP_SEC = 10
        private const val BUTTON_TEXT = "10"
        private const val PLUS_SIGN = "+"

        private const val HEXA_255 = 255
        private const val INITIAL_SCALE = 1f
        private const val SCALE_DURING_ANIM = 1.5f
        private const val ROTATION_ANIM_ANGLE = 45f
        private const val ROTATION_DURATION = 160L

        private const val TRANSLATION_START_VALUE = 90

        private const val ALPHA_ANIM_DURATION = 240L
        /**
         * Used both as the animator's end value and as its duration, so one progress unit is one
         * millisecond.
         */
        private const val ANIMATION_DURATION = 940
    }

    // Public so that ObjectAnimator can drive it through the "progress" property
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Set only in animate: true when a new call arrives while a previous run is still going, which
     * makes onDraw skip the fades and show the count label at once.
     */
    private var running = false
    private var text: String? = null
    /**
     * Reread in onConfigurationChanged, so it follows the current resource value after rotation.
     */
    private var isLandscapePhone: Boolean = resources.getBoolean(R.bool.ftv_player_backward_outside_should_scale)
    var clockwise = true

    private val paint = Paint().also {
        it.color = Color.WHITE
        it.textAlign = Paint.Align.CENTER
        it.flags = Paint.ANTI_ALIAS_FLAG
        it.textSize = getDimen(R.dimen.ftv_player_backward_forward_text).toFloat()
        it.typeface = ResourcesCompat.getFont(context, R.font.font_ftv_brown_bold)
    }

    private val rect = Rect()
    private var textY = -1f
    /**
     * The baseline is computed once, on the first draw, and then cached; -1 marks it as not yet
     * computed.
     */
    private fun calcTextY(canvas: Canvas?, paint: Paint) {
        if (textY > -1f) return

        canvas?.getClipBounds(rect)
        val ch = rect.height()
        paint.getTextBounds(BUTTON_TEXT, 0, BUTTON_TEXT.length, rect)
        // Centers the glyphs vertically. For example, a clip height of 100 with text bounds 20
        // high and bottom 0 gives 50 + 10 - 0 = 60.
        textY = ch / 2f + rect.height() / 2f - rect.bottom
    }

    private val animator = ObjectAnimator.ofInt(
        this,
        "progress",
        0,
        ANIMATION_DURATION,
    ).also {
        it.duration = ANIMATION_DURATION.toLong()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.save()
        canvas?.rotate(
            getRotationValue(progress),
            measuredWidth / 2f,
            measuredHeight / 2f,
        )
        super.onDraw(canvas)
        canvas?.restore()

        // During a fresh run the "10" fades from 255 to 0 over 240 ms. At progress 120 this gives
        // 255 + (-255 * 120) / 240 = 255 - 127 = 128, using integer division.
        paint.alpha = if (running) 0 else getValue(progress, HEXA_255, 0)
        calcTextY(canvas, paint)
        canvas?.drawText(BUTTON_TEXT, width / 2f, textY, paint)

        text?.let {
            // The count label fades in over the same 240 ms while its baseline moves from y 90 to
            // y 0. When a run restarts, the label is drawn at full alpha at y 0.
            paint.alpha = if (!running) getValue(progress, 0, HEXA_255) else HEXA_255
            canvas?.drawText(
                it,
                measuredWidth / 2f,
                if (running) 0f else getValue(progress, TRANSLATION_START_VALUE, 0).toFloat(),
                paint,
            )
        }
    }

    /**
     * Called with the number of jumps; the gesture flag only matters for scaling.
     */
    fun animate(count: Int, fromGesture: Boolean = false) {
        if (shouldScaleDuringAnim(fromGesture)) {
            scaleX = SCALE_DURING_ANIM
            scaleY = SCALE_DURING_ANIM
        }
        text = getCountText(count)
        // This must be read before start() restarts the animator, or it would never see the
        // previous run.
        running = animator.isRunning
        // Keeps a single end listener, so the reset uses this call's fromGesture value and not an
        // earlier one.
        animator.removeAllListeners()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                running = false
                // Setting progress invalidates the view: the icon is unrotated, "10" is drawn
                // opaque and the count label becomes transparent.
                progress = 0
                if (shouldScaleDuringAnim(fromGesture)) {
                    scaleX = INITIAL_SCALE
                    scaleY = INITIAL_SCALE
                }
            }
        })
        animator.start()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        isLandscapePhone = resources.getBoolean(R.bool.ftv_player_backward_outside_should_scale)
    }

    private fun getCountText(count: Int): String =
        when {
            // Negative counts keep their sign: -2 gives "-20", 3 gives "+30" and 0 gives "+0".
            count < 0 -> (count * JUMP_SEC).toString()
            else -> PLUS_SIGN + count * JUMP_SEC
        }

    /**
     * Linear rotation up to 45 degrees, then back to 0 after 160 ms. For example, progress 80
     * clockwise gives 45 * 80 / 160 = 22.5, and counterclockwise gives -22.5.
     */
    private fun getRotationValue(progression: Int): Float =
        if (progression >
            ROTATION_DURATION
        ) {
            0f
        } else {
            ROTATION_ANIM_ANGLE * progression * (if (clockwise) 1 else -1) / ROTATION_DURATION
        }

    /**
     * Integer linear interpolation from startValue to endValue over 240 ms; any later progress
     * returns endValue.
     */
    private fun getValue(progress: Int, startValue: Int, endValue: Int): Int =
        if (progress > ALPHA_ANIM_DURATION) {
            endValue
        } else {
            startValue + (endValue - startValue) * progress / ALPHA_ANIM_DURATION.toInt()
        }

    private fun shouldScaleDuringAnim(fromGesture: Boolean) =
        fromGesture && isLandscapePhone
}
