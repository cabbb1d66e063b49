/*
 * Loads the signed-in user's account, submits edits to it and sends tracking events for the
 * account or settings screen. Each action launches a coroutine in viewModelScope on the injected
 * dispatcher and first gets a token from TokenRepository. If no token comes back, it posts an
 * Error state without calling UserRepository. Results reach the UI only through two LiveData
 * streams, one for loading the profile and one for saving edits. isMyAccountPage must be set
 * through initTrackingConfig before link clicks are tracked, or the account-page events are used.
 */
package fr.telrobex.login.app.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.login.core.data.DataResult
import fr.telrobex.login.core.data.event.EventState
import fr.telrobex.login.core.data.model.User
import fr.telrobex.login.core.data.model.api.CallBackModifyUser
import fr.telrobex.login.core.data.model.api.UserModification
import fr.telrobex.login.core.data.register.local.TokenRepository
import fr.telrobex.login.core.data.register.web.UserRepository
import fr.telrobex.login.core.domain.Token
import fr.telrobex.login.core.tracking.TrackingEvent
import fr.telrobex.login.core.tracking.TrackingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyAccountViewModel(
    private val tokenRepository: TokenRepository,
    private val userRepository: UserRepository,
    private val trackingRepository: TrackingRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {

    private val _displayState = MutableLiveData<MyAccountDisplayable>()
    val displayState: LiveData<MyAccountDisplayable> = _displayState

    private val _displayStateModifyUser = MutableLiveData<MyAccountModify>()
    val displayStateModifyUser: LiveData<MyAccountModify> = _displayStateModifyUser

    /**
     * Chooses between MY_ACCOUNT_* and MY_SETTINGS_* events in sendClickEventOnLink and starts as
     * the account page.
     */
    private var isMyAccountPage = true

    fun getUser(appProduct: String) {
        viewModelScope.launch(dispatcher) {
            // A null token ends the load at once with Error, so Loading is posted only once a
            // token exists.
            val token = tokenRepository.getToken(false, EventState.TOKEN_EXPIRED_REDIRECT_LATER)
            if (token != null) {
                fetchUser(token, appProduct)
            } else {
                _displayState.postValue(MyAccountDisplayable.Error)
            }
        }
    }

    fun modifyUser(user: UserModification, appProduct: String) {
        viewModelScope.launch(dispatcher) {
            // Loading is posted before the token lookup, so observers see it even when the call
            // ends in Error right after.
            _displayStateModifyUser.postValue(MyAccountModify.Loading)
            val token = tokenRepository.getToken(false, EventState.TOKEN_EXPIRED_REDIRECT_LATER)
            if (token == null) {
                _displayStateModifyUser.postValue(MyAccountModify.Error)
                return@launch
            }
            val callBack = userRepository.modifyUser(appProduct, token, user)
            // Only success and the zip-code failure get their own states. Every other callback
            // value, including any added later, becomes the generic Error.
            when (callBack) {
                CallBackModifyUser.CallBackModifyUserSuccess -> {
                    _displayStateModifyUser.postValue(MyAccountModify.Success)
                }
                CallBackModifyUser.CallBackModifyUserErrorOnZipCode -> {
                    _displayStateModifyUser.postValue(MyAccountModify.ErrorOnZipCode)
                }
                else -> {
                    _displayStateModifyUser.postValue(MyAccountModify.Error)
                }
            }
        }
    }

    fun initTrackingConfig(isMyAccountPage: Boolean){
        this.isMyAccountPage = isMyAccountPage
    }

    /**
     * Returns the launched Job, so callers can wait for or cancel the send.
     */
    fun sendScreenEvent(originArea: String? = null) = viewModelScope.launch(dispatcher) {
        trackingRepository.sendEvent(TrackingEvent.MY_ACCOUNT_SCREEN, originArea)
    }

    fun sendClickEvent(trackingEvent: TrackingEvent, originArea: String? = null) = viewModelScope.launch(dispatcher) {
        trackingRepository.sendEvent(trackingEvent, originArea)
    }

    fun sendClickEventOnLink(url: String, originArea: String? = null) {
        viewModelScope.launch(dispatcher) {
            // The branches are checked in order and the first label found in the URL wins. A URL
            // containing none of the three labels sends no event. For example, a URL containing
            // "aide-et-contact" on the settings page sends MY_SETTINGS_CLICK_HELP.
            when {
                url.contains(DATA_LABEL) -> {

                    val event = if (isMyAccountPage) {
                        TrackingEvent.MY_ACCOUNT_CLICK_PERSONAL_DATA
                    } else {
                        TrackingEvent.MY_SETTINGS_CLICK_PERSONAL_DATA
                    }
                    trackingRepository.sendEvent(event, originArea)

                }
                url.contains(HELP_LABEL) -> {

                    val event = if (isMyAccountPage) {
                        TrackingEvent.MY_ACCOUNT_CLICK_HELP
                    } else {
                        TrackingEvent.MY_SETTINGS_CLICK_HELP
                    }
                    trackingRepository.sendEvent(event, originArea)
                }
                url.contains(MANAGE_SUBSCRIPTION_LABEL) -> {

                    val event = if (isMyAccountPage) {
                        TrackingEvent.MY_ACCOUNT_CLICK_SUBSCRIPTION
                    } else {
                        TrackingEvent.MY_SETTINGS_CLICK_SUBSCRIPTION
                    }
                    trackingRepository.sendEvent(event, originArea)
                }
            }
        }
    }

    /**
     * This is a suspend function with no token lookup of its own, so the caller must supply a
     * valid token. getUser does this from inside its coroutine.
     */
    suspend fun fetchUser(token: Token, appProduct: String) {
        _displayState.postValue(MyAccountDisplayable.Loading)
        val result = userRepository.getUser(appProduct, token)

        when (result) {
            is DataResult.Success -> {
                // Only non-null data is turned into a Success state.
                val data: User? = result.data as User?
                if (data != null) {
                    _displayState.postValue(
                        MyAccountDisplayable.Success(transformerUser(data))
                    )
                }
            }
            // An expired refresh token and a generic failure lead to the same Error state.
            DataResult.ErrorGeneric, DataResult.ErrorRefreshTokenExpired -> {
                _displayState.postValue(MyAccountDisplayable.Error)
            }
        }
    }

    private fun transformerUser(user: User): DisplayableUser {
        val username = user.username.orEmpty()
        val email = user.email.orEmpty()
        val birthYear = user.birthYear.orEmpty()
        val birthMonth = user.birthMonth.orEmpty()
        val birthDay = user.birthDay.orEmpty()
        // Only the exact lowercase value "f" maps to "Madame". Null, "F" or any other value
        // becomes "Monsieur".
        val title = if (user.gender == "f") "Madame" else "Monsieur"
        val zipCode = user.zipCode.orEmpty()
        val subscribe = user.subscribe

        // The arguments are passed by position with month before day, so this order must match
        // DisplayableUser's constructor.
        return DisplayableUser(username, email, birthMonth, birthDay, birthYear, title, zipCode, subscribe)
    }

    companion object{
        private const val DATA_LABEL = "mes-donnees-personnelles"
        private const val HELP_LABEL = "aide-et-contact"
        private const val MANAGE_SUBSCRIPTION_LABEL = "gestion-abonnements"
    }
}
