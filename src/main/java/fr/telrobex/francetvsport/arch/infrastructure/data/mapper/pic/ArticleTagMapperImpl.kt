/*
 * Copies a Tag's id, label and complete URL into an ArticleTag unchanged, with no null fallbacks
 * applied here.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleTag
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.Tag

class ArticleTagMapperImpl : ArticleTagMapper {
    override fun map(input: Tag): ArticleTag {
        return ArticleTag(input.id, input.label, input.urlComplete)

    }
}
