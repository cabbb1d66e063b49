/*
 * Forwards login or signup and logout events to the Flagship SDK through FlagshipHelper, doing the
 * call in a coroutine on the app-wide scope; any other event is ignored.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.flagship

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.domain.tracking.TrackingEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserLoginOrSignupEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserLogoutEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

/** This class is in charge of listen events and forward the login and logout events to Flagship SDK*/
class FlagshipTracker @Inject constructor(
    private val coroutineScopeProvider: CoroutineScopeProvider,
    private val flagshipHelper: FlagshipHelper,
) : EventTracker {
    override fun sendEvent(event: TrackingEvent) {
        // sendEvent returns without waiting, and the Flagship call runs later inside the coroutine
        // launched on the app scope.
        coroutineScopeProvider.provideAppCoroutineScope().launch {
            when (event) {
                is UserLoginOrSignupEvent -> {
                    // The user id becomes the Flagship visitor id used to authenticate.
                    flagshipHelper.trackLogin(event.idUser)
                }
                // UserLogoutEvent is matched by equality with a single object, not by type.
                UserLogoutEvent -> {
                    flagshipHelper.trackLogout()
                }
                else -> {}
            }
        }
    }
}
