/*
 * Immutable holder of page, offer, entity, publication date, video format and classification
 * fields.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles.nondomain

/**
 * Tags and categories are lists, entityId is an Int, and every other field is a String.
 */
data class ArticleTracking(
    val pageType: String,
    val pageName: String,
    val offer: String,
    val entityId: Int,
    val entityType: String,
    val entitySlug : String,
    val firstPublicationDate: String,
    val lastPublicationDate: String,
    val videoFormat: String,
    val tags: List<String>,
    val chapter: String,
    val program: String,
    val categories: List<String>,
    val channel: String
)
