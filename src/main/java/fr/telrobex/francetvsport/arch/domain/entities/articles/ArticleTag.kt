/*
 * Article tag holding numeric id, label and complete URL string.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

data class ArticleTag(
    val id: Int,
    val label: String,
    val urlComplete: String
)
