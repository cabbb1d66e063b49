package fr.telrobex.francetvsport.arch.presentation.util

/**
 * File-private, so only code in this file can read it.
 */
private const val AUTOCLOSE_DURATION = 5L
