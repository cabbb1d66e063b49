/*
 * Turns JSON strings from the remote-config data source into domain lists of sports, events and
 * notification settings. Each method asks the data source for one payload, lets a failed Result
 * pass through unchanged, and on success parses the JSON with Gson into DTOs and maps them to
 * domain objects. The three thematic methods read the same payload and differ only in how they
 * filter it. Flow methods transform each emitted value, while suspend methods transform a single
 * result. Any exception thrown while parsing or mapping is logged and returned as Result.Error, so
 * callers never see a thrown exception from these paths.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import com.google.gson.Gson
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.domain.EmptyListException
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.SportEvent
import fr.telrobex.francetvsport.arch.domain.entities.settings.SportNotification
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportEventMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.SportDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.SportNotificationResponseDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.toDomain
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * One instance is shared through injection, so the mappers and data source it holds are shared
 * too.
 */
@Singleton
class DrawerSportsRepositoryImpl @Inject constructor(
    private val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
    val sportMapper: SportMapper,
    val sportEventMapper: SportEventMapper,
    coroutineScopeProvider: CoroutineScopeProvider
) : DrawerSportsRepository, CoroutineScope {

    /**
     * The scope's context comes from the provider's application-wide context, not from a context
     * created per repository.
     */
    override val coroutineContext: CoroutineContext = coroutineScopeProvider.provideAppCoroutineContext()

    /**
     * A new list is parsed every time the upstream flow emits, so each config update produces a
     * fresh Result.
     */
    override fun getSportsOfTheMoment(): Flow<Result<List<Sport>>> {
        return firebaseRemoteConfigDataSource.getSportsOfTheMoment().map {
            when (it) {
                is Result.Success -> try {
                    val sportsJson = it.data
                    // The JSON must be a top-level array of sport objects. Unlike the suspend
                    // methods below, an empty payload is not checked here, so it only fails if
                    // Gson or toList throws.
                    val sportsDto = Gson().fromJson(sportsJson, Array<SportDto>::class.java).toList()
                    sportsDto.map { item ->
                        sportMapper.map(item)
                    }.let { sportList ->
                        Result.Success(sportList)
                    }
                } catch (e: Throwable) {
                    // The error is logged before it is wrapped, because the caller only receives
                    // the Result.
                    Timber.e(e)
                    Result.Error(e)
                }
                is Result.Error -> it
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This is a one-shot read rather than a stream, so it reflects the config value at call time.
     */
    override suspend fun getSportsOfTheMenu(): Result<List<Sport>> {
        return firebaseRemoteConfigDataSource.getSportsOfTheMenu().let {
            when (it) {
                is Result.Success -> try {
                    val sportsJson = it.data
                    // An empty string is turned into an EmptyListException. That exception is then
                    // caught below, so the caller gets Result.Error rather than an empty success.
                    if (sportsJson.isEmpty()) {
                        throw EmptyListException(FIREBASE_REMOTE_CONFIG_REPO_EXCEPTION)
                    }
                    val sportsDto = Gson().fromJson(sportsJson, Array<SportDto>::class.java).toList()
                    sportsDto.map { item ->
                        sportMapper.map(item)
                    }.let { sportList ->
                        Result.Success(sportList)
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                    Result.Error(e)
                }
                is Result.Error -> it
            }
        }
    }

    /**
     * Reads the same payload as the two methods that follow it, but keeps only top-level entries.
     */
    override suspend fun getAllSportThematics(): Result<List<Sport>> {
        return firebaseRemoteConfigDataSource.fetchAllSportThematics().let {
            when (it) {
                is Result.Success -> try {
                    val sportsJson = it.data
                    if (sportsJson.isEmpty()) {
                        throw EmptyListException(FIREBASE_REMOTE_CONFIG_REPO_EXCEPTION)
                    }
                    val sportsDto = Gson().fromJson(sportsJson, Array<SportDto>::class.java).toList()
                    sportsDto.map { item ->
                        sportMapper.map(item)
                    }.filter {
                        // Top-level thematics have no parent
                        it.parent.isEmpty()
                    }.let { sportList ->
                        Result.Success(sportList)
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                    Result.Error(e)
                }
                is Result.Error -> it
            }
        }
    }

    /**
     * Returns every entry unfiltered, so parents and their children appear together in payload
     * order.
     */
    override suspend fun getAllThematicsAndSubThematics(): Result<List<Sport>> {
        return firebaseRemoteConfigDataSource.fetchAllSportThematics().let {
            when (it) {
                is Result.Success -> try {
                    val sportsJson = it.data
                    if (sportsJson.isEmpty()) {
                        throw EmptyListException(FIREBASE_REMOTE_CONFIG_REPO_EXCEPTION)
                    }
                    val sportsDto = Gson().fromJson(sportsJson, Array<SportDto>::class.java).toList()
                    sportsDto.map { item ->
                        sportMapper.map(item)
                    }.let { sportList ->
                        Result.Success(sportList)
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                    Result.Error(e)
                }
                is Result.Error -> it
            }
        }
    }

    /**
     * Filtering happens after mapping, so the comparison uses the domain Sport's parent field.
     */
    override suspend fun getSportSubThematics(parent: String): Result<List<Sport>> {
        return firebaseRemoteConfigDataSource.fetchAllSportThematics().let {
            when (it) {
                is Result.Success -> try {
                    val sportsJson = it.data
                    if (sportsJson.isEmpty()) {
                        throw EmptyListException(FIREBASE_REMOTE_CONFIG_REPO_EXCEPTION)
                    }
                    val sportsDto = Gson().fromJson(sportsJson, Array<SportDto>::class.java).toList()
                    sportsDto.map { item -> sportMapper.map(item) }.filter { dto ->
                        dto.parent.equals(parent, true)
                    }.let { sportList ->
                        Result.Success(sportList)
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                    Result.Error(e)
                }
                is Result.Error -> it
            }
        }
    }

    /**
     * There is no empty-payload check here, and it runs on the collector's dispatcher.
     */
    override fun getEventList(): Flow<Result<List<SportEvent>>> {
        return firebaseRemoteConfigDataSource.getEventsList().map {
            when (it) {
                is Result.Success -> try {
                    val eventsJson = it.data
                    // Events use their own DTO array and the event mapper instead of SportMapper.
                    val eventsDto = Gson().fromJson(eventsJson, Array<EventDto>::class.java).toList()
                    Result.Success(eventsDto.map { eventDto ->
                        sportEventMapper.map(eventDto)
                    })
                } catch (e: Throwable) {
                    Timber.e(e)
                    Result.Error(e)
                }
                is Result.Error -> it
            }
        }
    }

    /**
     * The payload is a JSON object, not an array. The notifications live in its notifications
     * field.
     */
    override fun getSportsNotification(): Flow<Result<List<SportNotification>>> {
        return firebaseRemoteConfigDataSource.getSportsNotification().map {
            when (it) {
                is Result.Success -> try {
                    val sportsJson = it.data
                    val sportsNotificationsDto = Gson().fromJson(sportsJson, SportNotificationResponseDto::class.java)
                    Result.Success(sportsNotificationsDto.notifications.map { notif ->
                        notif.toDomain()
                    })
                } catch (e: Throwable) {
                    Timber.e(e)
                    Result.Error(e)
                }
                is Result.Error -> it
            }
        }
    }

    /**
     * The title is forwarded from the data source untouched, with no parsing or error wrapping.
     */
    override fun getEventsTitle(): Flow<Result<String>> {
        return firebaseRemoteConfigDataSource.getEventsTitle()
    }

    private companion object {
        /**
         * This message is shared by every EmptyListException thrown above, so the log does not
         * show which method hit the empty payload.
         */
        private const val FIREBASE_REMOTE_CONFIG_REPO_EXCEPTION = "firebaseRemoteConfigRemoteDataSource failed"
    }
}
