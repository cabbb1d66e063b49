package fr.telrobex.francetvsport.arch.presentation.base

import fr.telrobex.francetvsport.arch.domain.EventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InAppReviewFilterFlow(
    // upstream -> flow of EventBus.Event to filter
    private val upstream: Flow<EventBus.Event>
): Flow<EventBus.Event>  {

    /**
     * Each collect call collects upstream anew, wrapping the given collector so only review events
     * reach it.
     */
    override suspend fun collect(collector: FlowCollector<EventBus.Event>) {
        // collector -> downstream collector receiving the filtered events
        upstream.collect(
            InAppReviewFilterCollector(collector)
        )
    }
}
