/*
 * Translates menu drawer interactions into click events on the shared EventTracker, one event per
 * call. Most methods forward a title or flag unchanged; the notification toggle chooses between a
 * global event and a per-sport event depending on whether a sport name is given.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking.impl

import fr.telrobex.francetvsport.arch.domain.tracking.ClickEvent
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.OnMenuDrawerClickEventTracker

class OnMenuDrawerClickEventTrackerImpl(private val tracker: EventTracker) : OnMenuDrawerClickEventTracker {
    override fun trackOnSportMenuItemClickEvent(title: String) {
        tracker.sendEvent(ClickEvent.ClickOnSportMenuItemEvent(title))
    }

    override fun trackOnVoirTousLesSportMenuItemClickEvent(title: String) {
        tracker.sendEvent(ClickEvent.ClickOnVoirTousLesSportMenuItemEvent(title))
    }

    override fun trackOnCguOnMenuDrawerClickEvent() {
        tracker.sendEvent(ClickEvent.ClickOnCguMenuItemEvent)
    }

    override fun trackOnSportEvenementEnCoursItemMenuClickEvent(title: String) {
        tracker.sendEvent(ClickEvent.ClickOnEvenementEnCoursMenuEvent(title))
    }

    /**
     * An empty sportName selects the global event, which drops the name: (true, "") sends
     * ClickNotificationChangedGlobalMenuItemEvent(true), while (false, "Tennis") sends
     * ClickNotificationChangedMenuItemEvent("Tennis", false). A name made only of spaces is not
     * empty and takes the per-sport branch.
     */
    override fun trackOnNotificationChangedMenuItemClickEvent(isEnabled: Boolean, sportName: String) {
        if(sportName.isEmpty()) {
            tracker.sendEvent(ClickEvent.ClickNotificationChangedGlobalMenuItemEvent(isEnabled))
        } else {
            tracker.sendEvent(ClickEvent.ClickNotificationChangedMenuItemEvent(sportName, isEnabled))
        }
    }

    override fun trackOnBellEventBoutonClickEvent(isEnabled: Boolean, libelleEvenement: String) {
        // The event takes the label first and the flag second, the reverse of this method's
        // parameter order.
        tracker.sendEvent(ClickEvent.ClickOnBellEventBoutonEvent(libelleEvenement, isEnabled))
    }
}
