/*
 * Immutable record of an id, label, complete URL, first and last name, and avatar string.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles.nondomain

data class ArticleTaxonomie(
    val id: Int,
    val label: String,
    val urlComplete: String,
    val firstname: String,
    val lastname: String,
    val avatar: String
)
