/*
 * Picks a domain component for each article Components DTO by its component field, and for media
 * and related entries also by a nested type. Widgets are built in this class. Html, image and
 * related-article parsing use the top-level extensions in ArticleComponentMapperKt. Anything it
 * does not handle becomes ArticleUnrecognizedWidget holding an exception, instead of being thrown.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleComponent
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleComponentWidget
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleUnrecognizedWidget
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.Components

class ArticleComponentMapperImpl :
    ArticleComponentMapper {

    override fun map(input: Components): ArticleComponent {
        // Matching is exact and case-sensitive, and a null component falls to the else branch.
        when (input.component) {
            "widget" -> {
                return input.parseArticleComponentWidget()
            }
            "html" -> {
                return input.parseHtmlComponent()
            }
            "media" -> {
                // Only media_image is mapped, and every other media type, null included, returns
                // the unrecognized marker.
                return when (input.type) {
                    "media_image" -> {
                        input.parseArticleComponentEmbedMediaImage()
                    }
                    else ->
                        ArticleUnrecognizedWidget(Exception("Widget parsing failed: unrecognized"))
                }
            }
            "related" -> {
                // Related entries are kept only when the nested related object has type Article,
                // and a null related object also yields the unrecognized marker.
                return when (input.related?.type) {
                    "Article" -> {
                        input.parseArticleRelatedComponent()
                    }
                    else ->
                        ArticleUnrecognizedWidget(Exception("Widget parsing failed: unrecognized"))
                }
            }
            else ->
                return ArticleUnrecognizedWidget(Exception("Widget parsing failed: unrecognized"))
        }
    }

    /**
     * Every branch passes the same four values, with null strings turned into empty ones and
     * content kept only when it is a String. Type chooses the subclass: the four listed provider
     * names share Default, and any other type, null included, becomes Unknown.
     */
    private fun Components.parseArticleComponentWidget(): ArticleComponentWidget =
        when (type) {
            "youtube" ->
                ArticleComponentWidget.Youtube(
                    type ?: "",
                    url ?: "",
                    content as? String ?: "",
                    xuid ?: ""
                )
            "twitter" ->
                ArticleComponentWidget.Twitter(
                    type ?: "",
                    url ?: "",
                    content as? String ?: "",
                    xuid ?: ""
                )
            "instagram" ->
                ArticleComponentWidget.Instagram(
                    type ?: "",
                    url ?: "",
                    content as? String ?: "",
                    xuid ?: ""
                )
            "gracenote", "idalgo", "iframe", "opta" ->
                ArticleComponentWidget.Default(
                    type ?: "",
                    url ?: "",
                    content as? String ?: "",
                    xuid ?: ""
                )
            else ->
                ArticleComponentWidget.Unknown(
                    type ?: "",
                    url ?: "",
                    content as? String ?: "",
                    xuid ?: ""
                )
        }
}
