/*
 * Sends the user's id to the consent platform when they log in or sign up, and clears it on
 * logout, but only after the consent platform has announced on the event bus that it is ready. The
 * init block subscribes in the app coroutine scope and sets a shared flag on the first
 * CmpIsReadyEvent. sendEvent checks that flag and then launches the Didomi update in the same
 * scope, so events sent before readiness are dropped rather than queued.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.cmp

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.domain.tracking.TrackingEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserLoginOrSignupEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserLogoutEvent
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CmpTracker @Inject constructor(
    private val coroutineScopeProvider: CoroutineScopeProvider,
    eventBus: EventBus,
    private val didomiHelper: DidomiHelper
) : EventTracker {

    /**
     * Set by the bus collector and read by sendEvent on any caller thread; nothing resets it to
     * false.
     */
    private val isDidomyReady: AtomicBoolean = AtomicBoolean(false)

    init {
        eventBus.oneShotEventStream
            .filterIsInstance<EventBus.Event.CmpIsReadyEvent>()
            .onEach { isDidomyReady.set(true) }
            .launchIn(coroutineScopeProvider.provideAppCoroutineScope())
    }

    override fun sendEvent(event: TrackingEvent) {
        if (!isDidomyReady.get()) return

        coroutineScopeProvider.provideAppCoroutineScope().launch {
            when (event) {
                is UserLoginOrSignupEvent -> trackUserIdForCmp(event.idUser)
                // Unlike the type check above, this branch matches by equality.
                UserLogoutEvent -> clearUserIdForCmp()
                else -> {
                    // No Op
                }
            }
        }
    }

    private fun trackUserIdForCmp(publicId: String) = didomiHelper.trackUserId(publicId)
    private fun clearUserIdForCmp() = didomiHelper.clearTrackingUserId()
}
