/*
 * Joins the sports-of-the-moment stream with the event-title stream into one response stream.
 * combine emits nothing until both flows have emitted once, then emits again with the latest value
 * of each whenever either one emits. Only a pair of Success results yields a response, and any
 * other pair yields an Error.
 */
package fr.telrobex.francetvsport.arch.domain.usecases

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetSportsOfTheMomentUseCase @Inject constructor(
    private val drawerSportsRepository: DrawerSportsRepository
) {

    operator fun invoke(): Flow<Result<GetSportsOfTheMomentUseCaseResponse>> {
        return combine(
            drawerSportsRepository.getSportsOfTheMoment(),
            drawerSportsRepository.getEventsTitle()
        ) { sportsRequest, titleRequest ->
            if (sportsRequest is Result.Success && titleRequest is Result.Success) {
                mapFromListSportsToUseCaseResponse(sportsRequest, titleRequest)
            } else {
                // This Error carries no detail about which stream failed, so callers cannot tell
                // the two apart.
                Result.Error(Exception(""))
            }
        }
    }

    private fun mapFromListSportsToUseCaseResponse(
        sportsRequest: Result.Success<List<Sport>>,
        titleRequest: Result.Success<String>
    ): Result.Success<GetSportsOfTheMomentUseCaseResponse> {
        // An empty list still succeeds, but with shouldShowBloc false: zero sports gives false,
        // and three sports gives true.
        val shouldShowBloc = sportsRequest.data.isNotEmpty()
        val listOfSports = mutableListOf<Sport>()
        listOfSports.addAll(sportsRequest.data)
        return Result.Success(
            GetSportsOfTheMomentUseCaseResponse(
                sportsOfTheMoment = listOfSports,
                shouldShowBloc = shouldShowBloc,
                title = titleRequest.data
            )
        )
    }
}
