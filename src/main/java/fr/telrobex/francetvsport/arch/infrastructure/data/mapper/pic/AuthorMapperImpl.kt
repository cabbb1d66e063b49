/*
 * Maps an AuthorDto to an Author by passing id, label, urlComplete and url in that order. A null
 * id becomes 0 and null strings become empty.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.Author
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.AuthorDto

class AuthorMapperImpl : AuthorMapper {
    override fun map(input: AuthorDto): Author {
        return Author(
            input.id ?: 0,
            input.label ?: "",
            input.urlComplete ?: "",
            input.url ?: ""
        )
    }
}
