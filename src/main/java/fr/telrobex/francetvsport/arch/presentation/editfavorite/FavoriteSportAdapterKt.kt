/*
 * Holds the view type codes and the header key used by the adapter and its holders, plus the
 * first-letter helper used for section lookup.
 */
@file:JvmName("FavoriteSportAdapterKt")

package fr.telrobex.francetvsport.arch.presentation.editfavorite

import java.util.Locale

internal const val HEADER_VIEW_TYPE = 0

internal const val BODY_VIEW_TYPE = 1

internal const val TEXT_VIEW_TYPE = 2

internal fun getUpperCaseFirstLetter(title: String): String =
    if (title.isNotEmpty()) {
        // Uses French case rules, so é becomes É; an empty title gives an empty string.
        title.first().toString().uppercase(Locale.FRENCH)
    } else {
        ""
    }

const val TOP_SPORTS_KEY = "Top Sports"
