/*
 * Stores the lives a user is subscribed to: the private mapper below converts each Live to a
 * LiveSubscriptionEntity before it reaches the DAO, and reads return only the stored ids.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db

import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.LiveSubscriptionDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.LiveSubscriptionEntity

import javax.inject.Inject

class LiveSubscriptionLocalDataSource @Inject constructor(
    private val liveSubscriptionDao: LiveSubscriptionDao,
) {

    suspend fun add(live: Live) {
        liveSubscriptionDao.add(live.mapLiveToLiveSubscriptionEntity())
    }

    suspend fun delete(live: Live) {
        liveSubscriptionDao.delete(live.mapLiveToLiveSubscriptionEntity())
    }

    /**
     * Because this is not a suspend function, it queries on the caller's thread, and Room rejects
     * that on the main thread since the builder does not allow main-thread queries. It returns
     * true only when exactly one row was removed, and false for zero or several.
     */
    fun deleteById(liveId: String): Boolean {
        return liveSubscriptionDao.deleteById(liveId) == 1
    }

    suspend fun getAllLivesCachedIds() =
        liveSubscriptionDao.getAll().map { it.id }

}

/**
 * Copies mid into the entity's id, so that value identifies the subscription; the broadcast begin
 * and end dates pass straight into the timestamp fields.
 */
private fun Live.mapLiveToLiveSubscriptionEntity() =
    LiveSubscriptionEntity(
        id = mid,
        title = title,
        duration = duration,
        broadcastBeginDateTimeStamp = broadcastBeginDate,
        broadcastEndDateTimeStamp = broadcastEndDate
    )
