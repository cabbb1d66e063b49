/*
 * Runs the sign-in screen. connectUser posts Loading, asks ConnectRepository for a
 * ConnectDisplayable, then branches on it: on success it stores the token, fetches and saves the
 * user, records an AUTHENTICATED event and posts the result; on wrong mail or password it counts
 * attempts. Every state reaches the screen through displayState. Tracking calls run in their own
 * coroutines on the injected dispatcher and are not awaited.
 */
package fr.telrobex.login.app.view.ui.signin

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.DataResult
import fr.telrobex.login.core.data.event.EventDisplayState
import fr.telrobex.login.core.data.event.EventState
import fr.telrobex.login.core.data.model.publicIdFormatted
import fr.telrobex.login.core.data.model.api.UserLoginDTO
import fr.telrobex.login.core.data.model.displayable.ConnectDisplayable
import fr.telrobex.login.core.data.register.local.EventRepository
import fr.telrobex.login.core.data.register.local.TokenRepository
import fr.telrobex.login.core.data.register.local.UserLocalRepository
import fr.telrobex.login.core.data.register.web.ConnectRepository
import fr.telrobex.login.core.data.register.web.UserRepository
import fr.telrobex.login.core.domain.Token
import fr.telrobex.login.core.service.PublicIdRepository
import fr.telrobex.login.core.tracking.TrackingEvent
import fr.telrobex.login.core.tracking.TrackingRepository
import fr.telrobex.login.core.utils.tracking.LoginTracking
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectViewModel(
    private var userLocalRepository: UserLocalRepository,
    private var userRepository: UserRepository,
    private var trackingRepository: TrackingRepository,
    internal var connectRepository: ConnectRepository,
    private var tokenRepository: TokenRepository,
    private val eventRepository: EventRepository,
    private var publicIdServiceBuilder: PublicIdRepository,
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Counts ErrorServerMailPassword results for the lifetime of this ViewModel; nothing in this
     * class resets it.
     */
    private var timeTry = 0

    private val _displayState = MutableLiveData<ConnectDisplayable>()
    /**
     * Exposes the same MutableLiveData object as _displayState. Updates use postValue because they
     * are made from dispatcher coroutines, not the main thread.
     */
    val displayState: MutableLiveData<ConnectDisplayable> = _displayState

    companion object {
        private const val EMPTY = ""
        private const val PAGE = "connexion::se_connecter"
    }

    /**
     * Each call launches its own coroutine and returns its Job, so callers do not wait for the
     * event to be sent.
     */
    fun sendScreenEvent(
        event: TrackingEvent,
        originArea: String? = null,
        pageIndicators: String = EMPTY
    ) =
        viewModelScope.launch(dispatcher) {
            trackingRepository.sendEvent(event, originArea, pageIndicators)
        }

    private fun sendScreenEventSuccess(isKeepMeLogSelect: Boolean) =
        viewModelScope.launch(dispatcher) {
            trackingRepository.sendEventWithValue(
                TrackingEvent.SIGN_IN_SUCCESS,
                isKeepMeLogSelect,
                PAGE
            )
        }

    /**
     * Sends the click event first, then Loading, then exactly one final state chosen by the when
     * below.
     */
    fun connectUser(appProduct: String, newUser: UserLoginDTO) =
        viewModelScope.launch(dispatcher) {
            /** Send event to tracking **/
            trackingRepository.sendEvent(
                TrackingEvent.SIGN_IN_CLICK_ON_VALIDATE,
                PAGE
            )

            _displayState.postValue(ConnectDisplayable.Loading)

            // The connect request uses the product from LoginManager.config. The appProduct
            // argument is only used later to fetch the user.
            val configAppProduct = LoginManager.config.product.appProduct


            when (val displayable =
                connectUserAndGetTokenIfSuccess(newUser, configAppProduct)) {
                is ConnectDisplayable.SuccessServer -> {
                    tokenRepository.registerToken(
                        displayable.access_token
                    )
                    // Launches a separate coroutine, so it does not delay the steps after it.
                    sendScreenEventSuccess(newUser.rememberMe)
                    // Suspends until the user fetch and save finish, so SuccessServer is posted
                    // only after that work.
                    fetchFromApiAndSaveNewUserInDataBase(
                        appProduct,
                        displayable
                    )
                    eventRepository.saveNewEvent(
                        EventDisplayState(
                            currentState = EventState.AUTHENTICATED
                        )
                    )

                    LoginManager.sentTracking(LoginTracking.LoginSucceed(newUser.email))

                    _displayState.postValue(displayable)
                }
                is ConnectDisplayable.ErrorServerMailPassword -> {
                    // With two or fewer failures the server displayable is posted unchanged. For
                    // example, on the third failure timeTry becomes 3 and MailRecreateProposition
                    // replaces it. Every later failure also sends a SIGN_IN_FAILED event with that
                    // proposition's pageIndicators.
                    timeTry++
                    var localDisplayable = displayable
                    if (timeTry > 2) {
                        ConnectDisplayable.MailRecreateProposition().also {
                            localDisplayable = it
                            sendTrackingErrorEvent(it.pageIndicators)
                        }
                    }

                    _displayState.postValue(localDisplayable)
                }
                else -> {
                    _displayState.postValue(displayable)
                }
            }
        }

    fun sendTrackingErrorEvent(pageIndicators: String) {
        sendScreenEvent(
            TrackingEvent.SIGN_IN_FAILED,
            pageIndicators = pageIndicators
        )
    }


    fun verifyEmail(
        action: ((Boolean) -> Unit),
        appProduct: String,
        newUser: UserLoginDTO
    ) {
        // The search runs on the dispatcher, and the callback is then handed to a new coroutine on
        // Main so it can touch the UI.
        viewModelScope.launch(dispatcher) {
            val result = connectRepository.searchEmail(appProduct, newUser.email)
            viewModelScope.launch(Dispatchers.Main) {
                action(result)
            }
        }
    }

    @VisibleForTesting
    internal suspend fun fetchFromApiAndSaveNewUserInDataBase(
        appProduct: String,
        token: ConnectDisplayable.SuccessServer
    ) {
        val accessToken: Token = token.access_token
        val result = userRepository.getUser(appProduct, accessToken)
        // The public id service is launched in three cases: when the fetch is not a Success, when
        // it returns no data, or when the saved user has a null publicIdFormatted. It is skipped
        // only when a user with a formatted public id was saved.
        if (result is DataResult.Success) {
            result.data?.let {
                userLocalRepository.saveUser(it)
                if (it.publicIdFormatted == null) publicIdServiceBuilder.launchPublicIdService()
            }
            if (result.data == null) {
                publicIdServiceBuilder.launchPublicIdService()
            }
        } else {
            publicIdServiceBuilder.launchPublicIdService()
        }
    }

    @VisibleForTesting
    internal suspend fun connectUserAndGetTokenIfSuccess(
        newUser: UserLoginDTO,
        appProduct: String
    ): ConnectDisplayable {
        // Returns whatever ConnectDisplayable the repository produces. connectUser treats
        // SuccessServer and ErrorServerMailPassword specially and posts any other type as is.
        return connectRepository.connectUser(appProduct, newUser)
    }

    /**
     * Fire-and-forget tracking for the snackbar's sign-up action, sent on the injected dispatcher.
     */
    fun sendSnackbarRegisterClickEvent() {
        viewModelScope.launch(dispatcher) {
            trackingRepository.sendEvent(
                TrackingEvent.NON_EXISTENT_ACCOUNT_SIGN_UP,
                PAGE
            )
        }
    }

    fun sendSnackbarForgottenClickEvent() {
        viewModelScope.launch(dispatcher) {
            trackingRepository.sendEvent(
                TrackingEvent.BAD_ID_FORGOTTEN_PASSWORD,
                PAGE
            )
        }
    }

    fun resetState() {
        // Resets the screen by posting ErrorServerGeneric. Observers receive it asynchronously,
        // like every other postValue here.
        _displayState.postValue(ConnectDisplayable.ErrorServerGeneric())
    }


}
