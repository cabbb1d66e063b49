/*
 * Fetches the saved upcoming lives from the lives repository, converts them through the utility
 * into ComingLive items and wraps them in a response. A repository error passes through unchanged,
 * and any throwable raised during conversion is logged and returned as an error.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.account

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository
import fr.telrobex.francetvsport.arch.presentation.util.UpcomingLivesUtil
import timber.log.Timber

class GetSubscribedUpcomingLivesUseCase(
    private val livesRepository: LivesRepository,
    private val util: UpcomingLivesUtil
) {
    suspend operator fun invoke(): Result<GetALLSavedUpcomingLivesUseCaseResponse> {
        var result = livesRepository.getSavedUpcomingLives()
        if (result is Result.Success){
            try {
                result.data
                var response = GetALLSavedUpcomingLivesUseCaseResponse(util.getComingLivesYatta(result.data))
                return Result.Success(response)
            } catch (throwable : Throwable) {
                Timber.e(throwable)
                return Result.Error(throwable)
            }
        } else {
            // A non-success result is returned as the same error object.
            return result as Result.Error
        }
    }
}
