/*
 * Calls YattaService for each YattaDataSource method and fixes the paging, filter and period
 * arguments for each use case. Every Result-returning method switches to the IO dispatcher and
 * catches any Throwable into Result.Error, so response and parse failures come back as values.
 * Only getBroadcastFlowByEvent transforms the response, turning raw JSON into BroadcastFlowYatta
 * pairs; the rest return the decoded DTO unchanged. getMixedSliders is a cold flow with no
 * dispatcher switch and no error wrapping.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta

import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders.ItemDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.BroadcastFlowList
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.BroadcastFlowYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CollectionContentsYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.PageCollectionYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ProgramYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.SliderYatta
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private const val TAXONOMY_SPORT = "sport"

/**
 * Scoped as a singleton. It keeps no mutable state, only the injected client and dispatcher
 * provider.
 */
@Singleton
class YattaRemoteDataSource @Inject constructor(
    val client: YattaService,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : YattaDataSource {

    /**
     * Requests only the first 20 items (page 0) with the filter without-regions. Items beyond
     * those 20 are never returned by this call.
     */
    override suspend fun getLivesByTaxonomy(yattaQuery: String): Result<CollectionContentsYatta> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getLivesByTaxonomy(yattaQuery, 0, 20, "without-regions")
                Result.Success(response)
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    /**
     * Same endpoint as getSlidersByTaxonomy, with the query fixed to sport.
     */
    override suspend fun getSportSliders(): Result<List<SliderYatta>> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getSlidersByTaxonomy("sport")
                Result.Success(response)
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    /**
     * Same lives endpoint as getLivesByTaxonomy, fixed to sport. The filters value joins two
     * filters with a comma in one parameter.
     */
    override suspend fun getHomeRecommendedLives(): Result<CollectionContentsYatta> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getLivesByTaxonomy(
                    "sport",
                    0,
                    20,
                    "without-regions,only-recommended",
                )
                Result.Success(response)
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    /**
     * Requests up to 200 upcoming lives over the period 7d in a single unpaged call.
     */
    override suspend fun getUpcomingLivesYatta(): Result<CollectionContentsYatta> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getUpcomingLivesYatta(200, "7d", "without-regions")
                Result.Success(response)
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    /**
     * Uses the program contents path, not a taxonomy path, with query sport, the first 20 items
     * and the only-replay filter.
     */
    override suspend fun getReplaysYatta(): Result<CollectionContentsYatta> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getSportVideos("sport", 0, 20, "only-replay")
                Result.Success(response)
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    /**
     * Page, size and filters pass through unchanged; a null filters leaves the filter parameter
     * out of the request.
     */
    override suspend fun getClipsYatta(
        yattaQuery: String,
        page: Int,
        size: Int,
        filters: String?,
    ): Result<CollectionContentsYatta> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getSportVideos(yattaQuery, page, size, filters)
                Result.Success(response)
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    /**
     * Taxonomy contents call that sends no page, size or filter parameters.
     */
    override suspend fun getVideosBySportYatta(yattaQuery: String): Result<CollectionContentsYatta> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getSportVideosYatta(yattaQuery)
                Result.Success(response)
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    override suspend fun getSlidersByTaxonomy(yattaQuery: String): Result<List<SliderYatta>> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getSlidersByTaxonomy(yattaQuery)
                Result.Success(response)
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    override suspend fun getContentById(videoId: String): Result<ContentYatta> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getYattaItemYatta(videoId)
                Result.Success(response)
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    override suspend fun getEventYatta(yattaQuery: String): Result<ProgramYatta> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getEventYatta(yattaQuery)
                Result.Success(response)
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    /**
     * Requests up to 150 EPG entries for sport on the given date, page 0 only. The date string is
     * sent exactly as passed.
     */
    override suspend fun getEpgByDate(date: String): Result<CollectionContentsYatta> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                Result.Success(client.getEpgSport(0, 150, "without-regions", date))
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    /**
     * Identical to getEpgByDate, except that the filters value adds without-epg to
     * without-regions.
     */
    override suspend fun getEpgByDateWithEvent(date: String): Result<CollectionContentsYatta> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                Result.Success(
                    client.getEpgSport(
                        0,
                        150,
                        "without-regions,without-epg",
                        date,
                    )
                )
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    /**
     * eventUrl fills the event path segment and broadcastFlow fills the flux segment; paging is
     * again page 0 with 150 items.
     */
    override suspend fun getEpgByDateByBroadcastFlow(
        date: String,
        eventUrl: String,
        broadcastFlow: String,
    ): Result<BroadcastFlowList> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                Result.Success(
                    client.getEpgByBroadcastFlow(
                        eventUrl,
                        broadcastFlow,
                        0,
                        150,
                        "without-regions",
                        date,
                    )
                )
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    /**
     * eventUrl fills the taxonomy path segment, with the same page 0, size 150 and without-regions
     * filter as the other EPG calls.
     */
    override suspend fun getEpgByDateByTaxonomy(
        date: String,
        eventUrl: String,
    ): Result<CollectionContentsYatta> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                Result.Success(
                    client.getEpgByTaxonomy(
                        eventUrl,
                        0,
                        150,
                        "without-regions",
                        date,
                    )
                )
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    override suspend fun getBroadcastFlowByEvent(
        date: String,
        eventUrl: String,
    ): Result<List<BroadcastFlowYatta>> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getBroadcastFlowByEvent(
                    eventUrl,
                    0,
                    150,
                    "without-regions",
                    date,
                )
                // The response must be a JSON array of objects. Each object's entries become
                // BroadcastFlowYatta(key, value), flattened in order. Example:
                // [{"a":"x"},{"b":"y","c":"z"}] yields (a,x), (b,y), (c,z).
                Result.Success(
                    response.jsonArray.flatMap { yattaBroadcastFlow ->
                        yattaBroadcastFlow.jsonObject.entries.map {
                            // jsonPrimitive.toString() keeps the JSON quotes around a string, so
                            // all double quotes are stripped. A non-primitive value or a non-array
                            // response throws and ends up as Result.Error.
                            BroadcastFlowYatta(it.key, it.value.jsonPrimitive.toString().replace("\"", ""))
                        }
                    }
                )
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    override suspend fun getPageCollection(collectionId: String): Result<PageCollectionYatta> {
        return withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
            try {
                val response = client.getCollection(collectionId)
                Result.Success(response)
            } catch (e: Throwable) {
                Result.Error(e)
            }
        }
    }

    /**
     * Cold flow: the request runs each time the flow is collected, in the collector's context. Any
     * exception reaches the collector instead of being wrapped in a Result.
     */
    override fun getMixedSliders(): Flow<List<ItemDto>> = flow {
        emit(client.getMixedSliders())
    }
}
