/*
 * Counts quick clicks on a hidden view and runs a callback when the count reaches four; a click
 * arriving too long after the previous one resets the count.
 */
package fr.telrobex.francetvsport.arch.presentation.util

const val MAX_CLICK_COUNT_ON_HIDDEN_VIEW = 4
private const val MAX_DIFF_CLICK_TIME_STAMP = 500

class ClickCounterHelper(private val timeStampHelper: TimeStampHelper = TimeStampHelper.DefaultTimeStampHelper) {
    private var clickCount: Int = 0
    private var lastClickTimestamp: Long = 0

    fun countToTheMax(onCountingCompleted: () -> Unit) {
        // For example, clicks at 0, 200, 400 and 600 fire the callback on the last one. A gap of
        // 500 or more zeroes the count without counting that click, and the next click starts
        // again at one.
        if (timeStampHelper.timeNow() - lastClickTimestamp < MAX_DIFF_CLICK_TIME_STAMP || clickCount == 0) {
            clickCount++
            if (clickCount == MAX_CLICK_COUNT_ON_HIDDEN_VIEW)
                onCountingCompleted()
            lastClickTimestamp = timeStampHelper.timeNow()
        } else
            clickCount = 0
    }
}
