/*
 * Drives the sign-up screen. registerUser posts Loading, then asks the register repository for a
 * displayable result; anything but Success is posted as is and the flow stops. On Success it
 * stores the token, fetches and saves the user, records an authenticated event and sends tracking,
 * and only then posts Success. All work runs in viewModelScope on the injected dispatcher, and
 * state is set with postValue, which works off the main thread.
 */
package fr.telrobex.login.app.view.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.DataResult
import fr.telrobex.login.core.data.event.EventDisplayState
import fr.telrobex.login.core.data.event.EventState
import fr.telrobex.login.core.data.model.api.UserRegisterDTO
import fr.telrobex.login.core.data.model.displayable.RegisterDisplayable
import fr.telrobex.login.core.data.model.publicIdFormatted
import fr.telrobex.login.core.data.register.local.EventRepository
import fr.telrobex.login.core.data.register.local.TokenRepository
import fr.telrobex.login.core.data.register.local.UserLocalRepository
import fr.telrobex.login.core.data.register.web.UserRegisterRepository
import fr.telrobex.login.core.data.register.web.UserRepository
import fr.telrobex.login.core.service.PublicIdRepository
import fr.telrobex.login.core.tracking.TrackingEvent
import fr.telrobex.login.core.tracking.TrackingRepository
import fr.telrobex.login.core.utils.tracking.LoginTracking
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The stored appProduct is used only when fetching the user after sign-up; registerUser takes its
 * own appProduct parameter for the registration call.
 */
class RegisterUserViewModel(
    private val userRegisterRepository: UserRegisterRepository,
    private val trackingRepository: TrackingRepository,
    private val tokenRepository: TokenRepository,
    private val eventRepository: EventRepository,
    private var publicIdServiceBuilder: PublicIdRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val userRepository: UserRepository,
    private var userLocalRepository: UserLocalRepository,
    private  var appProduct:String
    ) : ViewModel() {
    companion object {
        private const val EMPTY = ""
        private const val PAGE = "inscription::inscription"
    }

    val _displayState = MutableLiveData<RegisterDisplayable>()
    val displayState: LiveData<RegisterDisplayable> = _displayState


    fun registerUser(newUser: UserRegisterDTO, appProduct: String) = viewModelScope.launch(dispatcher) {
        trackingRepository.sendEvent(TrackingEvent.REGISTER_CLICK_ON_VALIDATE, PAGE)
        _displayState.postValue(RegisterDisplayable.Loading)
        val result = registerUserAndGetTokenIfSucceed(newUser, appProduct)
        // Past this check the smart cast to Success gives access to result.token.
        if (result !is RegisterDisplayable.Success) {
            _displayState.postValue(result)
            return@launch
        }
        // The token is stored before the user fetch, but getUser is still handed result.token
        // directly.
        tokenRepository.registerToken(result.token)
        saveUserAndLaunchPublicIdService(result)
        eventRepository.saveNewEvent(EventDisplayState(currentState = EventState.AUTHENTICATED_AT_REASSUREMENT))
        // This launches a separate coroutine, so Success may be posted before the tracking call
        // completes.
        sendScreenEventSuccess(newUser.subscribe)
        LoginManager.sentTracking(LoginTracking.SignInSucceed)
        _displayState.postValue(result)
    }

    /**
     * If getUser does not return Success, or its data is null, nothing is saved and the public id
     * service is not started; the caller still posts Success.
     */
    private suspend fun saveUserAndLaunchPublicIdService(result: RegisterDisplayable.Success) {
        val response = userRepository.getUser(appProduct, result.token)
        if (response is DataResult.Success) {
            val user = response.data
            user?.let {
                userLocalRepository.saveUser(it)
                // The public id service starts only for a saved user whose formatted public id is
                // null.
                if (user.publicIdFormatted == null) {
                    publicIdServiceBuilder.launchPublicIdService()
                }
            }
        }
    }

    /**
     * Sends REGISTER_FAILED with no origin area.
     */
    fun sendTrackingErrorEvent(pageIndicators: String) {
        sendScreenEvent(TrackingEvent.REGISTER_FAILED, pageIndicators = pageIndicators)
    }

    /**
     * Fire-and-forget: the returned Job is not awaited by callers here.
     */
    fun sendScreenEvent(event: TrackingEvent, originArea: String? = null, pageIndicators: String = EMPTY) = viewModelScope.launch(dispatcher) {
        trackingRepository.sendEvent(event, originArea, pageIndicators)
    }


    private fun sendScreenEventSuccess(isSubscribeNewsletter: Boolean) = viewModelScope.launch(dispatcher) {
        trackingRepository.sendEventWithValue(TrackingEvent.REGISTER_SUCCESS, isSubscribeNewsletter, PAGE)
    }

    /**
     * Delegates directly, passing appProduct first as the repository method expects.
     */
    private suspend fun registerUserAndGetTokenIfSucceed(
        newUser: UserRegisterDTO,
        appProduct: String
    ): RegisterDisplayable = userRegisterRepository.postNewUserAndGetTokenIfSuccess(appProduct, newUser)
}
