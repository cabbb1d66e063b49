/*
 * Drives a password-reset screen: one action requests a reset email, another submits a new
 * password with a reset token, and both publish a Loading state and then the repository's result
 * through one shared LiveData. The other methods only forward screen and click events to the
 * tracking repository, launching one coroutine per call. All work runs in viewModelScope on the
 * injected dispatcher, so it is cancelled when the ViewModel is cleared.
 */
package fr.telrobex.login.app.view.ui.reset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.model.displayable.ResetDisplayable
import fr.telrobex.login.core.data.register.web.ResetPasswordRepository
import fr.telrobex.login.core.tracking.TrackingEvent
import fr.telrobex.login.core.tracking.TrackingRepository
import fr.telrobex.login.core.utils.tracking.LoginTracking

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    private var trackingRepository: TrackingRepository,
    private var resetRepository: ResetPasswordRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {
    /**
     * Both reset flows write into this one state, so observers see whichever call posted last.
     */
    private val _displayState: MutableLiveData<ResetDisplayable> = MutableLiveData()
    val displayState: MutableLiveData<ResetDisplayable> = _displayState

    fun resetPasswordAboutThisMail(email: String, pageProvenance: String?): Job {
        return viewModelScope.launch(dispatcher) {
            // postValue is used because the coroutine runs off the main thread; LiveData keeps
            // only the latest pending value, so a result posted before the main thread handles
            // Loading can hide Loading from observers.
            _displayState.postValue(ResetDisplayable.Loading)
            val resetDisplayable =
                resetRepository.postResetPasswordForThisEmail(email)
            _displayState.postValue(resetDisplayable)
        }
    }

    fun resetWithThisNew(password: String, passwordResetToken: String): Job {
        return viewModelScope.launch(dispatcher) {
            _displayState.postValue(ResetDisplayable.Loading)
            val resetDisplayable =
                resetRepository.postResetPasswordWithThisPassword(password, passwordResetToken)
            _displayState.postValue(resetDisplayable)
        }
    }

    fun sendScreenEventStepMail(originArea: String? = null): Job {
        return viewModelScope.launch(dispatcher) {
            trackingRepository.sendEvent(
                TrackingEvent.RESET_PASSWORD_TV_STEP_MAIL_SCREEN,
                originArea
            )
        }
    }

    fun sendScreenEventStepPassword(originArea: String? = null): Job {
        return viewModelScope.launch(dispatcher) {
            trackingRepository.sendEvent(
                TrackingEvent.RESET_PASSWORD_STEP_PASSWORD_SCREEN,
                originArea
            )
        }
    }

    fun sendScreenEventStepMailSuccess(originArea: String? = null): Job {
        return viewModelScope.launch(dispatcher) {
            trackingRepository.sendEvent(TrackingEvent.REINITIALISATION_MOT_DE_PASSE_OK, originArea)

            // Runs after the tracking event, also reporting the sent reset through LoginManager.
            LoginManager.sentTracking(LoginTracking.ResetPasswordSent)
        }
    }

    fun sendScreenEventStepMailFailed() {
        viewModelScope.launch(dispatcher) {
            trackingRepository.sendEvent(TrackingEvent.REINITIALISATION_MOT_DE_PASSE_KO, null)
        }
    }

    fun sendClickEventSnackBarRegister() {
        viewModelScope.launch(dispatcher) {
            trackingRepository.sendEvent(
                TrackingEvent.SNACK_BAR_REINITIALISATION_MOT_DE_PASSE_GO_TO_REGISTER_CLICK,
                null
            )
        }
    }

    fun sendScreenEventGenericError(pageIndicators: String) {
        viewModelScope.launch(dispatcher) {
            // Sends the same failure event as sendScreenEventStepMailFailed, with pageIndicators
            // as an extra argument.
            trackingRepository.sendEvent(TrackingEvent.REINITIALISATION_MOT_DE_PASSE_KO, null, pageIndicators)
        }
    }
}
