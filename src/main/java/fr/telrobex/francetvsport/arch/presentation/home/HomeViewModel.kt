package fr.telrobex.francetvsport.arch.presentation.home

/**
 * Being private to this file, this constant does not clash with the one in HomeFragment.kt, and
 * changing one value leaves the other as it is.
 */
private const val DEFAULT_PIC_QUERY: String = "sports"
