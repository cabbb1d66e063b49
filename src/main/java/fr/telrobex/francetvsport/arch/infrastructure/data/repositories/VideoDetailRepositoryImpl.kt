/*
 * Turns a video id into a domain VideoDetail. It first looks the id up by content id on the remote
 * source. If that fails, or succeeds with an empty siId, it searches today's EPG listing instead.
 * It then picks the live, clip or replay mapper from the live flag and the content type. Remote
 * errors, a missing EPG item, a non-numeric id, an unknown type and mapper exceptions all come
 * back as Result.Error instead of being thrown.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Clip
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.repositories.VideoDetailRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.SliderItemYattaType
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource

import java.util.Calendar

import timber.log.Timber

class VideoDetailRepositoryImpl constructor(
    private val dataSource: YattaRemoteDataSource,
    private val liveMapper: Mapper<ContentYatta, Live>,
    private val clipMapper: Mapper<ContentYatta, Clip>,
    private val replayMapper: Mapper<ContentYatta, Replay>,
) : VideoDetailRepository {

    override suspend fun getVideoDetail(videoId: String): Result<VideoDetail> {
        val yattaResult = dataSource.getContentById(videoId).let {
            // An empty siId counts as not found. A Success whose siId is "" triggers the EPG
            // fallback exactly as an Error does.
            if (it is Result.Success && it.data.siId != "") it
            else getYattaFormattedDate(Calendar.getInstance().timeInMillis)
                .let { yattaFormattedDate ->
                    dataSource.getEpgByDate(yattaFormattedDate)
                        .let { epgResult ->
                            when (epgResult) {
                                is Result.Success -> {
                                    try {
                                        // If the id is not numeric, such as "abc", toInt throws
                                        // NumberFormatException once there is any item to compare.
                                        // If no item matches, or the list is empty, first throws
                                        // NoSuchElementException. Both are caught below, logged,
                                        // and returned as Result.Error.
                                        val data =
                                            epgResult.data.items.first { it.id == videoId.toInt() }
                                        Result.Success(data)
                                    } catch (throwable: Throwable) {
                                        Timber.e(throwable)
                                        Result.Error(throwable)
                                    }
                                }
                                is Result.Error -> epgResult
                            }
                        }
                }
        }
        // The checks run in order, so a live item whose contentType is the extrait value still
        // goes to liveMapper. Because isLive is compared with == true, a null value is treated as
        // not live.
        return when (yattaResult) {
            is Result.Success -> {
                try {
                    val result = yattaResult.data.let { contentYatta ->
                        when {
                            //We first check if it's live
                            contentYatta.isLive == true -> liveMapper.map(contentYatta)
                            // If it's not live, we have a replay, a clip, or unhandled content.
                            contentYatta.contentType == SliderItemYattaType.EXTRAIT.value -> clipMapper.map(
                                contentYatta
                            )
                            // Only the contentType values listed here reach replayMapper. Any
                            // other value, including null, falls to the else branch and throws;
                            // the surrounding catch turns that into Result.Error.
                            contentYatta.contentType == SliderItemYattaType.INTEGRAL.value
                                    || contentYatta.contentType == SliderItemYattaType.INTEGRAL.value
                                    || contentYatta.contentType == SliderItemYattaType.FILM.value
                                    || contentYatta.contentType == "making-of"
                                    || contentYatta.contentType == "interview"
                                    || contentYatta.contentType == "teaser"
                                    || contentYatta.contentType == "resume"
                                    || contentYatta.contentType == "bonus"
                                    || contentYatta.contentType == "bande-annonce"
                            -> replayMapper.map(contentYatta)
                            else -> throw IllegalArgumentException("unknown type")
                        }
                    }
                    Result.Success(result)
                } catch (throwable: Throwable) {
                    // Exceptions raised inside any mapper are also caught here, so a mapping
                    // failure reaches the caller as Result.Error, just as an unknown type does.
                    Timber.e(throwable)
                    Result.Error(throwable)
                }
            }
            is Result.Error -> yattaResult
        }
    }
}
