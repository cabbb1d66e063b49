/*
 * Maps a possibly null context DTO to ArticleContext. A null DTO, or any null caption, addons or
 * url, becomes an empty string.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.nondomain.ArticleContext
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.ContextDto

class ArticleContextMapperImpl :
    ArticleContextMapper {

    override fun map(input: ContextDto?): ArticleContext {
        return ArticleContext(
            caption = input?.caption ?: "",
            addons = input?.addons ?: "",
            url = input?.url ?: "",
        )
    }
}
