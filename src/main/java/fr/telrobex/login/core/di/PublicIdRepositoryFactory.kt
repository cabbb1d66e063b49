/*
 * Hands out one cached PublicIdServiceRepositoryImpl, created lazily on the first request.
 */
package fr.telrobex.login.core.di

import androidx.work.WorkManager

import fr.telrobex.login.core.service.PublicIdRepository
import fr.telrobex.login.core.service.PublicIdServiceRepositoryImpl

object PublicIdRepositoryFactory {

    private var instance: PublicIdServiceRepositoryImpl? = null

    fun getPublicIdService(workManager: WorkManager): PublicIdRepository {
        // Later calls return the cached instance and ignore the WorkManager they pass.
        return instance ?: PublicIdServiceRepositoryImpl(workManager)
                .also { instance = it }
    }
}
