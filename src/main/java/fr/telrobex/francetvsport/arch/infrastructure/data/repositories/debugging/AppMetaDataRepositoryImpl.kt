/*
 * Exposes the app version as a cold flow that asks the data source again on each collection and
 * emits its single string.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.debugging

import fr.telrobex.francetvsport.arch.domain.repositories.debugging.AppMetaDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppMetaDataRepositoryImpl(private val appMetaDataSource: AppMetaDataSource) :
    AppMetaDataRepository {

    override fun getCurrentAppVersion(): Flow<String> {
        return flow { emit(appMetaDataSource.provideAppVersion()) }
    }
}
