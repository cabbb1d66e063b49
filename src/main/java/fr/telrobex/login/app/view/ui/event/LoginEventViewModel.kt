/*
 * A ViewModel links the login screens to the token and event repositories. It hands out their
 * LiveData and runs repository work inside viewModelScope on the injected dispatcher, which is IO
 * by default, so that work is cancelled when the ViewModel is cleared. Results meant for UI
 * callbacks are passed back on Dispatchers.Main. Logout and expiry are signalled by giving an
 * EventState to the token repository, and featureUserTokenExpired watches the last event for a
 * redirect.
 */
package fr.telrobex.login.app.view.ui.event

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.login.core.data.event.EventDisplayState
import fr.telrobex.login.core.data.event.EventState
import fr.telrobex.login.core.data.model.RoomToken
import fr.telrobex.login.core.data.register.local.EventRepository
import fr.telrobex.login.core.data.register.local.TokenRepository
import fr.telrobex.login.core.tracking.TrackingEvent
import fr.telrobex.login.core.tracking.TrackingRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginEventViewModel(
    private val trackingRepository: TrackingRepository,
    private val eventRepository: EventRepository,
    val tokenRepository: TokenRepository,
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    fun observeLastEvent(): LiveData<EventDisplayState?> {
       return eventRepository.getTheLastLiveEvent()
    }

    fun observeLiveToken(): LiveData<RoomToken?> {
        return tokenRepository.getLiveDataToken()
    }

    /**
     * getToken runs on the dispatcher, then the Consumer gets true on Main if a token came back
     * and false if it was null.
     */
    fun initLoginLibrary(isUserLogged: Consumer<Boolean>) {
        viewModelScope.launch(dispatcher) {
            val token = tokenRepository.getToken(false, EventState.NOT_AUTHENTICATED)
            viewModelScope.launch(Dispatchers.Main) {
                isUserLogged.accept(token != null)
            }
        }
    }

    fun featureUserTokenExpired(
        lifecycleOwner: LifecycleOwner,
        tokenExpiredDelegate: () -> Unit
    ) {
        // The observer is bound to lifecycleOwner, so it stops when that owner is destroyed; each
        // call adds one more observer, so two calls run the delegate twice per matching event.
        eventRepository.getTheLastLiveEvent().observe(lifecycleOwner, Observer {
            if (it?.currentState == EventState.TOKEN_EXPIRED_REDIRECT_NOW) {
                tokenExpiredDelegate()
            }
        })
    }

    fun refreshAccessToken() {
        viewModelScope.launch(dispatcher) {
            tokenRepository.getToken(false, EventState.TOKEN_EXPIRED_REDIRECT_NOW)
        }
    }

    fun logOutUser(
        trackingEventDelegate: () -> Job
    ) {
        viewModelScope.launch(dispatcher) {
            // A failing remote logout is only printed, so the local expiry below and the tracking
            // delegate still run.
            try {
                tokenRepository.logoutUser()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tokenRepository.tokenExpired(EventState.NOT_AUTHENTICATED)

            viewModelScope .launch(Dispatchers.Main) {
                trackingEventDelegate()
            }
        }
   }

    /**
     * This overload skips the remote logout and tracking, and only marks the token
     * NOT_AUTHENTICATED.
     */
    fun logOutUser() {
        viewModelScope.launch(dispatcher) {
            tokenRepository.tokenExpired(EventState.NOT_AUTHENTICATED)
        }
    }

    fun createNextEvent(event: EventDisplayState){
        viewModelScope.launch(dispatcher) {
            eventRepository.saveNewEvent(event)
        }
    }

    fun updateNextEvent(event: EventDisplayState){
        viewModelScope.launch(dispatcher) {
            val theLastEvent = eventRepository.getTheLastEvent()
            // Saves only when a stored event exists and differs; with nothing stored, nothing is
            // saved, unlike createNextEvent.
            if (event != theLastEvent && theLastEvent != null) {
                eventRepository.saveNewEvent(event)
            }
        }
    }

    fun updateAccessTokenLifeTime(forceRefreshToken: Boolean) {
        viewModelScope.launch(dispatcher) {
            if (forceRefreshToken) {
                trackingRepository.sendEvent(TrackingEvent.KEEP_ME_LOGGED_CLICK_YES, null)
                tokenRepository.updateRefreshTokenValidity()
            } else {
                trackingRepository.sendEvent(TrackingEvent.KEEP_ME_LOGGED_CLICK_NO, null)
            }
        }
        // This starts at once rather than after the tracking work, so the two coroutines may run
        // in either order.
        updateNextEvent(EventDisplayState(currentState = EventState.AUTHENTICATED))
    }
}
