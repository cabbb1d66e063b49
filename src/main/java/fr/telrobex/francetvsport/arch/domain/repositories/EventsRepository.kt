/*
 * Declares event data: a Flow of the tab configuration, and suspend lookups of top and all sports
 * keyed by a caller-supplied sportsRemoteConfigKey. It also covers sports video entries and the
 * sports offered to the EPG filter, all wrapped in Result.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.EventTabConfiguration
import fr.telrobex.francetvsport.arch.domain.entities.OlympicsSportEpg
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import kotlinx.coroutines.flow.Flow

interface EventsRepository {
    /**
     * Only member here exposed as a Flow, so configuration changes can reach collectors as new
     * emissions.
     */
    fun getEventTabConfiguration(): Flow<Result<EventTabConfiguration>>
    suspend fun getTopSports(sportsRemoteConfigKey: String): Result<List<Sport>>
    suspend fun getAllSports(sportsRemoteConfigKey: String): Result<List<Sport>>
    suspend fun getOlympicsSportsVideo(): Result<List<OlympicsSportEpg>>
    suspend fun getSportForEpgFilter(): Result<List<Sport>>
}
