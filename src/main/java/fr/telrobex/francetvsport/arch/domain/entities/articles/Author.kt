/*
 * Author record: id, label, and complete and plain URL strings.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

data class Author(
    val id: Int,
    val label: String,
    val urlComplete: String,
    val url: String
)
