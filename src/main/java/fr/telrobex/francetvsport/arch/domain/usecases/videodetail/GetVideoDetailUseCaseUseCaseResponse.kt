/*
 * Holds a VideoDetail as the success payload of GetVideoDetailUseCase.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videodetail

import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

data class GetVideoDetailUseCaseUseCaseResponse(
    val videoDetail: VideoDetail,
)
