/*
 * Declares Flows of paging data for replays and for videos by query with a caller-chosen page
 * size.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import androidx.paging.PagingData
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import kotlinx.coroutines.flow.Flow

interface ReplaysPagedListRepository {
    /**
     * shouldPaginate defaults to true here and in getVideos, so callers must pass false explicitly
     * to turn pagination off.
     */
    fun getReplays(yattaQuery: String, pageSize: Int, shouldPaginate: Boolean = true): Flow<PagingData<Replay>>
    fun getVideos(yattaQuery: String, pageSize: Int, shouldPaginate: Boolean = true): Flow<PagingData<Replay>>
}
