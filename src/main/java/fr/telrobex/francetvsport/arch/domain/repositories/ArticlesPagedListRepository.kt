/*
 * Declares a contract that streams articles for a query as paging data, loaded page by page
 * through a Flow.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import androidx.paging.PagingData
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import kotlinx.coroutines.flow.Flow

interface ArticlesPagedListRepository {
    fun getArticles(picQuery: String): Flow<PagingData<Article>>
}
