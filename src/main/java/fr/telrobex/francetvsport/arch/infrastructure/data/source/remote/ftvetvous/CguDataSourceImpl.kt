/*
 * Fetches the CGU through FtvEtVousService and runs the call on the IO dispatcher from
 * CoroutineDispatcherProvider, so the caller's own dispatcher is not held. Any exception from the
 * service propagates to the caller.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous

import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.cgu.CguDto
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CguDataSourceImpl @Inject constructor(
    private val ftvEtVousService: FtvEtVousService,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : CguDataSource {
    override suspend fun getCgu(): CguDto =
        withContext(coroutineDispatcherProvider.provideDispatcherIO()) { ftvEtVousService.getCgu() }
}
