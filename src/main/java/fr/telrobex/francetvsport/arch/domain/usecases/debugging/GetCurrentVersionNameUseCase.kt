/*
 * Returns the repository's flow of the current app version string unchanged; callers collect it to
 * read the version name.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.debugging

import fr.telrobex.francetvsport.arch.domain.repositories.debugging.AppMetaDataRepository

import kotlinx.coroutines.flow.Flow

class GetCurrentVersionNameUseCase(private val repository: AppMetaDataRepository) {
    operator fun invoke(): Flow<String> =
        repository.getCurrentAppVersion()
}
