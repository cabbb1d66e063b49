/*
 * Loads the terms from CguDataSource and turns them into a Cgu with CguMapper. Nothing is cached,
 * so each getCgu call reaches the source, and its exceptions pass through uncaught.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.entities.legal.Cgu
import fr.telrobex.francetvsport.arch.domain.repositories.CguRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.cgu.CguMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.CguDataSource

class CguRepositoryImpl(
    private val cguDataSource: CguDataSource,
    private val cguMapper: CguMapper
) : CguRepository {
    override suspend fun getCgu(): Cgu = cguMapper.map(cguDataSource.getCgu())
}
