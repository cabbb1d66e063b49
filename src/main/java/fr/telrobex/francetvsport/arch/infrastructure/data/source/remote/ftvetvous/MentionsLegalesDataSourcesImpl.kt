/*
 * Implements MentionsLegalesDataSource by forwarding straight to FtvEtVousService, with no
 * caching, mapping or error handling, so service exceptions reach callers unchanged.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales.MentionLegalesDto

class MentionsLegalesDataSourcesImpl(
    private val ftvEtVousService: FtvEtVousService
) : MentionsLegalesDataSource {
    override suspend fun getMentionsLegales(): MentionLegalesDto = ftvEtVousService.getMentionsLegales()
}
