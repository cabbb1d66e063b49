/*
 * Toggles a view's visibility: VISIBLE becomes GONE, while GONE or INVISIBLE become VISIBLE.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.view.View

object ViewExt {
    fun View.inverseVisibility() {
        this.visibility = if (this.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    }
}
