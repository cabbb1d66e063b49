/*
 * Sends one sign-in-failed tracking event tagged with a fixed page label, on a coroutine tied to
 * the view model's lifetime.
 */
package fr.telrobex.login.app.view.ui.blocked

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.login.core.tracking.TrackingEvent
import fr.telrobex.login.core.tracking.TrackingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BlockedAccountViewModel(private val trackingRepository: TrackingRepository,
                                       private var dispatcher: CoroutineDispatcher = Dispatchers.Default) : ViewModel() {

    /**
     * The returned Job lets callers wait for or cancel the send, and viewModelScope cancels it
     * when the view model is cleared. The dispatcher defaults to Dispatchers.Default and can be
     * replaced through the constructor.
     */
    fun sendScreenEventError(): Job = viewModelScope.launch(dispatcher) {
        trackingRepository.sendEvent(TrackingEvent.SIGN_IN_FAILED, null, PAGE_INDICATOR)
    }

    companion object {
        private const val PAGE_INDICATOR = "e_mail_ou_mot_de_passe_incorrect"
    }
}
