/*
 * Feeds a Paging 3 pager with articles fetched page by page from ArticlesService for one query, 30
 * per page, newest publication first. Each load turns the response's article DTOs into domain
 * Article objects through ArticleMapper. Network and HTTP failures come back as LoadResult.Error,
 * so the pager can show a retry state; other exceptions are thrown.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic

import androidx.paging.PagingSource
import androidx.paging.PagingState

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.PicGetContentsResponse

import java.io.IOException

import retrofit2.HttpException

private const val PAGE_SIZE = 30

private const val CREATION_DATE_FILTER = "desc"

class ArticlesPagingSource(
    private val picService: ArticlesService,
    private val picQuery: String = "sport",
    private val articlesMapper: ArticleMapper
) : PagingSource<Int, Article>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article> {
        return try {
            // A null key, as on the first load or any refresh, means page 1.
            val nextPageNumber = params.key ?: 1
            val response = picService.getArticles(picQuery, PAGE_SIZE, nextPageNumber, CREATION_DATE_FILTER)

            LoadResult.Page(
                data = extractResult(response),
                prevKey = if (nextPageNumber > 1) nextPageNumber - 1 else null,
                nextKey = response.paginator?.nextPage
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Article>): Int? {
        // With no anchor key, every refresh restarts from page 1 and drops the current scroll
        // position.
        return null
    }

    private fun extractResult(response: PicGetContentsResponse): List<Article> {
        // A missing items block or article list yields an empty page rather than a failure.
        return response.items?.articleDto.orEmpty().map { articleDto -> articlesMapper.map(articleDto) }
    }
}
