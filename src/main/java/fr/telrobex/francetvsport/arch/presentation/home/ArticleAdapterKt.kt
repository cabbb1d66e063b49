package fr.telrobex.francetvsport.arch.presentation.home

/**
 * Only the two ids being distinct matters; getItemViewType and onCreateViewHolder must agree on
 * them.
 */
private const val LARGE_VIEW_TYPE = 0
private const val STANDARD_VIEW_TYPE = 1
private const val SQUARE_WIDTH = 84
