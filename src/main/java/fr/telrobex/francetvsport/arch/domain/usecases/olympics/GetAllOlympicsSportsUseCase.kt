/*
 * Forwards a remote config key to the events repository and returns whatever getAllSports yields
 * for that key.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.olympics

import fr.telrobex.francetvsport.arch.domain.repositories.EventsRepository

class GetAllOlympicsSportsUseCase(val repository: EventsRepository) {
    suspend operator fun invoke(sportsRemoteConfigKey: String) = repository.getAllSports(sportsRemoteConfigKey)
}
