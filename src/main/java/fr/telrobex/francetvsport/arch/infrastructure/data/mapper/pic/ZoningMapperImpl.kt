/*
 * Builds a domain Zoning from a Zonings DTO by ordering its contents and passing each item to the
 * article mapper. A missing id, type or label becomes zero or an empty string.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.articles.Zoning
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.Zonings

class ZoningMapperImpl(
    private val articleMapper: ArticleMapperImpl
) : ZoningMapper {

    override fun map(input: Zonings): Zoning {
        val articles = mutableListOf<Article>()
        // Null contents leave the article list empty. Because sortedBy is stable, items with equal
        // zoningOrder keep the order in which they arrived.
        input.contents?.sortedBy { it.zoningOrder }?.forEach {
            articles.add(articleMapper.map(it))
        }
        return Zoning(
            id = input.id ?: 0,
            type = input.type ?: "",
            label = input.label ?: "",
            articles = articles
        )
    }
}
