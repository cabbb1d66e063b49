/*
 * Holds a link's url and deepLink flag, plus the title, description and image shown with it.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

data class ArticleLink(
        val deepLink: Boolean,
        val description: String,
        val image: ComponentMedia.ComponentMediaImage,
        val title: String,
        val url: String
)
