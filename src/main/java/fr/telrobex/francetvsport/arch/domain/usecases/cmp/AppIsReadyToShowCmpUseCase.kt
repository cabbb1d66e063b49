/*
 * Exposes the event bus's one-shot event stream, narrowed to the app-is-ready-to-show-CMP event,
 * for callers waiting on that signal.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.cmp

import fr.telrobex.francetvsport.arch.domain.EventBus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class AppIsReadyToShowCmpUseCase(private val eventBus: EventBus) {
    operator fun invoke(): Flow<EventBus.Event> =
        eventBus.oneShotEventStream.filter {
            // Matched by equality, so only that one event value passes the filter.
            it == EventBus.Event.AppIsReadyToShowCmpEvent
        }
}
