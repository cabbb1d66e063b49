/*
 * Asks the launch counter repository to increment its counter; the call suspends, so it must run
 * inside a coroutine.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.nps

import fr.telrobex.francetvsport.arch.domain.repositories.npe.LaunchCounterRepository
import javax.inject.Inject

class IncrementUsabillaCounterUseCase @Inject constructor(private val repository: LaunchCounterRepository) {
    suspend operator fun invoke() {
        repository.incrementLaunchCounter()
    }
}
