package fr.telrobex.francetvsport.arch.presentation.home

/**
 * Public so code outside this file can read it, while DEFAULT_PIC_QUERY below stays private to
 * this file.
 */
const val DEFAULT_YATTA_QUERY: String = "sport"

private const val DEFAULT_PIC_QUERY: String = "sports"
