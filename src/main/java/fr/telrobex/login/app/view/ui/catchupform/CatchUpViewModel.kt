/*
 * Drives a profile-completion form. fetchUser loads the user for a token and posts which of the
 * gender, zip code and birth date fields to show. sendForm submits the entered values and posts
 * the outcome. Both run inside viewModelScope on the injected dispatcher, so they publish through
 * postValue to two LiveData streams that the screen observes. A successful submission registers
 * the token, starts the public-id service and records an AUTHENTICATED event before it posts
 * Success. Tracking events go out along each path, tagged with one of two page labels from the
 * companion object.
 */
package fr.telrobex.login.app.view.ui.catchupform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.Product
import fr.telrobex.login.core.data.DataResult
import fr.telrobex.login.core.data.catchupform.CallBackCatchUpForm
import fr.telrobex.login.core.data.catchupform.CatchUpFormRepository
import fr.telrobex.login.core.data.event.EventDisplayState
import fr.telrobex.login.core.data.event.EventState
import fr.telrobex.login.core.data.register.local.EventRepository
import fr.telrobex.login.core.data.register.local.TokenRepository
import fr.telrobex.login.core.data.register.web.UserRepository
import fr.telrobex.login.core.domain.MissingFields
import fr.telrobex.login.core.domain.Token
import fr.telrobex.login.core.service.PublicIdRepository
import fr.telrobex.login.core.tracking.TrackingEvent
import fr.telrobex.login.core.tracking.TrackingRepository
import fr.telrobex.login.core.utils.tracking.LoginTracking

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The dispatcher defaults to Dispatchers.IO, and passing another one changes where every launched
 * block runs.
 */
class CatchUpViewModel(
    private val trackingRepository: TrackingRepository,
    private val eventRepository: EventRepository,
    private val userRepository: UserRepository,
    private var tokenRepository: TokenRepository,
    private val catchUpFormRepository: CatchUpFormRepository,
    private var publicIdServiceBuilder: PublicIdRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Within this class, only fetchUser writes to this stream.
     */
    val fieldsDisplayState = MutableLiveData<CatchUpState>()
    /**
     * Each sendForm call posts Loading, then at most one of Success, Error or ZipCodeError.
     */
    val sendFormDisplayState = MutableLiveData<SendFormState>()

    fun fetchUser(token: Token?) {
        viewModelScope.launch(dispatcher) {
            if (token == null) {
                // A null token ends the fetch at once with an Error that carries an empty page
                // indicator, and no request or tracking happens.
                fieldsDisplayState.postValue(CatchUpState.Error(pageIndicators = EMPTY))
                return@launch
            }
            fieldsDisplayState.postValue(CatchUpState.Loading)
            val product = LoginManager.config.product
            when (val result = userRepository.getUser(product.appProduct, token)) {
                is DataResult.Success -> {
                    trackingRepository.sendEvent(TrackingEvent.CATCH_UP_SCREEN, CONNEXION_PAGE)

                    // Success is posted for the products whose sign-in can ask for missing
                    // fields, that is all but FRANCE_INFO.
                    if (product != Product.FRANCE_INFO) {
                        // Birth date counts as missing if any one of day, month or year is null or
                        // empty. For example, day "12", month "" and year "1990" give true, so the
                        // birth date field is shown.
                        val missingDOB =
                            result.data?.birthDay.isNullOrEmpty() || result.data?.birthMonth.isNullOrEmpty() || result.data?.birthYear.isNullOrEmpty()
                        val missingGender = result.data?.gender.isNullOrEmpty()
                        val missingZipCode = result.data?.zipCode.isNullOrEmpty()
                        fieldsDisplayState.postValue(
                            CatchUpState.Success(
                                isGenderVisible = missingGender,
                                isZipCodeVisible = missingZipCode,
                                isBirthDateVisible = missingDOB
                            )
                        )
                    }

                    // This tracking runs for every product, including FRANCE_INFO, whose last
                    // fields state stays Loading. It uses "no_email" when the user data or its
                    // email is null.
                    val email = result.data?.email ?: "no_email"
                    LoginManager.sentTracking(LoginTracking.ProfileCompleted(email))
                }

                else -> fieldsDisplayState.postValue(CatchUpState.Error(pageIndicators = EMPTY))
            }
        }
    }

    fun sendForm(
        token: Token,
        gender: String,
        zipCode: String,
        birthYear: String,
        birthMonth: String,
        birthDay: String
    ) {
        viewModelScope.launch(dispatcher) {
            trackingRepository.sendEvent(TrackingEvent.CATCH_UP_CLICK_ON_VALIDATE, CURRENT_PAGE)
            sendFormDisplayState.postValue(SendFormState.Loading)

            val missingFields = MissingFields(
                birthDay = birthDay,
                birthMonth = birthMonth,
                birthYear = birthYear,
                gender = gender,
                zipCode = zipCode
            )

            // The success case is matched by equality and the two error cases by type. Any other
            // result posts nothing further, so sendFormDisplayState stays at Loading.
            val catchUpRes = catchUpFormRepository.sendForm(token, missingFields)
            if (catchUpRes == CallBackCatchUpForm.CallBackCatchUpFormSuccess) {
                tokenRepository.registerToken(token = token)
                publicIdServiceBuilder.launchPublicIdService()

                trackingRepository.sendEvent(TrackingEvent.CATCH_UP_SUCCESS, CURRENT_PAGE)
                eventRepository.saveNewEvent(
                    EventDisplayState(
                        currentState = EventState.AUTHENTICATED
                    )
                )
                // Success is posted only after the token, the public-id service and the
                // AUTHENTICATED event are handled, so observers see a state that is already
                // authenticated.
                sendFormDisplayState.postValue(SendFormState.Success)
                LoginManager.sentTracking(LoginTracking.ProfileCompleteSucceed)

            }else if (catchUpRes is CallBackCatchUpForm.CallBackCatchUpFormGenericError) {
                trackingRepository.sendEvent(TrackingEvent.CATCH_UP_FAILED, CURRENT_PAGE, catchUpRes.pageIndicators)
                sendFormDisplayState.postValue(
                    SendFormState.Error(
                        pageIndicators = catchUpRes.pageIndicators
                    )
                )
            } else if (catchUpRes is CallBackCatchUpForm.CallBackCatchUpFormZipCodeError) {
                trackingRepository.sendEvent(TrackingEvent.CATCH_UP_FAILED, CURRENT_PAGE, catchUpRes.pageIndicators)
                // Zip code failures are tracked with their page indicators, like generic errors,
                // but the posted state carries no indicators.
                sendFormDisplayState.postValue(SendFormState.ZipCodeError)
            }
        }
    }

    /**
     * Only sends a tracking event and changes no display state.
     */
    fun sendClickOnClose() {
        viewModelScope.launch(dispatcher) {
            trackingRepository.sendEvent(TrackingEvent.CATCH_UP_CLICK_ON_CLOSE, CURRENT_PAGE)
        }
    }

    companion object {
        private const val EMPTY = ""
        private const val CONNEXION_PAGE = "connexion::se_connecter"
        private const val CURRENT_PAGE = "connexion::completion_profil"
    }

}
