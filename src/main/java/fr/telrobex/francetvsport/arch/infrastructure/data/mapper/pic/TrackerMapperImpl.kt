/*
 * Converts a tracking DTO, which may be null, into an ArticleTracking with no null fields, using
 * an empty string, zero or a default list wherever a value is missing.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.nondomain.ArticleTracking
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.TrackingDto

class TrackerMapperImpl : TrackerMapper {

    /**
     * A null input gives the same all-default result as a DTO whose fields are all null. Missing
     * categories become three empty strings, while missing tags become an empty list.
     */
    override fun map(input: TrackingDto?): ArticleTracking {
        return ArticleTracking(
            pageType = input?.pageType ?: "",
            pageName = input?.pageName ?: "",
            offer = input?.offer ?: "",
            entityId = input?.entityId ?: 0,
            entityType = input?.entityType ?: "",
            entitySlug = input?.entitySlug ?: "",
            firstPublicationDate = input?.firstPublicationDate ?: "",
            lastPublicationDate = input?.lastPublicationDate ?: "",
            videoFormat = input?.videoFormat ?: "",
            tags = input?.tags ?: mutableListOf(),
            chapter = input?.chapter ?: "",
            program = input?.program ?: "",
            categories = input?.categories ?: mutableListOf("", "", ""),
            channel = input?.channel ?: ""
        )
    }
}
