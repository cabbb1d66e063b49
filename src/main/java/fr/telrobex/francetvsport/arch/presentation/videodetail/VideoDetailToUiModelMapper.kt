/*
 * Builds the description model for the video detail screen: broadcast kind, formatted time text
 * and description. A Live, or a DefaultVideoDetail flagged isLive, gets a begin-to-end time range
 * and the LIVE kind. Every other video gets its begin date with its duration and a kind taken from
 * its type string.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import fr.telrobex.francetvsport.arch.domain.entities.videos.DefaultVideoDetail
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModel.BroadcastType.EXTRAIT
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModel.BroadcastType.LIVE
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModel.BroadcastType.REPLAY

/**
 * The formatter is a constructor parameter with a default, so a different one can be passed in.
 */
class VideoDetailToUiModelMapper(
    private val dateFormatter: VideoDescriptionUiModelDateFormatter = VideoDescriptionUiModelDateFormatter()
) {
    /**
     * Branch order matters: Live is tested before DefaultVideoDetail. The else branch gives any
     * other VideoDetail subtype the same handling as a non-live DefaultVideoDetail.
     */
    fun toVideoDescriptionUiModel(videoDetail: VideoDetail) = when (videoDetail) {
        is Live -> VideoDescriptionUiModel(
            broadcastType = LIVE,
            broadcastTimeInfo = dateFormatter.formatDateForLiveVideo(
                videoDetail.broadcastBeginDate,
                videoDetail.broadcastEndDate
            ),
            broadcastDescription = videoDetail.description
        )
        is DefaultVideoDetail -> {
            // isLive lets a DefaultVideoDetail be shown as a live even though it is not a Live
            // instance.
            if (videoDetail.isLive) {
                VideoDescriptionUiModel(
                    broadcastType = LIVE,
                    broadcastTimeInfo = dateFormatter.formatDateForLiveVideo(
                        videoDetail.broadcastBeginDate,
                        videoDetail.broadcastEndDate
                    ),
                    broadcastDescription = videoDetail.description
                )
            } else {
                // Only "extrait" maps to EXTRAIT. "unitaire", "integrale" and any other string all
                // give REPLAY, so an unknown type still shows as a replay.
                VideoDescriptionUiModel(
                    broadcastType = when (videoDetail.type) {
                        "unitaire", "integrale" -> REPLAY
                        "extrait" -> EXTRAIT
                        else -> REPLAY
                    },
                    broadcastTimeInfo = dateFormatter.formatDateForClipOrReplayVideo(
                        videoDetail.broadcastBeginDate,
                        videoDetail.duration
                    ),
                    broadcastDescription = videoDetail.description
                )
            }
        }
        else -> VideoDescriptionUiModel(
            broadcastType = when (videoDetail.type) {
                "unitaire", "integrale" -> REPLAY
                "extrait" -> EXTRAIT
                else -> REPLAY
            },
            broadcastTimeInfo = dateFormatter.formatDateForClipOrReplayVideo(
                videoDetail.broadcastBeginDate,
                videoDetail.duration
            ),
            broadcastDescription = videoDetail.description
        )
    }
}
