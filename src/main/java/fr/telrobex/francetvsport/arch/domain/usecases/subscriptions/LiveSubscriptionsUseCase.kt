package fr.telrobex.francetvsport.arch.domain.usecases.subscriptions

import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.repositories.LiveSubscriptionRepository
import fr.telrobex.francetvsport.arch.domain.system.SystemNotification
import javax.inject.Inject

class LiveSubscriptionsUseCase @Inject constructor(
    private val liveSubscriptionRepository: LiveSubscriptionRepository,
    private val systemNotification: SystemNotification
) {

    /**
     * Subscribe to live notification and set a local notification.
     */
    suspend fun subscribeToLive(live: Live) {
        // The subscription is stored before the local notification is set. If addSubscription
        // throws, no notification is scheduled.
        liveSubscriptionRepository.addSubscription(live)
        systemNotification.add(live)
    }

    /**
     * Remove subscription to a live and delete the local notification.
     */
    suspend fun unsubscribeFromLive(live: Live) {
        // Same order on removal. If deleteSubscription throws, the local notification is left in
        // place.
        liveSubscriptionRepository.deleteSubscription(live)
        systemNotification.delete(live)
    }
}
