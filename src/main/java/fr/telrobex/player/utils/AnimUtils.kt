/*
 * Fades views in and out through each view's ViewPropertyAnimator, optionally with a vertical
 * slide. Fade-outs leave the view INVISIBLE, keeping its layout space, and fade-ins start from
 * alpha 0. The public cancel-and-fade functions stop any running animation before delegating to
 * the private slide variants.
 */
package fr.telrobex.player.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import fr.telrobex.player.util.InternalApi

@InternalApi
object AnimUtils {

    const val ANIMATION_SHORT = 200L

    const val ANIMATION_LONG = 1000L

    const val ANIMATION_NONE = 0L

    /**
     * Does nothing unless the view is VISIBLE; a zero duration hides it at once without calling
     * onAnimationEnd.
     */
    fun fadeOut(
        view: View,
        animationDuration: Long = ANIMATION_SHORT,
        onAnimationEnd: () -> Unit = {}
    ) {
        if (view.visibility == View.VISIBLE) {
            view.alpha = 1f
            if (animationDuration != 0L) {
                view.animate()
                    .alpha(0f)
                    .setDuration(animationDuration)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onAnimationEnd()
                            view.visibility = View.INVISIBLE
                        }
                    })
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Skipped when already VISIBLE; clearing the listener keeps an earlier fade-out's listener
     * from hiding the view when this animation ends.
     */
    private fun fadeIn(view: View, animationDuration: Long = ANIMATION_SHORT) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
            view.alpha = 0f

            view.animate()
                .alpha(1f)
                .setDuration(animationDuration)
                .setListener(null)
        }
    }

    /**
     * Returns the view if it was VISIBLE, else null. translationY animates to (initialY or current
     * y) plus yOffset; with initialY 100 and yOffset 50 it goes to 150, then y is put back to 100
     * on end or cancel.
     */
    private fun fadeOutWithYTranslation(
        view: View,
        animationDuration: Long = ANIMATION_SHORT,
        yOffset: Float = 0f,
        initialY: Float? = null,
        onAnimationEnd: () -> Unit = {}
    ): View? {
        return if (view.visibility == View.VISIBLE) {
            view.alpha = 1f
            if (animationDuration != 0L) {
                view.animate()
                    .alpha(0f)
                    .translationY((initialY ?: view.y) + yOffset)
                    .setDuration(animationDuration)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onAnimationEnd()
                            view.visibility = View.INVISIBLE
                            initialY?.let { view.y = initialY }
                        }

                        // Cancellation also hides the view and restores initialY but skips
                        // onAnimationEnd.
                        override fun onAnimationCancel(animation: Animator) {
                            super.onAnimationCancel(animation)
                            view.visibility = View.INVISIBLE
                            initialY?.let { view.y = initialY }
                        }
                    })
            } else {
                view.visibility = View.INVISIBLE
            }
            view
        } else {
            null
        }
    }

    /**
     * Runs when the view is hidden or its y differs from initialY, which with a null initialY is
     * always. With initialY 100 and yOffset 50, y jumps to 150 and translationY animates to 100.
     */
    private fun fadeInWithYTranslation(
        view: View,
        animationDuration: Long = ANIMATION_SHORT,
        yOffset: Float = 0f,
        initialY: Float? = null,
        onAnimationCancelOrEnd: () -> Unit = {}
    ) {
        if (view.visibility != View.VISIBLE || view.y != initialY) {
            view.visibility = View.VISIBLE
            view.alpha = 0f
            view.y = (initialY ?: view.y) + yOffset
            view.animate()
                .alpha(1f)
                .translationY(view.y - yOffset)
                .setDuration(animationDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    // Snaps to full opacity and initialY so an interrupted fade-in does not leave
                    // the view half visible or displaced.
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        view.alpha = 1f
                        initialY?.let { view.y = initialY }
                        onAnimationCancelOrEnd()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        onAnimationCancelOrEnd()
                    }
                })
        }
    }

    fun cancelAndFadeInWithYTranslation(
        view: View,
        animationDuration: Long = ANIMATION_SHORT,
        yOffset: Float = 0f,
        initialY: Float? = null,
        onAnimationCancelOrEnd: () -> Unit = {}
    ) {
        // cancel() runs before the listener is cleared, so a running fade-out's cancel callback
        // still hides the view, letting the visibility check below start the fade-in.
        view.animate()
            .also { animator ->
                animator.cancel()
                animator.setListener(null)
            }

        fadeInWithYTranslation(view, animationDuration, yOffset, initialY, onAnimationCancelOrEnd)
    }

    fun cancelAndFadeOutWithYTranslation(
        view: View,
        animationDuration: Long = ANIMATION_SHORT,
        yOffset: Float = 0f,
        initialY: Float? = null
    ) {
        view.animate()
            .also { animator ->
                animator.cancel()
                animator.setListener(null)
            }

        fadeOutWithYTranslation(view, animationDuration, yOffset, initialY)
    }

    /**
     * The listener is removed before cancel(), so no pending fade-out callback can hide the
     * visible view; alpha is then forced to 1.
     */
    fun fadeInOrCancel(view: View, animationDuration: Long = ANIMATION_SHORT) {
        if (view.visibility != View.VISIBLE) {
            fadeIn(view, animationDuration)
        } else {
            view.animate()
                .setListener(null)
                .cancel()
            view.alpha = 1f
        }
    }
}
