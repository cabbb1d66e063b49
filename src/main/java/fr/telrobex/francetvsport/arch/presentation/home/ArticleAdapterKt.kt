/*
 * View type ids for ArticleAdapter and its square image width.
 */
package fr.telrobex.francetvsport.arch.presentation.home

internal const val LARGE_VIEW_TYPE = 0
internal const val STANDARD_VIEW_TYPE = 1
internal const val SQUARE_WIDTH = 84
