/*
 * Turns each login-flow callback into one call to the shared EventTracker. Every method sends a
 * fixed event object, except the post-login one, which builds an event from the user id. The class
 * keeps no state of its own, so calls can come in any order, and repeated calls send repeated
 * events.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking.impl

import fr.telrobex.francetvsport.arch.domain.tracking.ClickEvent
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.domain.tracking.UserLoginOrSignupEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserLogoutEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserSignedInWithSuccessEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserSignedUpWithSuccessEvent
import fr.telrobex.francetvsport.arch.presentation.tracking.OnLoginEventTracker

class OnLoginEventTrackerImpl(private val tracker: EventTracker) : OnLoginEventTracker {

    override fun trackUserSignedInWithSuccessEvent() {
        tracker.sendEvent(UserSignedInWithSuccessEvent)
    }

    override fun trackUserSignedUpWithSuccessEvent() {
        tracker.sendEvent(UserSignedUpWithSuccessEvent)
    }

    override fun trackLoginSignInClickEvent() {
        tracker.sendEvent(ClickEvent.ClickLoginSignInEvent)
    }

    override fun trackLoginSignUpClickEvent() {
        tracker.sendEvent(ClickEvent.ClickLoginSignUpEvent)
    }

    override fun trackLoginSkipClickEvent() {
        tracker.sendEvent(ClickEvent.ClickLoginSkipEvent)
    }

    /**
     * This is the only method here whose event carries data: idUser is handed to the event as
     * given, with no check for an empty string.
     */
    override fun trackUserAfterLoginOrSignUpEvent(idUser: String) {
        tracker.sendEvent(UserLoginOrSignupEvent(idUser))
    }

    override fun trackUserLogoutEvent() {
        tracker.sendEvent(UserLogoutEvent)

    }
}
