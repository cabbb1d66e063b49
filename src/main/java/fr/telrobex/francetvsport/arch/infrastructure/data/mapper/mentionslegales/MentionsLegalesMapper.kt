/*
 * Turns the legal-notice DTO into one HTML string: the title inside an h1, followed by the text of
 * the first body block.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.mentionslegales

import fr.telrobex.francetvsport.arch.domain.entities.legal.MentionsLegales
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales.MentionLegalesDto

class MentionsLegalesMapper : Mapper<MentionLegalesDto, MentionsLegales> {
    override fun map(input: MentionLegalesDto): MentionsLegales {
        // Throws IllegalArgumentException if the title is null, or if the body is null, empty or
        // has no first-block text.
        if (input.title == null || input.body?.firstOrNull()?.text?.value == null) { throw IllegalArgumentException() }
        return MentionsLegales("<h1>" + input.title + "</h1>" + input.body?.firstOrNull()?.text?.value)
    }
}
