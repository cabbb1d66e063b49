/*
 * Contract for reading remote configuration values wrapped in Result. The suspend methods return
 * one value directly. The Flow methods let an implementation emit over time, for example a cached
 * value followed by a freshly fetched one.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig

import fr.telrobex.francetvsport.arch.domain.Result

import kotlinx.coroutines.flow.Flow

interface FirebaseRemoteConfigDataSource {
    suspend fun couldSkipLogin(): Result<Boolean>
    suspend fun getSportsOfTheMenu(): Result<String>
    suspend fun getOlympicsSport(sportsRemoteConfigKey: String): Result<String>
    suspend fun fetchAllSportThematics(): Result<String>
    suspend fun getOlympicsSportsVideos(): Result<String>
    fun getSportsOfTheMoment(): Flow<Result<String>>

    fun getSportsNotification(): Flow<Result<String>>
    fun getEventsTitle(): Flow<Result<String>>
    fun getEventsList(): Flow<Result<String>>
    fun getEvenTabConfiguration(): Flow<Result<String>>
}
