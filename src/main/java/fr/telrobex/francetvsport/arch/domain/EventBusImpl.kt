package fr.telrobex.francetvsport.arch.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's one bus: every collector of oneShotEventStream gets each event produced while it collects.
 */
object EventBusImpl : EventBus {
    private val events = MutableSharedFlow<EventBus.Event>(extraBufferCapacity = 64)

    override fun produceEvent(event: EventBus.Event): Boolean = events.tryEmit(event)

    override val oneShotEventStream: Flow<EventBus.Event> = events.asSharedFlow()
}
