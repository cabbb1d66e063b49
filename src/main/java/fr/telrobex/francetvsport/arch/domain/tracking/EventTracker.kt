/*
 * Single entry point that hands any TrackingEvent to a tracker.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

interface EventTracker {
    fun sendEvent(event: TrackingEvent)
}
