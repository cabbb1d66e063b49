/*
 * Fetches one video's detail by id from the repository and, on success, wraps it in
 * GetVideoDetailUseCaseUseCaseResponse. A repository error is returned as is, without logging.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videodetail

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.repositories.VideoDetailRepository
import timber.log.Timber

class GetVideoDetailUseCase(
    private val videoDetailRepository: VideoDetailRepository
) {
    suspend operator fun invoke(videoId: String): Result<GetVideoDetailUseCaseUseCaseResponse> =
        when (val videoDetailResponse = videoDetailRepository.getVideoDetail(videoId)) {
            is Result.Success -> {
                try {
                    Result.Success(
                        GetVideoDetailUseCaseUseCaseResponse(
                            videoDetailResponse.data
                        )
                    )
                } catch (throwable: Throwable) {
                    // Any throwable while building the response is logged and returned as
                    // Result.Error rather than thrown to the caller.
                    Timber.e(throwable)
                    Result.Error(throwable)
                }
            }
            is Result.Error -> videoDetailResponse
        }
}
