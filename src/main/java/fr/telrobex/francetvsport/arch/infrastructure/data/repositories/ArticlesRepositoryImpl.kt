/*
 * Turns remote article lists, taxonomy zonings and single article details into domain results,
 * using stored article ids to mark bookmarks. The list methods read the stored ids from the DAO,
 * then call the remote source. A remote error is passed through unchanged. A success is mapped,
 * and a null or empty list or any mapping failure is logged and returned as an error. The detail
 * fetch skips the stored-id lookup.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.EmptyListException
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.articles.Zoning
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleDetailMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ZoningMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ArticleEntityDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesPicRemoteDataSource
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArticlesRepositoryImpl @Inject constructor(
    private val articleDataSource: ArticlesPicRemoteDataSource,
    private val zoningMapper: ZoningMapperImpl,
    private val articleMapper: ArticleMapperImpl,
    private val articleDetailMapper: ArticleDetailMapper,
    private val articleEntityDao: ArticleEntityDao
) : ArticlesRepository {

    override suspend fun getArticles(picQuery: String): fr.telrobex.francetvsport.arch.domain.Result<List<Article>> {
        // The ids are read before the remote call and outside the try, so a DAO failure here is
        // not turned into Result.Error and reaches the caller instead.
        val ids = articleEntityDao.getAllStoredArticlesIds()
        return when (val result = articleDataSource.getArticles(picQuery)) {
            is fr.telrobex.francetvsport.arch.domain.Result.Success -> {
                try {
                    val compoArticle = result.data.items?.articleDto
                    // This covers a missing items object, a null articleDto and an empty list
                    // alike. For example, zero articles gives Result.Error wrapping
                    // EmptyListException, not an empty Success.
                    if (compoArticle.isNullOrEmpty()) {
                        throw EmptyListException(ARTICLES_REPO_EXCEPTION)
                    }
                    return fr.telrobex.francetvsport.arch.domain.Result.Success(
                        compoArticle
                            .map { articleMapper.map(it) }
                            .map {
                                // The predicate is true when the article's atId is among the
                                // stored ids. For example, with stored ids [5, 9], of articles
                                // with atIds 7 and 9 only the one with atId 9 matches.
                                it.setBookmarkedIf {
                                    ids.contains(it.atId)
                                }
                            }
                    )
                } catch (e: kotlin.Throwable) {
                    // Catching Throwable means a failure in a mapper or in setBookmarkedIf also
                    // ends as a logged Result.Error rather than escaping the repository.
                    Timber.e(e)
                    return fr.telrobex.francetvsport.arch.domain.Result.Error(e)
                }
            }
            is fr.telrobex.francetvsport.arch.domain.Result.Error -> result
        }
    }

    override suspend fun getZonings(picQuery: String): fr.telrobex.francetvsport.arch.domain.Result<List<Zoning>>{
        // This follows the same order as getArticles: stored ids first, read outside the try.
        val ids = articleEntityDao.getAllStoredArticlesIds()
        return when (val result = articleDataSource.getTaxonomy(picQuery)) {
            is fr.telrobex.francetvsport.arch.domain.Result.Success -> {
                try {
                    val compoZoning = result.data.zonings

                    if (compoZoning.isNullOrEmpty()) {
                        throw EmptyListException(ZONING_REPO_EXCEPTION)
                    }
                    // Each mapped zoning is replaced by whatever synchronizeArticles returns for
                    // the stored id list.
                    val compoZonings = compoZoning
                        .map { zoningMapper.map(it) }
                        .map { zoning ->
                            zoning.synchronizeArticles(ids)
                        }

                    return fr.telrobex.francetvsport.arch.domain.Result.Success(compoZonings)
                } catch (e: kotlin.Throwable) {
                    Timber.e(e)
                    return fr.telrobex.francetvsport.arch.domain.Result.Error(e)
                }
            }
            is fr.telrobex.francetvsport.arch.domain.Result.Error -> result
        }
    }

    override suspend fun getArticle(articleId: Int): Result<Article> {
        // No DAO lookup happens here, so the detail article is returned exactly as
        // articleDetailMapper builds it, without matching against stored ids.
        return when (val result = articleDataSource.getArticleDetail(articleId)) {
            is Result.Success -> {
                return try {
                    Result.Success(articleDetailMapper.map(result.data))
                } catch (e: kotlin.Throwable) {
                    Timber.e(e)
                    Result.Error(e)
                }
            }
            is Result.Error -> result
        }
    }

    /**
     * These are the messages for the EmptyListException raised when articles or zonings come back
     * null or empty.
     */
    private companion object {
        const val ARTICLES_REPO_EXCEPTION =
            "Articles Remote data source fetch failed : articles is null or empty"
        const val ZONING_REPO_EXCEPTION =
            "Zoning Remote data source fetch failed : zoning is null or empty"
    }
}
