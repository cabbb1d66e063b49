/*
 * Gives a flow of the event bus's one-shot events that keeps only CMP-ready events.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.cmp

import fr.telrobex.francetvsport.arch.domain.EventBus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class ShowCmpIsReadyUseCase(private val eventBus: EventBus) {

    operator fun invoke(): Flow<EventBus.Event> =
        eventBus.oneShotEventStream.filter {
            // A type check, so any instance of CmpIsReadyEvent passes, not one fixed value.
            it is EventBus.Event.CmpIsReadyEvent
        }
}
