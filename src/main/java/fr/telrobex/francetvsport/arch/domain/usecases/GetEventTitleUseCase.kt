/*
 * Exposes the repository's event-title stream, passing Success results through unchanged and
 * turning every other result into Result.Error.
 */
package fr.telrobex.francetvsport.arch.domain.usecases

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetEventTitleUseCase @Inject constructor(
    private val drawerSportsRepository: DrawerSportsRepository
) {
    operator fun invoke(): Flow<Result<String>> {
        // Each emission is mapped on its own, and even a result that is already an Error is
        // rewrapped, with its toString() as the new message.
        return drawerSportsRepository.getEventsTitle().map { result ->
            when (result) {
                is Result.Success -> result
                else -> Result.Error(Exception(result.toString()))
            }
        }
    }
}
