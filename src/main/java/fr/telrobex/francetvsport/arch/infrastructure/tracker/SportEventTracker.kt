/*
 * Forwards each event to every wrapped tracker in list order; a throwing tracker stops those after
 * it.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker

import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.domain.tracking.TrackingEvent

class SportEventTracker(
    private val trackers: List<EventTracker>
) : EventTracker {

    override fun sendEvent(event: TrackingEvent) {
        trackers.forEach { it.sendEvent(event) }
    }
}
