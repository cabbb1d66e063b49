/*
 * Builds related replays from the unfiltered replay list. The first twenty are copied and the
 * given video is removed. Repository errors are returned unchanged, and exceptions while trimming
 * are logged and wrapped as errors.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videodetail

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysRepository
import kotlin.math.min
import timber.log.Timber

class GetRelatedReplaysUseCase(
    private val replaysRepository: ReplaysRepository
) {
    suspend operator fun invoke(videoDetail: VideoDetail): Result<List<Replay>> =
        when (val replaysResponse = replaysRepository.getReplays()) {
            is Result.Success -> {
                try {
                    replaysResponse.data.subList(
                        0, min(
                            ITEMS_NUMBER, replaysResponse.data.size
                        )
                    ).toMutableList().also {
                        // remove drops only the first element equal to the video, unlike the
                        // filterNot used for clips. With 8 replays and no match, all 8 come back.
                        it.remove(videoDetail)
                    }.let {
                        Result.Success(it)
                    }
                } catch (throwable: Throwable) {
                    Timber.e(throwable)
                    Result.Error(throwable)
                }
            }
            is Result.Error -> replaysResponse
        }

    companion object {
        private const val ITEMS_NUMBER = 20
    }

}
