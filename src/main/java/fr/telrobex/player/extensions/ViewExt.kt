package fr.telrobex.player.extensions

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

/** A dimension in whole pixels. */
fun Context.getDimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.getDimen(@DimenRes id: Int): Int = context.getDimen(id)

@JvmName("dimenOf")
fun getDimen(view: View, @DimenRes id: Int): Int = view.getDimen(id)

/** Shown on screen: visible itself and attached. */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE
