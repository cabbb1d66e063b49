/*
 * Implements ArticlesPicDataSource over ArticlesService and runs each request on the IO dispatcher
 * from CoroutineDispatcherProvider. Every call wraps the decoded response in Result.Success and
 * turns any Throwable raised by the request into Result.Error, so exceptions do not escape to
 * callers. It is a singleton and keeps no state besides its two injected dependencies.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic

import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.PicGetArticleResponse
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.PicGetContentsResponse
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.PicGetTaxonomiesResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withContext

/**
 * Five items per call, a short list next to the 30-item pages of ArticlesPagingSource.
 */
private const val PAGE_SIZE = 5

private const val FIRST_PAGE = 1

private const val CREATION_DATE_FILTER = "desc"

@Singleton
class ArticlesPicRemoteDataSource @Inject constructor(
    val client: ArticlesService,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : ArticlesPicDataSource {
    override suspend fun getArticleDetail(id: Int) = withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
        try {
            // The numeric id is sent as text because the service places it in the URL path.
            Result.Success(client.getArticleDetail(id.toString()))
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    override suspend fun getArticles(picQuery: String) = withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
        try {
            // This always requests page 1, so callers get only the five newest articles for the
            // query.
            Result.Success(client.getArticles(picQuery, PAGE_SIZE, FIRST_PAGE, CREATION_DATE_FILTER))
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    override suspend fun getTaxonomy(picQuery: String) = withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
        try {
            Result.Success(client.getTaxonomy(picQuery))
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }
}
