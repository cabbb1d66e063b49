/*
 * Narrows the EventBus one-shot event stream to in-app notification events, dropping every other
 * event type; invoke returns the filtered Flow without collecting it.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.subscriptions

import fr.telrobex.francetvsport.arch.domain.EventBus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class GetInAppNotificationUseCase @Inject constructor(
    private val eventBus: EventBus
) {
    operator fun invoke(): Flow<EventBus.Event.InAppNotificationEvent> =
        eventBus
            .oneShotEventStream
            .filterIsInstance<EventBus.Event.InAppNotificationEvent>()
}
