/*
 * Fetches live-video listings from a remote Yatta data source and turns each response into a
 * Result through toResult or toResultOfList, mapping the DTOs into Live or Image entities with the
 * injected mappers. Upcoming lists are checked against subscription ids cached locally, and
 * matching lives get isNotificationEnabled set on the mapped objects. Recommended lives come from
 * sport sliders, filtered to one slider type and capped at a fixed count. Each mapping lambda
 * asserts its payload with !!, so a null payload reaching it throws.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.LiveSubscriptionLocalDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CollectionContentsYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ProgramYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.SliderYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LivesRepositoryImpl @Inject constructor(
    private val dataSource: YattaRemoteDataSource,
    private val liveListMapper: Mapper<CollectionContentsYatta, List<Live>>,
    private val liveMapper: Mapper<ContentYatta, Live>,
    private val imageMapper: Mapper<List<ImagesYatta>, Image>,
    private val liveSubscriptionLocalDataSource: LiveSubscriptionLocalDataSource
) : LivesRepository {
    /**
     * The taxonomy query is passed through unchanged, and the whole collection is mapped in one
     * call by liveListMapper.
     */
    override suspend fun getLives(yattaQuery: String) = dataSource.getLivesByTaxonomy(yattaQuery).toResultOfList {
        liveListMapper.map(it!!)
    }

    // Returns every upcoming live, flagging the ones the user subscribed to
    override suspend fun getUpcomingLives(): Result<List<Live>> = dataSource.getUpcomingLivesYatta().toResultOfList {
        val liveList = liveListMapper.map(it!!)
        // run makes the cached id collection the receiver, so contains compares each live's mid
        // against ids fetched once for this call.
        liveSubscriptionLocalDataSource.getAllLivesCachedIds().run {
            liveList.forEach {
                if (contains(it.mid)) {
                    it.isNotificationEnabled = true
                }
            }
        }
        liveList
    }

    // Returns only the upcoming lives the user subscribed to
    override suspend fun getSavedUpcomingLives(): Result<List<Live>> =
            dataSource.getUpcomingLivesYatta().toResultOfList {
                val liveList = liveListMapper.map(it!!)
                // Only subscribed lives are kept, in the order the remote list gives them, and
                // each one is flagged before it is added.
                val filteredList = ArrayList<Live>()
                liveSubscriptionLocalDataSource.getAllLivesCachedIds().run {
                    liveList.forEach {
                        if (contains(it.mid)) {
                            it.isNotificationEnabled = true
                            filteredList.add(it)
                        }
                    }
                }
                filteredList
            }

    override suspend fun getRecommendedLives() =
        dataSource.getSportSliders().toResultOfList {
            extractLiveList(it!!)
        }

    /**
     * Items are kept only from sliders whose type matches SLIDER_TYPE_LIVE and whose items list is
     * non-null. Non-ContentYatta items and items whose isLive is null or false are skipped.
     */
    private fun extractLiveList(slidersResponse: List<SliderYatta>): List<Live> {
        val list = ArrayList<Live>()
        slidersResponse.forEach { slider ->
            val items = slider.items
            if (slider.type == SLIDER_TYPE_LIVE && items != null) {
                items.forEach { item ->
                    if (item is ContentYatta) {
                        // The size check spans all sliders. For example, two matching sliders with
                        // 3 and 4 live items yield all 3 from the first and only the first 2 from
                        // the second.
                        if (list.size < NUMBER_OF_CLIPS_TO_KEEP && item.isLive == true) {
                            list.add(liveMapper.map(item))
                        }
                    }
                }
            }
        }
        return list
    }

    override suspend fun getHomeRecommendedLives() = dataSource.getHomeRecommendedLives().toResultOfList {
        liveListMapper.map(it!!)
    }

    /**
     * Same fetch and mapping as getLives.
     */
    override suspend fun getEventLives(yattaQuery: String): Result<List<Live>> = dataSource.getLivesByTaxonomy(yattaQuery).toResultOfList {
        val liveList = liveListMapper.map(it!!)
        liveList
    }

    override suspend fun getEventImage(yattaQuery: String) = dataSource.getEventYatta(yattaQuery).toResult {
        // The payload is cast to ProgramYatta, so any other type throws ClassCastException. Only
        // its images list reaches imageMapper.
        imageMapper.map((it as ProgramYatta).images)
    }

    companion object {
        /**
         * Slider types are matched by exact string equality.
         */
        private const val SLIDER_TYPE_LIVE = "mise_en_avant"
        private const val NUMBER_OF_CLIPS_TO_KEEP = 5
    }
}
