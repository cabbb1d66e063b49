/*
 * Declares adding and removing live subscriptions by Live, plus a non-suspending removal by id
 * that reports a Boolean.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.entities.videos.Live

interface LiveSubscriptionRepository {
    suspend fun addSubscription(live: Live)
    suspend fun deleteSubscription(live: Live)
    fun deleteSubscriptionById(liveId: String): Boolean
}
