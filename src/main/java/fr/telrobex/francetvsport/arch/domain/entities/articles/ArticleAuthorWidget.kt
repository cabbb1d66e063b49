/*
 * An ArticleComponent case that holds a list of authors.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

data class ArticleAuthorWidget(val authors: List<Author>) : ArticleComponent()
