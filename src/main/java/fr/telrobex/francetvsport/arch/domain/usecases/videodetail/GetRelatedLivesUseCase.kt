/*
 * Builds related live videos. It fetches sport lives, keeps the first twenty in a copy, and
 * removes the given video from that copy. Repository errors pass through unchanged, and failures
 * while trimming are logged and returned as errors.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videodetail

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository
import kotlin.math.min
import timber.log.Timber

class GetRelatedLivesUseCase(
    private val livesRepository: LivesRepository
) {
    suspend operator fun invoke(videoDetail: VideoDetail): Result<List<Live>> =
        when (val liveResponse = livesRepository.getLives(SPORT_FILTER)) {
            is Result.Success -> {
                try {
                    // min keeps subList in range on lists shorter than twenty. toMutableList
                    // copies the view, so removal leaves the repository's list untouched. For
                    // example, 35 lives with one match give 19.
                    liveResponse.data.subList(0, min(ITEMS_COUNT, liveResponse.data.size))
                        .toMutableList().also {
                            it.remove(videoDetail)
                        }.let {
                            Result.Success(it)
                        }
                } catch (throwable: Throwable) {
                    Timber.e(throwable)
                    Result.Error(throwable)
                }
            }
            is Result.Error -> liveResponse
        }

    companion object {
        private const val ITEMS_COUNT = 20
        private const val SPORT_FILTER = "sport"
    }
}
