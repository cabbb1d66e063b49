/*
 * Draws a section index bar along the right edge of the list and turns touches on it into jumps.
 * On every draw the labels are reread from the adapter when it is a SectionIndexer, and the bar's
 * height is split evenly among them. A press on the bar is intercepted, and each touch position
 * then maps to a section index. That index is stored in currentSection for highlighting and
 * scrolled to through the LinearLayoutManager. The setters only store a value and invalidate, so
 * each change shows on the next draw.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer.alphabet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.SectionIndexer
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView with an A–Z index bar on its right edge. The letters are the sections of the
 * adapter (a [SectionIndexer]); touching a letter scrolls to the first row of its section.
 */
class AlphabetIndexFastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var indexBarVisible = true
    /**
     * Text size is in sp and the bar sizes are in dp; draw converts them to pixels on every pass.
     */
    private var indexBarTextSizeSp = 12
    private var indexBarWidthDp = 20f
    private var indexBarMarginDp = 5f
    private var indexRightMarginDp = 0f
    private var indexBarTextColor = Color.BLACK
    private var indexBarHighlightTextColor = Color.BLACK
    private var indexBarHighlightTextVisible = false
    private var indexBarBackgroundAlpha = 0.6f
    /**
     * -1 means no section is highlighted; touching the bar sets it, and it stays after the finger
     * lifts.
     */
    private var currentSection = -1
    /**
     * Filled by draw and read by touch handling, so touches before the first draw find it empty
     * and scroll nothing.
     */
    private var sections: Array<String> = emptyArray()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    init {
        // Jumping to a section only works while the layout manager is a LinearLayoutManager.
        layoutManager = LinearLayoutManager(context)
    }

    fun setIndexBarVisible(shown: Boolean) {
        indexBarVisible = shown
        invalidate()
    }

    fun setIndexBarTextSize(size: Int) {
        indexBarTextSizeSp = size
        invalidate()
    }

    fun setIndexBarWidth(width: Float) {
        indexBarWidthDp = width
        invalidate()
    }

    fun setIndexBarMargin(margin: Float) {
        indexBarMarginDp = margin
        invalidate()
    }

    fun setIndexRightMargin(margin: Float) {
        indexRightMarginDp = margin
        invalidate()
    }

    fun setIndexBarTextColor(colorRes: Int) {
        indexBarTextColor = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    fun setIndexBarHighlightTextColor(colorRes: Int) {
        indexBarHighlightTextColor = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    fun setIndexBarHighlightTextVisibility(shown: Boolean) {
        indexBarHighlightTextVisible = shown
        invalidate()
    }

    /**
     * A fraction from 0 to 1, scaled to 0–255 in draw, so 0.6 gives 153.
     */
    fun setIndexBarBackgroundTransparency(alpha: Float) {
        indexBarBackgroundAlpha = alpha
        invalidate()
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /**
     * Example at density 3 with width 1080 px and the default sizes: left = 1080 − 0 − 15 − 60 =
     * 1005, right = 1065, top = 15 px.
     */
    private fun barLeft() = width - dp(indexRightMarginDp) - dp(indexBarMarginDp) - dp(indexBarWidthDp)
    private fun barRight() = width - dp(indexRightMarginDp) - dp(indexBarMarginDp)
    private fun barTop() = dp(indexBarMarginDp)
    private fun barBottom() = height - dp(indexBarMarginDp)

    private fun readSections() {
        // A null adapter, an adapter that is not a SectionIndexer, or null sections all give an
        // empty array, and draw then skips the bar.
        sections = (adapter as? SectionIndexer)?.sections?.map { it.toString() }?.toTypedArray() ?: emptyArray()
    }

    override fun draw(canvas: Canvas) {
        // Painted after the rows so the bar sits on top of them.
        super.draw(canvas)
        if (!indexBarVisible) return
        readSections()
        if (sections.isEmpty()) return
        backgroundPaint.alpha = (indexBarBackgroundAlpha * 255).toInt()
        canvas.drawRect(barLeft(), barTop(), barRight(), barBottom(), backgroundPaint)
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, indexBarTextSizeSp.toFloat(), resources.displayMetrics)
        // Example: a bar from 15 to 1920 px with 26 sections gives 1905 / 26 ≈ 73.3 px per slot.
        val sectionHeight = (barBottom() - barTop()) / sections.size
        val x = (barLeft() + barRight()) / 2
        sections.forEachIndexed { index, section ->
            val highlighted = indexBarHighlightTextVisible && index == currentSection
            textPaint.color = if (highlighted) indexBarHighlightTextColor else indexBarTextColor
            textPaint.isFakeBoldText = highlighted
            // ascent is negative, so this centres the text's ascent-to-descent box vertically
            // within its slot.
            val y = barTop() + sectionHeight * index + (sectionHeight - textPaint.descent() - textPaint.ascent()) / 2
            canvas.drawText(section, x, y, textPaint)
        }
    }

    private fun isOnIndexBar(x: Float, y: Float) = x >= barLeft() && x <= barRight() && y >= barTop() && y <= barBottom()

    private fun scrollToSectionAt(y: Float) {
        val indexer = adapter as? SectionIndexer ?: return
        if (sections.isEmpty()) return
        // Uses the same slot math as draw: y = 400 gives (400 − 15) / 73.3 ≈ 5.25, so section 5.
        // coerceIn clamps drags outside the bar, so y = 1950 gives 26, which becomes 25.
        val index = ((y - barTop()) / ((barBottom() - barTop()) / sections.size)).toInt().coerceIn(0, sections.size - 1)
        currentSection = index
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(indexer.getPositionForSection(index), 0)
        invalidate()
    }

    /**
     * Stays set after the press, so a drag that leaves the bar keeps scrolling.
     */
    private var touchingIndexBar = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Claims the press before any child sees it, so the rest of the gesture reaches
        // onTouchEvent below.
        if (indexBarVisible && event.action == MotionEvent.ACTION_DOWN && isOnIndexBar(event.x, event.y)) return true
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexBarVisible) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> if (isOnIndexBar(event.x, event.y)) {
                    touchingIndexBar = true
                    scrollToSectionAt(event.y)
                    return true
                }
                MotionEvent.ACTION_MOVE -> if (touchingIndexBar) {
                    scrollToSectionAt(event.y)
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (touchingIndexBar) {
                    touchingIndexBar = false
                    return true
                }
            }
        }
        // Touches not handled above get normal RecyclerView scrolling.
        return super.onTouchEvent(event)
    }
}
