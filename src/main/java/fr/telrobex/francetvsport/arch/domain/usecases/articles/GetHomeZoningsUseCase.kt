/*
 * Fetches zonings for a pic query and copies them into a new list, with a flag that is true when
 * at least one came back. Repository errors pass through unchanged. Exceptions thrown while
 * wrapping are logged and returned as errors.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.articles

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Zoning
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesRepository
import timber.log.Timber
import javax.inject.Inject

class GetHomeZoningsUseCase @Inject constructor(private val articlesRepository: ArticlesRepository) {
    suspend operator fun invoke(picQuery: String): Result<GetHomeZoningsUseCaseResponse> {
        return when (val result = articlesRepository.getZonings(picQuery)) {
            is Result.Success -> {
                try {
                    val zonings = result.data
                    val homeZonings = ArrayList<Zoning>()
                    // No cap is applied here, unlike the article use case, so every zoning
                    // returned is kept.
                    homeZonings.addAll(zonings)
                    val shouldShowBloc = zonings.isNotEmpty()
                    Result.Success(GetHomeZoningsUseCaseResponse(homeZonings, shouldShowBloc))
                } catch (e: Throwable) {
                    Timber.e(e)
                    Result.Error(e)
                }
            }
            is Result.Error -> result
        }
    }
}
