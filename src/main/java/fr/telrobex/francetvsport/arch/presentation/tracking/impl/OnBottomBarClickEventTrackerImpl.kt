/*
 * Translates each bottom-bar tab click into its own ClickEvent object and sends it to the
 * EventTracker. The methods take no arguments, so every click on a given tab sends an identical
 * event.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking.impl

import fr.telrobex.francetvsport.arch.domain.tracking.ClickEvent
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.OnBottomBarClickEventTracker

class OnBottomBarClickEventTrackerImpl(private val tracker: EventTracker) : OnBottomBarClickEventTracker {
    override fun trackOnLiveOnBottomBarClickEvent() {
        tracker.sendEvent(ClickEvent.ClickOnLiveOnBottomNavigationEvent)
    }

    /**
     * The event tab sends the Olympics event, matching the EVENT-to-OlympicsLevel2 mapping in
     * TrackingUtil.
     */
    override fun trackOnEventOnBottomBarClickEvent() {
        tracker.sendEvent(ClickEvent.ClickOnOlympicsOnBottomNavigationEvent)
    }

    override fun trackOnResultsOnBottomBarClickEvent() {
        tracker.sendEvent(ClickEvent.ClickOnResultOnBottomNavigationEvent)
    }

    override fun trackOnHomeOnBottomBarClickEvent() {
        tracker.sendEvent(ClickEvent.ClickOnHomeOnBottomNavigationEvent)
    }

}
