/*
 * Declares the sports and event data behind the drawer. Menu sports, thematics, thematics with
 * sub-thematics, and the sub-thematics of a parent are one-shot suspend lookups. The events title,
 * event list, sport notifications and sports of the moment are Flows instead, so callers must
 * collect them. Each emission carries its own success or failure.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.SportEvent
import fr.telrobex.francetvsport.arch.domain.entities.settings.SportNotification
import kotlinx.coroutines.flow.Flow

interface DrawerSportsRepository {
    suspend fun getSportsOfTheMenu(): Result<List<Sport>>
    suspend fun getAllSportThematics() : Result<List<Sport>>
    suspend fun getAllThematicsAndSubThematics(): Result<List<Sport>>
    suspend fun getSportSubThematics(parent: String): Result<List<Sport>>
    fun getEventsTitle(): Flow<Result<String>>
    fun getEventList(): Flow<Result<List<SportEvent>>>
    fun getSportsNotification() : Flow<Result<List<SportNotification>>>
    fun getSportsOfTheMoment(): Flow<Result<List<Sport>>>
}
