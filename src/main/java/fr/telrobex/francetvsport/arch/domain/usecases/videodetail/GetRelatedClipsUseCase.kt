/*
 * Builds a list of related clips for a video. It asks the clips repository for sport clips, keeps
 * at most twenty, and drops those equal to the given video. Repository errors pass through
 * unchanged, and a throwable from the list steps is logged and returned as an error.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videodetail

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.repositories.ClipsRepository
import timber.log.Timber

class GetRelatedClipsUseCase(
    private val clipsRepository: ClipsRepository
) {
    suspend operator fun invoke(videoDetail: VideoDetail): Result<List<Replay>> =
        when (val replaysResponse = clipsRepository.getClips(SPORT_FILTER, 1, ITEMS_NUMBER)) {
            is Result.Success -> {
                try {
                    // take returns fewer items when the list is short, and filterNot drops every
                    // match, so the result can hold fewer than twenty.
                    replaysResponse.data.take(ITEMS_NUMBER).filterNot {
                        it == videoDetail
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
        private const val SPORT_FILTER = "sport"
    }

}
