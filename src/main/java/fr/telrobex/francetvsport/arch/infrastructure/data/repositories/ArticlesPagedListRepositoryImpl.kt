package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesPagedListRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ArticleEntityDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesPagingSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine

private const val PAGE_SIZE = 30

class ArticlesPagedListRepositoryImpl(
    private val picService: ArticlesService,
    private val articlesMapper: ArticleMapper,
    private val articleEntityDao: ArticleEntityDao,
) : ArticlesPagedListRepository {
    /**
     * combine pairs the latest bookmark emission with the latest paging emission. Output starts
     * once both flows have emitted and updates whenever either flow emits, so a bookmark change
     * alone is reflected.
     */
    override fun getArticles(picQuery: String): Flow<PagingData<Article>> {
        // maxSize Int.MAX_VALUE means loaded pages are never dropped from memory.
        val pager = Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = true,
                maxSize = Int.MAX_VALUE,
            ),
        ) {
            // The factory builds a fresh paging source for each new generation, for example after
            // a refresh.
            ArticlesPagingSource(
                picService,
                picQuery,
                articlesMapper,
            )
        }

        // Marks the network articles that are bookmarked locally. The pages are cached in the
        // collector's scope, as a PagingData is collected once and a bookmark change maps it again.
        return channelFlow {
            articleEntityDao
                .getAllBookmarkedArticlesSortByDescCreatedAtAsFlow()
                .combine(pager.flow.cachedIn(this)) { entities, data ->
                    val bookmarkedArticles = entities.map { it.id }
                    // Local entity ids are matched against each network article's atId.
                    data.map { article ->
                        article.copy(isBookmarked = bookmarkedArticles.contains(article.atId))
                    }
                }
                .collect { send(it) }
        }
    }
}
