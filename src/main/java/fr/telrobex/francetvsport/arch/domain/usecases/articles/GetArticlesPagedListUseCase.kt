/*
 * Passes picQuery straight to the paged articles repository and returns its Flow of PagingData
 * unchanged, adding no mapping or error handling of its own.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.articles

import androidx.paging.PagingData
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesPagedListRepository
import kotlinx.coroutines.flow.Flow

class GetArticlesPagedListUseCase(
    private val articlesPagedListRepository: ArticlesPagedListRepository
) {
    operator fun invoke(picQuery : String): Flow<PagingData<Article>> = articlesPagedListRepository.getArticles(picQuery)
}
