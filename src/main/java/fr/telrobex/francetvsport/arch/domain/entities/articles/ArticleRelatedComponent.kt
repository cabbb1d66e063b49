/*
 * Article component pairing a type string, a link and idPic.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

data class ArticleRelatedComponent(
    val type: String,
    val link: ArticleLink,
    val idPic: Int
) : ArticleComponent()
