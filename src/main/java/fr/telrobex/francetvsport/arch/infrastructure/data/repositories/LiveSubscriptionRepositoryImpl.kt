/*
 * Gives the domain layer access to live subscriptions by passing each call unchanged to the local
 * data source, with no mapping or caching.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.repositories.LiveSubscriptionRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.LiveSubscriptionLocalDataSource

import javax.inject.Inject

class LiveSubscriptionRepositoryImpl @Inject constructor(
    private val liveSubscriptionLocalDataSource: LiveSubscriptionLocalDataSource
) : LiveSubscriptionRepository {
    override suspend fun addSubscription(live: Live) {
        liveSubscriptionLocalDataSource.add(live)
    }

    override suspend fun deleteSubscription(live: Live) {
        liveSubscriptionLocalDataSource.delete(live)
    }

    /**
     * Unlike the add and delete calls, this one does not suspend, and it returns the data source's
     * Boolean result as is.
     */
    override fun deleteSubscriptionById(liveId: String): Boolean {
        return liveSubscriptionLocalDataSource.deleteById(liveId)
    }
}
