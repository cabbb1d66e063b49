/*
 * Article component whose only content is the Exception it wraps.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

data class ArticleUnrecognizedWidget(val exception: Exception) : ArticleComponent()
