/*
 * Copies taxonomy fields into an ArticleTaxonomie one by one. A null input, or any null field,
 * falls back to id 0 and empty strings, so a null DTO yields an all-default object instead of
 * null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.nondomain.ArticleTaxonomie
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.TaxonomiesDto

class ArticleTaxonomyMapperImpl : ArticleTaxonomyMapper {
    override fun map(input: TaxonomiesDto?): ArticleTaxonomie {
        return ArticleTaxonomie(
            id = input?.id ?: 0,
            label = input?.label ?: "",
            urlComplete = input?.urlComplete ?: "",
            firstname = input?.firstname ?: "",
            lastname = input?.lastname ?: "",
            avatar = input?.avatar ?: ""
        )
    }
}
