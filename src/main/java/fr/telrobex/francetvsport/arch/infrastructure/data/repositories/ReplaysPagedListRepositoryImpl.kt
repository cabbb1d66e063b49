package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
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
import kotlinx.coroutines.flow.zip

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
        // zip pairs the n-th list of stored ids with the n-th PagingData, so a bookmark change
        // only shows once the pager emits again, and the flow ends when either side completes.
        return videoEntityDao.getAllStoredVideoIdsAsFlow().zip(
            Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
                // The pager calls this factory for every new generation, so each refresh builds a
                // fresh source; it gets the caller's pageSize while the pager's own config stays
                // at 20.
                VideosPagingSource(
                    yattaService,
                    yattaQuery,
                    pageSize,
                    shouldPaginate,
                    replayMapper,
                    "only-replay"
                )
            }.flow
        ) { storedIds, data ->
            // Mark each replay as bookmarked when its id is stored locally
            data.map { replayFromNetwork: Replay ->
                replayFromNetwork.setBookmarkedIf {
                    // Checked against the ids zipped with this PagingData, not the latest stored
                    // ones.
                    storedIds.contains(replayFromNetwork.siVideoId)
                } as Replay
            }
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
        // Same one-to-one zip pairing as getReplays.
        return videoEntityDao.getAllStoredVideoIdsAsFlow().zip(
            Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
                VideosPagingSource(
                    yattaService,
                    yattaQuery,
                    pageSize,
                    shouldPaginate,
                    replayMapper,
                    null
                )
            }.flow
        ) { storedIds, data ->
            // Mark each video as bookmarked when its id is stored locally
            data.map { replayFromNetwork: Replay ->
                replayFromNetwork.setBookmarkedIf {
                    storedIds.contains(replayFromNetwork.siVideoId)
                } as Replay
            }
        }
    }

}
