/*
 * Sends analytics events for the landing page through the tracking repository. Each call starts
 * its own coroutine on the chosen dispatcher and returns that Job.
 */
package fr.telrobex.login.app.view.ui.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.login.core.tracking.TrackingEvent
import fr.telrobex.login.core.tracking.TrackingRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel of Landing page
 */
class LandingPageViewModel(
    private val trackingRepository: TrackingRepository,
    private var dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {


    /**
     * Always sends the landing screen event; originArea may be null.
     */
    fun sendScreenEvent(originArea: String? = null) = viewModelScope.launch(dispatcher) {
        trackingRepository.sendEvent(
            trackingEvent = TrackingEvent.LANDING_SCREEN,
            originArea = originArea
        )
    }


    /**
     * Unlike the screen event, the caller picks the event to send, such as one of the landing
     * click events.
     */
    fun sendClickEvent(
        trackingEvent: TrackingEvent,
        originArea: String? = null
    ) = viewModelScope.launch(dispatcher) {
        trackingRepository.sendEvent(
            trackingEvent = trackingEvent,
            originArea = originArea
        )
    }

}
