/*
 * Fetches programme-guide content from the remote source for one day, optionally narrowed to a
 * broadcast flow or an event, and turns it into domain videos or flows. Every public method
 * follows the same path: format the timestamp as a day string, call the remote source, cast its
 * payload to the expected DTO and map it. Remote errors pass through untouched, while a failure
 * during casting or mapping is logged and returned as Result.Error. Video items are classified as
 * live or replay against a single "now" and flagged for notifications from the locally cached live
 * subscriptions.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.BroadcastFlow
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.repositories.EpgRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.LiveSubscriptionLocalDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.BroadcastFlowList
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.BroadcastFlowYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CollectionContentsYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource
import fr.telrobex.francetvsport.arch.presentation.util.TimeStampHelper
import timber.log.Timber

class EpgRepositoryImpl(
    private val dataSource: YattaRemoteDataSource,
    private val replaysMapper: Mapper<ContentYatta, Replay>,
    private val liveMapper: Mapper<ContentYatta, Live>,
    private val broadcastFlowYattaMapper: Mapper<BroadcastFlowYatta, BroadcastFlow>,
    private val liveSubscriptionLocalDataSource: LiveSubscriptionLocalDataSource,
    private val timeStampHelper: TimeStampHelper
) : EpgRepository {

    /**
     * Expects the remote payload to be a CollectionContentsYatta; any other type raises a
     * ClassCastException that the catch below turns into Result.Error.
     */
    override suspend fun getEpgByTimestamp(timestampInMilliseconds: Long): Result<List<VideoDetail>> {
        val formattedDate = getYattaFormattedDate(timestampInMilliseconds)
        return when (val result = dataSource.getEpgByDate(formattedDate)) {
            is Result.Success -> {
                try {
                    val videoList =
                        mapCollectionContentsToVideoList((result.data as CollectionContentsYatta).items)
                    Result.Success(videoList)
                } catch (t: Throwable) {
                    Timber.e(t)
                    Result.Error(t)
                }

            }
            is Result.Error -> result
        }
    }

    /**
     * Same flow as the date query, but the success payload must be a BroadcastFlowList.
     */
    override suspend fun getEpgByFlow(
        urlComplete: String,
        flowUrl: String,
        timestampInMilliseconds: Long
    ): Result<List<VideoDetail>> {
        val formattedDate = getYattaFormattedDate(timestampInMilliseconds)
        return when (val result =
            dataSource.getEpgByDateByBroadcastFlow(formattedDate, urlComplete, flowUrl)) {
            is Result.Success -> {
                try {
                    val videoList =
                        mapCollectionContentsToVideoList((result.data as BroadcastFlowList).items)
                    Result.Success(videoList)
                } catch (t: Throwable) {
                    Timber.e(t)
                    Result.Error(t)
                }

            }
            is Result.Error -> result
        }
    }

    /**
     * Filters the day's guide by the taxonomy given in urlComplete; the payload must be a
     * CollectionContentsYatta.
     */
    override suspend fun getEpgByEvent(
        urlComplete: String,
        timestampInMilliseconds: Long
    ): Result<List<VideoDetail>> {
        val formattedDate = getYattaFormattedDate(timestampInMilliseconds)
        return when (val result = dataSource.getEpgByDateByTaxonomy(formattedDate, urlComplete)) {
            is Result.Success -> {
                try {
                    val videoList =
                        mapCollectionContentsToVideoList((result.data as CollectionContentsYatta).items)
                    Result.Success(videoList)
                } catch (t: Throwable) {
                    Timber.e(t)
                    Result.Error(t)
                }

            }
            is Result.Error -> result
        }
    }

    /**
     * Returns broadcast flows rather than videos, so the generic video mapping is not used.
     */
    override suspend fun getBroadcastFlowListByEvent(
        urlComplete: String,
        timestampInMilliseconds: Long
    ): Result<List<BroadcastFlow>> {
        val formattedDate = getYattaFormattedDate(timestampInMilliseconds)
        return when (val result = dataSource.getBroadcastFlowByEvent(formattedDate, urlComplete)) {
            is Result.Success -> {
                try {
                    // Because of type erasure, this cast only checks that the payload is a List,
                    // not the type of its elements.
                    val list =
                        (result.data as List<BroadcastFlowYatta>).map {
                            broadcastFlowYattaMapper.map(
                                it
                            )
                        }
                    Result.Success(list)
                } catch (t: Throwable) {
                    Timber.e(t)
                    Result.Error(t)
                }
            }
            is Result.Error -> result
        }
    }

    override suspend fun getEpgWithoutEvent(timestampInMilliseconds: Long): Result<List<VideoDetail>> {
        val formattedDate = getYattaFormattedDate(timestampInMilliseconds)
        // Queries the date-only endpoint of the remote source and maps the result like the other
        // video queries.
        return when (val result = dataSource.getEpgByDateWithEvent(formattedDate)) {
            is Result.Success -> {
                try {
                    val videoList =
                        mapCollectionContentsToVideoList((result.data as CollectionContentsYatta).items)
                    Result.Success(videoList)
                } catch (t: Throwable) {
                    Timber.e(t)
                    Result.Error(t)
                }
            }
            is Result.Error -> result
        }
    }

    /**
     * Classifies each item in three steps: an explicit live flag wins, then an end date in the
     * past means replay, and otherwise the item is treated as an upcoming or ongoing live.
     */
    private suspend fun mapCollectionContentsToVideoList(
        contentYattaList: List<ContentYatta>
    ): List<VideoDetail> {
        // The cached ids are loaded once per call, not once per item.
        val cachedItems = liveSubscriptionLocalDataSource.getAllLivesCachedIds()

        // One timestamp is shared by the whole list, so every item is compared against the same
        // instant.
        val rightNow = timeStampHelper.timeNow()
        return contentYattaList.map {
            when {
                // isLive is nullable, and null falls through to the end-date check.
                it.isLive == true -> liveMapper.map(it)
                // A null end date counts as 0, so it always becomes a replay when now is positive.
                // For example, with now at 2000, an end of 1000 gives a replay, while an end of
                // 3000 falls to the live branch below.
                rightNow > (it.broadcastEndDate ?: 0) -> replaysMapper.map(it)
                else -> {
                    val live = liveMapper.map(it)
                    live.apply {
                        // The notification flag is set only on this branch; items with isLive true
                        // keep whatever value the mapper set.
                        isNotificationEnabled = it.id.toString() in cachedItems
                    }
                }
            }
        }
    }
}
