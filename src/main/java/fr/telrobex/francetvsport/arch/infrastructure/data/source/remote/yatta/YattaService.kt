/*
 * Retrofit interface for the Yatta HTTP API. Each path already carries platform=apps_sport, and
 * Retrofit appends the @Query parameters after it. {…} placeholders are filled from the matching
 * @Path arguments. Responses decode into the DTOs named as return types, except
 * getBroadcastFlowByEvent, which returns raw JSON for the caller to parse.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders.ItemDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.BroadcastFlowList
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CollectionContentsYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.PageCollectionYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ProgramYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.SliderYatta

import kotlinx.serialization.json.JsonElement

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface YattaService {

    /**
     * One fixed request with no parameters, decoded as a list of items.
     */
    @GET("generic/page/sport?platform=apps_sport")
    suspend fun getMixedSliders(): List<ItemDto>

    @GET("generic/contents/{videoId}?platform=apps_sport")
    suspend fun getYattaItemYatta(@Path("videoId") videoId: String): ContentYatta

    @GET("generic/taxonomy/{yattaQuery}/contents?platform=apps_sport")
    suspend fun getSportVideosYatta(@Path("yattaQuery") yattaQuery: String): CollectionContentsYatta

    /**
     * Program contents path; this is the only contents call that takes page, size and filters, and
     * a null filters omits the parameter.
     */
    @GET("generic/program/{yattaQuery}/contents?platform=apps_sport")
    suspend fun getSportVideos(
        @Path("yattaQuery") yattaQuery: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("filters") filters: String?,
    ): CollectionContentsYatta

    @GET("generic/page/{yattaQuery}?platform=apps_sport")
    suspend fun getSlidersByTaxonomy(@Path("yattaQuery") yattaQuery: String): List<SliderYatta>

    @GET("generic/collections/{collectionId}?platform=apps_sport")
    suspend fun getCollection(@Path("collectionId") collectionId: String): PageCollectionYatta

    /**
     * Two path placeholders, yattaQuery and broadcastFlow, plus page, size, filters and date
     * queries; here filters cannot be null.
     */
    @GET("generic/epg/event/{yattaQuery}/directs/flux/{broadcastFlow}?platform=apps_sport")
    suspend fun getEpgByBroadcastFlow(
       @Path("yattaQuery") yattaQuery: String,
        @Path("broadcastFlow") broadcastFlow: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
       @Query("filters") filters: String,
       @Query("date") date: String,
       ): BroadcastFlowList

    /**
     * filters defaults to null, in which case Retrofit sends no filters parameter.
     */
    @GET("generic/taxonomy/{yattaQuery}/directs?platform=apps_sport")
    suspend fun getLivesByTaxonomy(
        @Path("yattaQuery") yattaQuery: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("filters") filters: String? = null,
    ): CollectionContentsYatta

    @GET("generic/taxonomy/{yattaQuery}/epg?platform=apps_sport")
    suspend fun getEpgByTaxonomy(
      @Path("yattaQuery") yattaQuery: String,
      @Query("page") page: Int,
      @Query("size") size: Int,
      @Query("filters") filters: String,
      @Query("date") date: String,
    ): CollectionContentsYatta

    /**
     * The taxonomy is fixed to sport in the path; only size, period and the optional filters vary.
     */
    @GET("generic/taxonomy/sport/next-directs?platform=apps_sport")
    suspend fun getUpcomingLivesYatta(
        @Query("size") size: Int,
        @Query("period") period: String,
        @Query("filters") filters: String? = null,
    ): CollectionContentsYatta

    @GET("generic/program/{yattaQuery}?platform=apps_sport")
    suspend fun getEventYatta(@Path("yattaQuery") yattaQuery: String): ProgramYatta

    /**
     * EPG by date for sport only; unlike getEpgByTaxonomy, the taxonomy is part of the fixed path.
     */
    @GET("generic/taxonomy/sport/epg?platform=apps_sport")
    suspend fun getEpgSport(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("filters") filters: String,
        @Query("date") date: String,
    ): CollectionContentsYatta

    /**
     * Returns untyped JSON so the data source can turn each object's entries into
     * BroadcastFlowYatta pairs.
     */
    @GET("/generic/events/epg/{yattaQuery}/flux?platform=apps_sport")
    suspend fun getBroadcastFlowByEvent(
        @Path("yattaQuery") yattaQuery: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("filters") filters: String,
        @Query("date") date: String,
        ): JsonElement

    /**
     * Parameter values for these calls: 20 items per request, and 200 upcoming items over 7d.
     * Several filters are joined with commas into one filters value, as in
     * without-regions,only-recommended.
     */
    companion object {
        const val REQUEST_ITEM_LIST_SIZE = 20
        const val UPCOMING_SIZE = 200
        const val UPCOMING_PERIOD = "7d"
        const val FILTER_ONLY_REPLAY = "only-replay"
        const val FILTER_NO_REGION = "without-regions"
        const val FILTER_NO_REGION_ONLY_RECOMMENDED = "without-regions,only-recommended"
        const val FILTER_NO_REGION_NO_EPG_EVENT = "without-regions,without-epg"
    }
}
