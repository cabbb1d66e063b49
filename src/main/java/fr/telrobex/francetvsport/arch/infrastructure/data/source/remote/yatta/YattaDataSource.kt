/*
 * Contract for the remote Yatta content calls: sliders, single contents, live and upcoming
 * broadcasts, replays and clips, EPG listings by date, events, collections and broadcast flows.
 * Every method except getMixedSliders returns a Result, so failures come back as Result.Error.
 * getMixedSliders instead returns a Flow of plain ItemDto lists with no Result wrapper.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders.ItemDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.BroadcastFlowList
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.BroadcastFlowYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CollectionContentsYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.PageCollectionYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ProgramYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.SliderYatta

import kotlinx.coroutines.flow.Flow

interface YattaDataSource {

    suspend fun getSportSliders(): Result<List<SliderYatta>>
    suspend fun getContentById(videoId: String): Result<ContentYatta>
    suspend fun getReplaysYatta(): Result<CollectionContentsYatta>
    suspend fun getSlidersByTaxonomy(yattaQuery: String): Result<List<SliderYatta>>
    suspend fun getLivesByTaxonomy(yattaQuery: String): Result<CollectionContentsYatta>
    suspend fun getUpcomingLivesYatta(): Result<CollectionContentsYatta>
    suspend fun getEpgByDate(date: String): Result<CollectionContentsYatta>
    suspend fun getEpgByDateWithEvent(date: String): Result<CollectionContentsYatta>
    /**
     * The implementation uses eventUrl as the event segment of the request path.
     */
    suspend fun getEpgByDateByTaxonomy(date:String, eventUrl: String): Result<CollectionContentsYatta>
    suspend fun getEpgByDateByBroadcastFlow(date:String, eventUrl: String, broadcastFlow: String): Result<BroadcastFlowList>
    fun getMixedSliders(): Flow<List<ItemDto>>
    /**
     * page, size and filters go straight into the request; a null filters sends no filter
     * parameter.
     */
    suspend fun getClipsYatta(yattaQuery: String, page: Int, size: Int, filters: String?): Result<CollectionContentsYatta>
    suspend fun getEventYatta(yattaQuery: String): Result<ProgramYatta>

    suspend fun getHomeRecommendedLives(): Result<CollectionContentsYatta>

    suspend fun getPageCollection(collectionId: String): Result<PageCollectionYatta>

    suspend fun getVideosBySportYatta(yattaQuery: String): Result<CollectionContentsYatta>

    /**
     * Returns an event's broadcast flows for a date as key/value pairs, flattened from raw JSON.
     */
    suspend fun getBroadcastFlowByEvent(date: String, eventUrl: String): Result<List<BroadcastFlowYatta>>
}
