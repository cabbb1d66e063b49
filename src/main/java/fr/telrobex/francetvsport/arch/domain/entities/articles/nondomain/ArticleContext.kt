/*
 * Immutable value grouping caption, addons and url strings, with value-based equality and copy.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles.nondomain

data class ArticleContext(
    val caption: String,
    val addons: String,
    val url: String
)
