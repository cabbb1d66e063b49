/*
 * Article component variant pairing a type string with its content string, compared by value.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

data class HtmlComponent(val type: String, val content: String): ArticleComponent()
