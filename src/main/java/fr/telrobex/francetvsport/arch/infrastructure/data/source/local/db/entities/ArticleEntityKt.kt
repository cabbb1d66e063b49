/*
 * Converts between the domain Article and the flattened ArticleEntity row in both directions. The
 * row keeps only a handful of fields, so a round trip through the database loses the rest.
 */
@file:JvmName("ArticleEntityKt")

package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleMedia
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleTag

fun Article.toEntity(): ArticleEntity {
    // Only the first tag's label is stored (an empty string when there are no tags), and the
    // square call-media URL becomes mainUrl. createdAt is set to the current time on every
    // conversion.
    return ArticleEntity(
        atId,
        title,
        tags.firstOrNull()?.label ?: "",
        hasVideo,
        callMedia.squareUrl,
        System.currentTimeMillis(),
        isBookmarked,
        lastPublicationDate,
    )
}

fun ArticleEntity.toArticle(): Article {
    // Numeric id is taken from the article or video path, -1 when none can be parsed
    val articleId = id.substringAfter("/articles/").toIntOrNull() ?: id.substringAfter("/videos/").toIntOrNull() ?: -1
    // Fields the row lacks come back as empty strings or lists, the single rebuilt tag gets id -1,
    // and mainUrl is placed in both media objects.
    return Article(
        id,
        atType = "",
        emptyList(),
        articleId,
        title,
        overTitle = "",
        description = "",
        urlPage = "",
        path = "",
        firstPublicationDate = "",
        lastPublicationDate,
        false,
        listOf(ArticleTag(-1, tag, "")),
        emptyList(),
        emptyList(),
        emptyList(), mainMedia = ArticleMedia(
            "", 0, "", "", "",
            mainUrl, ""
        ), callMedia = ArticleMedia("", 0, "", "", "", "", mainUrl),
        hasVideo = hasVideo,
        isBookmarked = isBookmarked
    )
}
