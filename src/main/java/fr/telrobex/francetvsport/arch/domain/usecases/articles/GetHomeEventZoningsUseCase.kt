/*
 * Loads the zonings for a picQuery and wraps them with a showBloc flag, which is true only when at
 * least one zoning came back. On failure, a new Result.Error is built around the same throwable.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.articles

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Zoning
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesRepository

class GetHomeEventZoningsUseCase(
    private val articlesRepository: ArticlesRepository
) {
    suspend operator fun invoke(picQuery: String) : Result<GetHomeEventZoningsUseCaseResponse>{
        var result = articlesRepository.getZonings(picQuery)
        val list = arrayListOf<Zoning>()
        if (result is Result.Success){
            val showBloc = result.data.isNotEmpty()
            list.addAll(result.data)
            return Result.Success(GetHomeEventZoningsUseCaseResponse(list, showBloc))
        }else{
            return Result.Error((result as Result.Error).throwable)
        }
    }
}
