/*
 * Passes a remote config key to the events repository and returns the top sports it yields for
 * that key.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.olympics

import fr.telrobex.francetvsport.arch.domain.repositories.EventsRepository
import javax.inject.Inject

class GetOlympicsTopSportsUseCase @Inject constructor(val repository: EventsRepository) {
    suspend operator fun invoke(sportsRemoteConfigKey: String) = repository.getTopSports(sportsRemoteConfigKey)
}
