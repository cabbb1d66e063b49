/*
 * Loads one article by id from the articles repository and wraps it in a detail response. A
 * repository error is passed through as is. A throwable raised while building the response is
 * logged and returned as an error.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.articles

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesRepository
import javax.inject.Inject
import timber.log.Timber

class GetArticleDetailUseCase @Inject constructor(
    private val articlesRepository: ArticlesRepository
) {
    suspend operator fun invoke(articleId: Int): Result<GetArticleDetailUseCaseResponse> {
        val result = articlesRepository.getArticle(articleId)
        if (result is Result.Success){
            try {
                result.data
                val response = GetArticleDetailUseCaseResponse(articleDetail = result.data)
                return Result.Success(response)
            } catch (throwable : Throwable) {
                Timber.e(throwable)
                return Result.Error(throwable)
            }
        } else {
            return result as Result.Error
        }
    }
}
