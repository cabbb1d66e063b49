/*
 * Fetches articles for a pic query and keeps only the first 18, with a flag that is true when any
 * came back. byHomeZoning also fetches zonings and hands both results to
 * HomeArticleListResultFactory, which picks the list.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.articles

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesRepository
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.min

private const val NUMBER_OF_ARTICLES = 18

class GetHomeSportArticlesUseCase @Inject constructor(
    private val articlesRepository: ArticlesRepository,
    private val homeZoningsUseCase:
        GetHomeZoningsUseCase = GetHomeZoningsUseCase(
        articlesRepository,
    ),
) {
    suspend operator fun invoke(picQuery: String): Result<GetHomeSportArticlesUseCaseResponse> {
        return when (val result = articlesRepository.getArticles(picQuery)) {
            is Result.Success -> {
                try {
                    val articles = result.data
                    val homeArticles = ArrayList<Article>()
                    // Copies at most 18 items: 30 articles yield indices 0 to 17, 5 yield all 5,
                    // and an empty list yields none.
                    homeArticles.addAll(articles.subList(0, min(NUMBER_OF_ARTICLES, articles.size)))
                    // The flag reads the uncapped list, so it is false only when the repository
                    // returned nothing.
                    val shouldShowBloc = articles.isNotEmpty()
                    Result.Success(
                        GetHomeSportArticlesUseCaseResponse(homeArticles, shouldShowBloc),
                    )
                } catch (e: Throwable) {
                    Timber.e(e)
                    Result.Error(e)
                }
            }
            is Result.Error -> result
        }
    }

    /**
     * Both fetches run one after the other, zonings first, even when the zoning result alone
     * decides the outcome.
     */
    suspend fun byHomeZoning(picQuery: String): Result<List<Article>> =
        HomeArticleListResultFactory.create(
            homeZoningsUseCase(picQuery),
            this(picQuery),
        )
}
