/*
 * Turns JSON strings from the Firebase Remote Config data source into domain objects for the
 * Olympics screens: the event tab configuration, sport lists and EPG video entries. Each method
 * gets a Result from the data source and passes it through parse lambdas. Gson turns the JSON into
 * DTO arrays or objects, and the injected mappers convert those into domain entities. Any
 * Throwable thrown inside a lambda is logged with Timber and returned as Result.Error instead of
 * being rethrown, so callers only ever receive a Result.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.olympics

import com.google.gson.Gson
import fr.telrobex.francetvsport.arch.domain.EmptyListException
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.EventTabConfiguration
import fr.telrobex.francetvsport.arch.domain.entities.OlympicsSportEpg
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.repositories.EventsRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.EventTabConfigurationMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.OlympicSportMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.OlympicsVideosEpgMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportFilterEpgMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventTabBarConfigDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.OlympicSportDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.OlympicSportVideosDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber
import javax.inject.Inject

/**
 * The four mappers are stateless from this class's view: each is called once per DTO, inside the
 * try block, so a mapping failure becomes a Result.Error like a JSON failure.
 */
class EventsRepositoryImpl @Inject constructor(
    private val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
    private val sportMapper: OlympicSportMapper,
    private val eventTabConfigurationMapper: EventTabConfigurationMapper,
    private val olympicsVideosEpgMapper: OlympicsVideosEpgMapper,
    private val sportFilterEpgMapper: SportFilterEpgMapper,
) : EventsRepository {

    /**
     * Unlike the other methods this stays a Flow, so each value emitted by the data source goes
     * through both parse steps again.
     */
    override fun getEventTabConfiguration(): Flow<Result<EventTabConfiguration>> {
        return firebaseRemoteConfigDataSource.getEvenTabConfiguration()
            .map { dataResult ->
                dataResult
                    .parse { json ->
                        try {
                            // First stage: JSON to DTO. A malformed string throws here and is
                            // returned as Result.Error before the mapper runs.
                            val data = Gson().fromJson(json, EventTabBarConfigDto::class.java)
                            Result.Success(data)
                        } catch (t: Throwable) {
                            Timber.e(t)
                            Result.Error(t)
                        }
                    }
                    .parse { configuration ->
                        try {
                            // Second stage: DTO to domain. It has its own try block, so mapper
                            // failures are logged separately from parse failures.
                            Result.Success(eventTabConfigurationMapper.map(configuration))
                        } catch (t: Throwable) {
                            Timber.e(t)
                            Result.Error(t)
                        }
                    }
            }
    }

    override suspend fun getTopSports(sportsRemoteConfigKey: String): Result<List<Sport>> {
        return firebaseRemoteConfigDataSource.getOlympicsSport(sportsRemoteConfigKey)
            .parse { json ->
                try {
                    // The check comes before Gson and throws inside the try, so an empty string
                    // reaches the caller as Result.Error wrapping EmptyListException.
                    if(json.isEmpty()) throw EmptyListException("Empty Olympics Sport List ")
                    val data = Gson().fromJson(json, Array<OlympicSportDto>::class.java)
                    // Filtering happens after mapping because isTopSport is read from the domain
                    // Sport. Example: five DTOs of which two map with isTopSport true give a list
                    // of two.
                    val sport = data.toList().map { sportMapper.map(it) }.filter { it.isTopSport }
                    Result.Success(sport)
                } catch (t: Throwable) {
                    Timber.e(t)
                    Result.Error(t)
                }
            }
    }

    override suspend fun getAllSports(sportsRemoteConfigKey: String): Result<List<Sport>> {
        return firebaseRemoteConfigDataSource.getOlympicsSport(sportsRemoteConfigKey)
            .parse { json ->
                try {
                    if(json.isEmpty()) throw EmptyListException("Empty Olympics Sport List ")
                    val data = Gson().fromJson(json, Array<OlympicSportDto>::class.java)
                    // Same decoding as getTopSports but keeps every mapped sport, in JSON array
                    // order.
                    val sport = data.toList().map { sportMapper.map(it) }
                    Result.Success(sport)
                } catch (t: Throwable) {
                    Timber.e(t)
                    Result.Error(t)
                }
            }
    }

    override suspend fun getSportForEpgFilter(): Result<List<Sport>> {
        return firebaseRemoteConfigDataSource.getOlympicsSportsVideos()
            .parse { json ->
                try {
                    if(json.isEmpty()) throw EmptyListException("Empty Olympics Sport List ")
                    // Reads the sports-videos JSON and not the sport-list key, so the filter is
                    // built from the sports that have videos.
                    val data = Gson().fromJson(json, Array<OlympicSportVideosDto>::class.java)
                    val sport =
                        data.toList().map { sportFilterEpgMapper.map(it) }
                            .sortedBy { sport -> sport.name }
                    Result.Success(sport)
                } catch (t: Throwable) {
                    Timber.e(t)
                    Result.Error(t)
                }
            }
    }

    override suspend fun getOlympicsSportsVideo(): Result<List<OlympicsSportEpg>> {
        return firebaseRemoteConfigDataSource.getOlympicsSportsVideos()
            .parse { json ->
                try {
                    // Decodes the same payload as getSportForEpgFilter, but maps each entry to
                    // OlympicsSportEpg and keeps array order without sorting.
                    val data = Gson().fromJson(json, Array<OlympicSportVideosDto>::class.java)
                    val sport = data.toList().map { olympicsVideosEpgMapper.map(it) }
                    Result.Success(sport)
                } catch (t: Throwable) {
                    Timber.e(t)
                    Result.Error(t)
                }
            }
    }
}
