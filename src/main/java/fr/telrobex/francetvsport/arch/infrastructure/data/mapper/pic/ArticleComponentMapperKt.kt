/*
 * Holds Components extension functions that build html, image and related-article domain objects.
 * Each turns nulls into empty strings, zero or false. Image urls are chosen from a ratio list by
 * matching its code.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleLink
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleRelatedComponent
import fr.telrobex.francetvsport.arch.domain.entities.articles.ComponentMedia
import fr.telrobex.francetvsport.arch.domain.entities.articles.HtmlComponent
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.Components

private const val WIDGET_NOT_RECOGNIZED_EXCEPTION = "Widget parsing failed: unrecognized"

fun Components.parseHtmlComponent(): HtmlComponent = HtmlComponent(
    type ?: "",
    content as? String ?: ""
)

/**
 * Builds an ArticleRelatedComponent from the related object. Its ArticleLink gets false, the
 * description, a placeholder ComponentMediaImage with zero id, empty strings and false, then the
 * title and urlPage. The id defaults to 0.
 */
fun Components.parseArticleRelatedComponent(): ArticleRelatedComponent = ArticleRelatedComponent(
    type ?: "",
    ArticleLink(
        false,
        related?.description ?: "",
        ComponentMedia.ComponentMediaImage(
            0,
            "",
            false,
            "",
            "",
            if (related?.callMedia?.ratios.isNullOrEmpty().not()) {
                // Takes the last ratio whose code is carre. With ratios [carre→a, paysage→b,
                // carre→c] the url is c, and no match gives an empty string.
                related?.callMedia?.ratios?.lastOrNull { it.code == "carre" }?.url ?: ""
            } else {
                ""
            }
        ),
        related?.title ?: "",
        related?.urlPage ?: ""
    ),
    related?.id ?: 0
)

private fun Components.parseArticleComponentEmbedMediaVideo(): ComponentMedia =
    ComponentMedia.ComponentMediaVideo(
        id = media?.id ?: 0,
        title = media?.title ?: "",
        haveDisclaimer = media?.disclaimer ?: false,
        idSource = media?.idSource ?: "",
        duration = media?.duration ?: "",
        embed = media?.embed ?: "",
        isExternal = media?.external ?: false,
        credit = media?.credit ?: "",
        source = media?.source ?: "",
        url = media?.url ?: ""
    )

fun Components.parseArticleComponentEmbedMediaImage(): ComponentMedia =
    ComponentMedia.ComponentMediaImage(
        id = media?.id ?: 0,
        title = media?.title ?: "",
        haveDisclaimer = media?.disclaimer ?: false,
        legend = media?.legend ?: "",
        credit = media?.credit ?: "",
        url = if (media?.ratios.isNullOrEmpty().not()) {
            // Same rule with code paysage: the last matching ratio wins, and a null, empty or
            // unmatched list gives an empty url.
            media?.ratios?.lastOrNull { it.code == "paysage" }?.url ?: ""
        } else {
            ""
        }
    )
