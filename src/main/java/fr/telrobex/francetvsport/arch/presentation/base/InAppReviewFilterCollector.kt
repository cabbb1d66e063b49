/*
 * Wraps a downstream collector and forwards only NotifyUserToReviewTheAppEvent values, silently
 * dropping everything else; InAppReviewFilterFlow installs it around its upstream.
 */
package fr.telrobex.francetvsport.arch.presentation.base

import fr.telrobex.francetvsport.arch.domain.EventBus
import kotlinx.coroutines.flow.FlowCollector

class InAppReviewFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // only review events go through
        if (value is EventBus.Event.NotifyUserToReviewTheAppEvent) {
            // forward the value
            downstream.emit(value)
        }
    }
}
