/*
 * Loads Replay items page by page from YattaService.getSportVideos and maps each ContentYatta with
 * the injected mapper. Keys are integer page numbers starting at 0. Each request uses the fixed
 * pageSize, and the next key comes from the response cursor only when shouldPaginate is true.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta

import androidx.paging.PagingSource
import androidx.paging.PagingState

import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CollectionContentsYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta

import java.io.IOException

import retrofit2.HttpException

class VideosPagingSource(
    private val yattaService: YattaService,
    private val yattaQuery: String,
    private val pageSize: Int,
    private val shouldPaginate: Boolean,
    private val replayMapper: Mapper<ContentYatta, Replay>,
    private val filter: String? = null,
) : PagingSource<Int, Replay>() {

    /**
     * A null refresh key means refreshes do not resume at the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, Replay>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Replay> {
        return try {
            // A missing key is treated as page 0.
            val page = params.key ?: 0
            val yatta = yattaService.getSportVideos(yattaQuery, page, pageSize, filter)
            // Example: page 3 gives prevKey 2, while page 0 gives null, so nothing loads before
            // the first page.
            val prevKey = if (page > 0) page - 1 else null
            // With shouldPaginate false, the result is a single page even if the cursor reports a
            // next value.
            val nextKey = if (shouldPaginate) (yatta.cursor.next ?: null) else null

            LoadResult.Page(
                data = extractResult(yatta),
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            // Only IO and HTTP errors become LoadResult.Error. Any other exception, such as one
            // thrown by the mapper, propagates out of load.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    private fun extractResult(result: CollectionContentsYatta): MutableList<Replay> {
        val videos = mutableListOf<Replay>()
        result.items.forEach { info ->
            videos.add(replayMapper.map(info))
        }
        return videos
    }
}
