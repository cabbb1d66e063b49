/*
 * Defines the view-type codes that getItemViewType returns: 0 for header rows, 1 for sport rows.
 */
@file:JvmName("AlphabetSportThematicAdapterKt")

package fr.telrobex.francetvsport.arch.presentation.drawer.alphabet

internal const val BODY_VIEW_TYPE = 1
internal const val HEADER_VIEW_TYPE = 0
