/*
 * A sealed base for article components, so a when over them can be exhaustive.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

sealed class ArticleComponent
