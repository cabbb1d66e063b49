/*
 * Fetches the legal notice from MentionsLegalesDataSource and converts it with
 * MentionsLegalesMapper.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.entities.legal.MentionsLegales
import fr.telrobex.francetvsport.arch.domain.repositories.MentionsLegalesRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.mentionslegales.MentionsLegalesMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.MentionsLegalesDataSource

class MentionsLegalesRepositoryImpl(
    private val mentionsLegalesDataSource: MentionsLegalesDataSource,
    private val mentionsLegalesMapper: MentionsLegalesMapper
) : MentionsLegalesRepository {
    /**
     * Each call goes to the source with no cache. An exception from the source or the mapper
     * reaches the caller, as nothing here wraps it in a Result.
     */
    override suspend fun getMentionLegales(): MentionsLegales =
        mentionsLegalesMapper.map(mentionsLegalesDataSource.getMentionsLegales())
}
