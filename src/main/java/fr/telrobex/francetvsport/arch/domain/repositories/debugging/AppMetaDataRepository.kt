/*
 * Declares a source that exposes the current app version as a flow.
 */
package fr.telrobex.francetvsport.arch.domain.repositories.debugging

import kotlinx.coroutines.flow.Flow

interface AppMetaDataRepository {
    fun getCurrentAppVersion(): Flow<String>
}
