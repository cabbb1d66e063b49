/*
 * Chooses the home article list. It uses the first zoning's articles when zonings came back as a
 * non-empty success. Otherwise it uses the sport articles when those are a non-empty success, and
 * otherwise it returns an error. The shouldShowBloc flags are not read; emptiness is checked on
 * the lists directly.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.articles

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article

object HomeArticleListResultFactory {
    fun create(
        getHomeZoningsUseCaseResponseResult: Result<GetHomeZoningsUseCaseResponse>,
        getHomeSportArticlesUseCaseResponseResult: Result<GetHomeSportArticlesUseCaseResponse>,
    ): Result<List<Article>> =
        if (isHomeZoningValid(getHomeZoningsUseCaseResponseResult)) {
            // Only the first zoning counts. The cast holds because isHomeZoningValid has just
            // confirmed a Success.
            Result.Success(
                (getHomeZoningsUseCaseResponseResult as Result.Success).data.zonings[0].articles,
            )
        } else if (isHomeZoningNotValid(getHomeZoningsUseCaseResponseResult) &&
            isHomeSportValid(
                getHomeSportArticlesUseCaseResponseResult,
            )
        ) {
            Result.Success(
                (getHomeSportArticlesUseCaseResponseResult as Result.Success).data.articles,
            )
        } else {
            // Reached when zonings failed or were empty and the sport result failed or had no
            // articles.
            Result.Error(IllegalStateException("homeZoning or a homeSport are not valid response"))
        }

    private fun isHomeSportValid(result: Result<GetHomeSportArticlesUseCaseResponse>) =
        (result is Result.Success) && result.data.articles.isNotEmpty()

    private fun isHomeZoningValid(result: Result<GetHomeZoningsUseCaseResponse>) =
        (result is Result.Success && result.data.zonings.isNotEmpty())

    private fun isHomeZoningNotValid(result: Result<GetHomeZoningsUseCaseResponse>) =
        (result is Result.Error || result is Result.Success && result.data.zonings.isEmpty())
}
