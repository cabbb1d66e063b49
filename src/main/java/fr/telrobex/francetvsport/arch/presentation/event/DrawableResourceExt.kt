package fr.telrobex.francetvsport.arch.presentation.event

import android.content.Context

/**
 * The id of the drawable named by this string in the app's package, or 0 when there is none.
 */
fun String.getDrawableResourceByName(context: Context): Int =
    context.resources.getIdentifier(this, "drawable", context.packageName)
