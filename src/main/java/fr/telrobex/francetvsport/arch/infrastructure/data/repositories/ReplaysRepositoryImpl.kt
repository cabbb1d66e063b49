/*
 * Fetches replay lists from the Yatta remote source and maps each ContentYatta item to a Replay
 * through the injected mapper. Both methods pass remote errors through unchanged and turn any
 * throw during mapping into a logged Result.Error. The sport query also marks as bookmarked the
 * replays whose siVideoId is among the video ids stored in the local database.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.VideoEntityDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource

import javax.inject.Inject

import timber.log.Timber

class ReplaysRepositoryImpl @Inject constructor(
    private val dataSource: YattaRemoteDataSource,
    val mapper: Mapper<ContentYatta, Replay>,
    private val videoEntityDao: VideoEntityDao
) : ReplaysRepository {

    override suspend fun getReplays(): Result<List<Replay>> {
        return when (val result = dataSource.getReplaysYatta()) {
            is Result.Success -> try {
                // One failing item aborts the whole list, so no partial result is returned.
                Result.Success(result.data.items.map(mapper::map))
            } catch (t: Throwable) {
                Timber.e(t)
                Result.Error(t)
            }
            is Result.Error -> result
        }
    }

    override suspend fun getVideosBySport(yattaQuery: String): Result<List<Replay>> {
        // Read before the remote call, and even when that call fails, so bookmark flags reflect
        // the ids stored at this moment.
        val storedVideoIds = videoEntityDao.getAllStoredVideoIds()

        return when (val videoResult = dataSource.getVideosBySportYatta(yattaQuery)) {
            is Result.Success -> try {
                val replays = videoResult.data.items.map(mapper::map)
                    .map { replay ->
                        replay.setBookmarkedIf { storedVideoIds.contains(replay.siVideoId) } as Replay
                    }
                Result.Success(replays)
            } catch (t: Throwable) {
                Timber.e(t)
                Result.Error(t)
            }
            is Result.Error -> videoResult
        }

    }

}
