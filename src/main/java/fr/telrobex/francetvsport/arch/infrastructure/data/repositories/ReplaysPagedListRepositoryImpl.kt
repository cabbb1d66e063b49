package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysPagedListRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.ReplayMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.VideoEntityDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.VideosPagingSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine

@Singleton
class ReplaysPagedListRepositoryImpl @Inject constructor(
    private val yattaService: YattaService,
    private val replayMapper: ReplayMapper,
    private val videoEntityDao: VideoEntityDao,
) : ReplaysPagedListRepository {

    override fun getReplays(
        yattaQuery: String,
        pageSize: Int,
        shouldPaginate: Boolean
    ): Flow<PagingData<Replay>> {
        // combine pairs the latest list of stored ids with the latest PagingData, so a bookmark
        // change shows without waiting for the pager to emit again. The pages are cached in the
        // collector's scope, as a PagingData is collected once and a bookmark change maps it again.
        return channelFlow {
            videoEntityDao.getAllStoredVideoIdsAsFlow().combine(
                Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
                    // The pager calls this factory for every new generation, so each refresh builds
                    // a fresh source; it gets the caller's pageSize while the pager's own config
                    // stays at 20.
                    VideosPagingSource(
                        yattaService,
                        yattaQuery,
                        pageSize,
                        shouldPaginate,
                        replayMapper,
                        "only-replay"
                    )
                }.flow.cachedIn(this)
            ) { storedIds, data ->
                // Mark each replay as bookmarked when its id is stored locally
                data.map { replayFromNetwork: Replay ->
                    replayFromNetwork.copy(
                        // Checked against the latest stored ids.
                        isBookmarked = storedIds.contains(replayFromNetwork.siVideoId)
                    )
                }
            }.collect { send(it) }
        }
    }

    /**
     * Same as getReplays except the source receives null instead of "only-replay".
     */
    override fun getVideos(
        yattaQuery: String,
        pageSize: Int,
        shouldPaginate: Boolean
    ): Flow<PagingData<Replay>> {
        // Same latest-value pairing as getReplays.
        return channelFlow {
            videoEntityDao.getAllStoredVideoIdsAsFlow().combine(
                Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
                    VideosPagingSource(
                        yattaService,
                        yattaQuery,
                        pageSize,
                        shouldPaginate,
                        replayMapper,
                        null
                    )
                }.flow.cachedIn(this)
            ) { storedIds, data ->
                // Mark each video as bookmarked when its id is stored locally
                data.map { replayFromNetwork: Replay ->
                    replayFromNetwork.copy(
                        isBookmarked = storedIds.contains(replayFromNetwork.siVideoId)
                    )
                }
            }.collect { send(it) }
        }
    }

}
