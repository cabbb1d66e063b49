/*
 * Suspending source of a MentionLegalesDto, so callers can depend on this contract rather than on
 * FtvEtVousService.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales.MentionLegalesDto

interface MentionsLegalesDataSource {
    suspend fun getMentionsLegales(): MentionLegalesDto
}
