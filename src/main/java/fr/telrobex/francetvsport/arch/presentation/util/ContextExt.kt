/*
 * Converts between dp and px using the display density, truncating each result toward zero.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.content.Context

object ContextExt {
    fun Context.toPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    fun Context.toDp(px: Int): Int = (px / resources.displayMetrics.density).toInt()
}
