/*
 * Fetches upcoming lives from LivesRepository and, on success, turns them into ComingLive items
 * through UpcomingLivesUtil.getComingLivesYatta, paired with a flag saying whether the block
 * should show. Any non-success result becomes a Result.Error.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.ComingLive
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository
import fr.telrobex.francetvsport.arch.presentation.util.UpcomingLivesUtil
import javax.inject.Inject

class GetUpcomingLivesUpcomingLivesListUseCase @Inject constructor(
    private val livesRepository: LivesRepository
) {
    suspend operator fun invoke(): Result<GetUpcomingLivesUpcomingLivesListUseCaseResponse> {
        val comingLiveResult = livesRepository.getUpcomingLives()
        val upcomingLivesUtil = UpcomingLivesUtil()
        val comingLives: ArrayList<Live> = ArrayList()
        return if (comingLiveResult is Result.Success) {
            // The flag comes from the raw repository list, not the converted one. An empty list
            // still gives Success, with false.
            val showBloc = comingLiveResult.data.isNotEmpty()
            comingLives.addAll(comingLiveResult.data)
            Result.Success(
                GetUpcomingLivesUpcomingLivesListUseCaseResponse(
                    upcomingLivesUtil.getComingLivesYatta(comingLives),
                    showBloc
                )
            )
        } else {
            // Every non-Success result lands here and is wrapped in a new Exception whose message
            // is the result's toString.
            Result.Error(Exception(comingLiveResult.toString()))
        }
    }
}
