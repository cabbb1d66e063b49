package fr.telrobex.player.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

class ScaleAndClickGestureDetector(
    val context: Context,
    val listener: Listener,
) : GestureDetector.SimpleOnGestureListener(), ScaleGestureDetector.OnScaleGestureListener {

    private val scaleGestureDetector = ScaleGestureDetector(context, this)
    private val gestureDetector = GestureDetector(context, this)

    private var pinching = false
    private var inDoubleTapMode = false

    interface Listener {
        fun onSingleTap()

        fun onDoubleTap(x: Float)

        fun onZoomIn()

        fun onZoomOut()
    }

    /**
     * Multi-finger events go only to the scale detector. Single-finger events are dropped while
     * pinching, so the finger left after a pinch yields no tap.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        return if (event.pointerCount > 1) {
            scaleGestureDetector.onTouchEvent(event)
        } else {
            // if only one finger detected, it's not a pinching
            if (!pinching) {
                gestureDetector.onTouchEvent(event) // try to find single or double tap
            } else {
                false
            }
        }
    }

    fun onBackwardForwardApplied() {
        // Forget previous tap to prevent consecutive (single/double) taps from initiating a double tap
        inDoubleTapMode = false
    }

    /**
     * Returning false keeps the detector accumulating from the gesture start, so scaleFactor in
     * onScaleEnd covers the whole pinch.
     */
    override fun onScale(detector: ScaleGestureDetector?): Boolean {
        // Not used
        return false
    }

    override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
        // Started pinching, so it's not a single tap or double tap
        pinching = true

        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?) {
        pinching = false
        detector?.let {
            val scaleFactor = it.scaleFactor
            // A factor of exactly 1 counts as zoom out.
            if (scaleFactor > 1) {
                listener.onZoomIn()
            } else {
                listener.onZoomOut()
            }
        }
    }

    // Cannot be a double tap if double tap is not detected here
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        // This fires only after the double-tap timeout; in double-tap mode the tap was already
        // reported by onSingleTapUp.
        return if (!inDoubleTapMode) {
            listener.onSingleTap()
            true
        } else {
            false
        }
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        // Will be true if the event onDoubleTap has been called before
        return if (inDoubleTapMode) {
            e?.let { event ->
                listener.onDoubleTap(event.x)
                true
            } ?: false
        } else {
            false
        }
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        // Following single taps are treated as double taps until a backward/forward is applied
        inDoubleTapMode = true

        e?.let { event ->
            listener.onDoubleTap(event.x)
        }
        return true
    }
}
