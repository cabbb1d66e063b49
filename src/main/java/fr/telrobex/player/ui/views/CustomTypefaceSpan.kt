/*
 * A text span that applies one given Typeface to the paint. Because it is a MetricAffectingSpan
 * that sets the typeface for both drawing and measuring, the text is measured with the same font
 * it is drawn in.
 */
package fr.telrobex.player.ui.views

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Span applying a custom typeface to a text.
 */
internal class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) = applyCustomTypeFace(ds, typeface)

    override fun updateMeasureState(paint: TextPaint) = applyCustomTypeFace(paint, typeface)

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        paint.typeface = tf
    }
}
