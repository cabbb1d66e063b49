package fr.telrobex.francetvsport.arch.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's one bus: every collector of oneShotEventStream gets each event produced while it collects,
 * and a collector that starts later gets the last one (the home subscribes only after the splash has sent
 * AppIsReadyToShowOnBoardingEvent).
 */
object EventBusImpl : EventBus {
    private val events = MutableSharedFlow<EventBus.Event>(replay = 1, extraBufferCapacity = 64)

    override fun produceEvent(event: EventBus.Event): Boolean = events.tryEmit(event)

    override val oneShotEventStream: Flow<EventBus.Event> = events.asSharedFlow()
}
