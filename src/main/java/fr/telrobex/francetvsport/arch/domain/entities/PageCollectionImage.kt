/*
 * Holds the logo and background image strings for a page collection; both are required.
 */
package fr.telrobex.francetvsport.arch.domain.entities

class PageCollectionImage(
    val logoImage: String,
    val backgroundImage: String
)
