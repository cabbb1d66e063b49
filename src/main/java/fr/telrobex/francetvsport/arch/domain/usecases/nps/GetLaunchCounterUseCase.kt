/*
 * Exposes the launch counter held by the repository as a Flow of Int, so callers can collect each
 * new value.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.nps

import fr.telrobex.francetvsport.arch.domain.repositories.npe.LaunchCounterRepository
import kotlinx.coroutines.flow.Flow

class GetLaunchCounterUseCase(private val repository: LaunchCounterRepository) {
    operator fun invoke(): Flow<Int> {
        return repository.launchCounter
    }
}
