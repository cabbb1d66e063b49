package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesPagedListRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ArticleEntityDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesPagingSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.zip

private const val PAGE_SIZE = 30

class ArticlesPagedListRepositoryImpl(
    private val picService: ArticlesService,
    private val articlesMapper: ArticleMapper,
    private val articleEntityDao: ArticleEntityDao,
) : ArticlesPagedListRepository {
    /**
     * zip pairs each bookmark emission with one paging emission. Output waits until both flows
     * have a new value and ends when either flow ends. A bookmark change alone is not reflected
     * until the pager also emits.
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

        // Marks the network articles that are bookmarked locally
        return articleEntityDao
            .getAllBookmarkedArticlesSortByDescCreatedAtAsFlow()
            .zip(pager.flow) { entities, data ->
                val bookmarkedArticles = entities.map { it.id }
                // Local entity ids are matched against each network article's atId.
                data.map { article ->
                    article.setBookmarkedIf { bookmarkedArticles.contains(article.atId) }
                }
            }
    }
}
