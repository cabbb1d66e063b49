/*
 * Loads sport sliders and clip lists from the remote Yatta source, turns content items into domain
 * clips or replays, and flags those whose video id is stored in the local video table. Each public
 * method reads every stored video id first, then calls the remote source. A remote Result.Error is
 * returned unchanged. Any exception thrown while filtering, mapping or trimming is logged and
 * returned as Result.Error. The slider methods keep only playlist sliders that still hold at least
 * one mapped clip, can cap how many are returned, and then sync each slider with the stored ids.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Clip
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.SliderClip
import fr.telrobex.francetvsport.arch.domain.repositories.ClipsRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.VideoEntityDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.SliderYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource

import javax.inject.Inject

import timber.log.Timber

/**
 * Slider type values that isNotHeadlineSlider accepts; a slider with any other type is dropped.
 */
const val PLAYLIST_VIDEO = "playlist_video"

const val PLAYLIST_MIXED = "playlist_mixed"

class ClipsRepositoryImpl @Inject constructor(
        private val dataSource: YattaRemoteDataSource,
        private val clipsMapper: Mapper<ContentYatta, Clip>,
        private val replaysMapper: Mapper<ContentYatta, Replay>,
        private val videoEntityDao: VideoEntityDao) : ClipsRepository {

    override suspend fun getSliders(sliderNumber: Int): Result<List<SliderClip>> {
        // The ids are read before the remote call, so flags reflect the table as it was when the
        // call began; a failure here is outside the try and is not turned into Result.Error.
        val allStoredVideoIds = videoEntityDao.getAllStoredVideoIds()
        return when (val result = dataSource.getSportSliders()) {
            is Result.Success -> try {
                result.data.filter { slider -> isNotHeadlineSlider(slider) }
                        .map { slider ->
                            val clips = extractRecommendedClipsOrEventClips(slider)

                            // A slider with no mapped clips becomes null here and is removed by
                            // filterNotNull, so a later cap counts only sliders that have content.
                            if (clips.isNotEmpty()) {
                                // A missing label becomes an empty string rather than leaving the
                                // slider out.
                                SliderClip(slider.label ?: "", clips)
                            } else {
                                null
                            }
                        }
                        .filterNotNull()
                        .let {
                            // -1 means no limit; otherwise the first sliderNumber sliders are
                            // kept, e.g. 3 requested with 2 available gives 2. Any other negative
                            // value makes subList throw, which the catch below turns into
                            // Result.Error.
                            if (sliderNumber != -1) {
                                it.subList(0, Math.min(sliderNumber, it.size))
                            } else {
                                it
                            }
                        }
                        .map { slider ->
                            return@map slider.synchronizeClips(allStoredVideoIds)
                        }
                        .let {
                            return@let Result.Success<List<SliderClip>>(it)
                        }
            } catch (e: Throwable) {
                // The exception is logged, then wrapped, so callers get a Result instead of a
                // thrown error.
                Timber.e(e)
                Result.Error(e)
            }
            is Result.Error -> result
        }
    }

    override suspend fun getEventSliders(yattaQuery: String, sliderNumber: Int): Result<List<SliderClip>> {
        val allStoredVideoIds = videoEntityDao.getAllStoredVideoIds()
        return when (val result = dataSource.getSlidersByTaxonomy(yattaQuery)) {
            is Result.Success -> try {
                result.data.filter { slider -> isNotHeadlineSlider(slider) }
                        .map { slider ->

                            val clips = extractRecommendedClipsOrEventClips(slider)
                                    .filter { clip -> clip.duration > 0 }

                            // Unlike getSliders, clips with a duration of zero or less are removed
                            // before this check, so an event slider holding only such clips is
                            // dropped entirely.
                            if (clips.isNotEmpty()) {
                                SliderClip(slider.label ?: "", clips)
                            } else {
                                null
                            }
                        }
                        .filterNotNull()
                        .let {
                            if (sliderNumber != -1) {
                                it.subList(0, Math.min(sliderNumber, it.size))
                            } else {
                                it
                            }
                        }
                        .map { slider ->
                            return@map slider.synchronizeClips(allStoredVideoIds)
                        }
                        .let {
                            return@let Result.Success<List<SliderClip>>(it)
                        }
            } catch (e: Throwable) {
                Timber.e(e)
                Result.Error(e)
            }
            is Result.Error -> result
        }
    }

    override suspend fun getClips(yattaQuery: String, page: Int, size: Int): Result<List<Replay>> {
        val allStoredVideoIds = videoEntityDao.getAllStoredVideoIds()
        return when (val result = dataSource.getClipsYatta(yattaQuery, page, size, null)) {
            is Result.Success -> try {
                // Only items whose contentType is exactly "extrait" are mapped; everything else on
                // the page is discarded.
                result.data.items
                        .filter { it.contentType == "extrait" }
                        .map { inputData ->
                            replaysMapper.map(inputData)
                        }
                        .map {
                            // The value returned by setBookmarkedIf is cast back to Replay; if the
                            // cast fails, the exception is caught below and returned as
                            // Result.Error.
                            it.setBookmarkedIf { allStoredVideoIds.contains(it.siVideoId) } as Replay
                        }
                        .let {
                            return@let Result.Success(it)
                        }
            } catch (e: Throwable) {
                Timber.e(e)
                Result.Error(e)
            }
            is Result.Error -> result
        }
    }

    /**
     * True only for the two playlist types, so a slider whose type is null or anything else counts
     * as a headline and is skipped.
     */
    private fun isNotHeadlineSlider(slider: SliderYatta) =
            slider.type == PLAYLIST_VIDEO || slider.type == PLAYLIST_MIXED

    /**
     * Items that are not ContentYatta become null and are filtered out, and a null items list
     * yields an empty list. Because the nulls are already gone, the !! never throws.
     */
    private fun extractRecommendedClipsOrEventClips(slider: SliderYatta) =
            slider.items?.map {
                when (it) {
                    is ContentYatta -> clipsMapper.map(it)
                    else -> null
                }
            }?.filter { clipDetail ->
                clipDetail != null
            }?.map {
                it!!
            } ?: emptyList()
}
