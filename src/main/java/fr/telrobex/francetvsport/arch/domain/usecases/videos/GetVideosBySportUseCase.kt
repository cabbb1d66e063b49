/*
 * Loads replays for a query from ReplaysRepository and returns at most ITEMS_COUNT of them, with a
 * flag for a non-empty list. Repository errors are passed through unchanged. A throwable raised
 * while building the response is logged and returned as an error.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysRepository
import javax.inject.Inject
import timber.log.Timber

class GetVideosBySportUseCase @Inject constructor(
    private val replaysRepository: ReplaysRepository
) {
    companion object {
        /**
         * Caps the returned list: 10 replays give the first 4, and 2 replays give both.
         */
        const val ITEMS_COUNT = 4
    }
    class GetVideosBySportUseCaseResponse(var videos: List<Replay>, var showBloc: Boolean)

    suspend operator fun invoke(yattaQuery: String): Result<GetVideosBySportUseCaseResponse> {
        return when (val result = replaysRepository.getVideosBySport(yattaQuery)) {
            is Result.Success -> try {
                // The flag reads the full list, so any non-empty result is true even when it is
                // truncated to four.
                Result.Success(
                    GetVideosBySportUseCaseResponse(
                        result.data.take(ITEMS_COUNT),
                        result.data.isNotEmpty()
                    )
                )
            } catch (e: Throwable) {
                Timber.e(e)
                Result.Error(e)
            }
            is Result.Error -> result
        }
    }
}
