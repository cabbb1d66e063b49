/*
 * Builds a preview of at most two saved upcoming lives. It loads the full saved list, keeps the
 * first two, converts them into ComingLive items and adds the showBloc and showPlus flags. Both
 * flags are computed from the full list before it is trimmed.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.account

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository
import fr.telrobex.francetvsport.arch.presentation.util.UpcomingLivesUtil
import timber.log.Timber

/**
 * Preview size. The full list must hold more than this many items for the plus button to appear.
 */
private const val UPCOMING_CALENDAR_NUMBER_OF_ELEMENTS = 2

class GetTwoSubscribedUpcomingLivesUseCase(
    private val livesRepository: LivesRepository,
    private val util: UpcomingLivesUtil
) {
    suspend operator fun invoke(): Result<GetTwoSubscribedUpcomingLivesUseCaseResponse> {
        var result = livesRepository.getSavedUpcomingLives()
        if (result is Result.Success) {
            try {
                result.data
                var list = arrayListOf<Live>()
                var showBloc = result.data.isNotEmpty()
                // Example: three saved lives give showPlus true. Exactly two give false, because
                // both already fit in the preview.
                var showPlus = result.data.size > UPCOMING_CALENDAR_NUMBER_OF_ELEMENTS
                list.addAll(extractSublist(result.data))
                var response = GetTwoSubscribedUpcomingLivesUseCaseResponse(util.getComingLivesYatta(list), showBloc, showPlus)
                return Result.Success(response)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                return Result.Error(throwable)
            }
        } else {
            return result as Result.Error
        }
    }

    /**
     * Clamping with min keeps the end index in range. One saved live yields a one-item sublist,
     * and an empty list yields an empty one.
     */
    private fun extractSublist(upcomingLivesResponse: List<Live>) =
            upcomingLivesResponse.subList(0, Math.min(UPCOMING_CALENDAR_NUMBER_OF_ELEMENTS, upcomingLivesResponse.size))
}
