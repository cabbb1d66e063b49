/*
 * Holds one article media item's identity, captions and square and main URLs.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

data class ArticleMedia(
    val type: String,
    val id: Int,
    val title: String,
    val disclaimer: String,
    val credit: String,
    val squareUrl: String,
    val mainUrl: String
)
