/*
 * View model for login state shared by screens. updateConnectionState is the only writer of the
 * connection state: it sets the StateFlow, emits once on the single-shot flow and hands the value
 * to the update use case. The should… queries combine the negated connected value with settable
 * flags. canSkipLogin is loaded once, when the model is created.
 */
package fr.telrobex.francetvsport.arch.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.usecases.login.CouldSkipLoginUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.login.UpdateLoginStateUseCase
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@OpenForTesting
class LoginStatesViewModel @Inject constructor(
    private val couldSkipLoginUseCase: CouldSkipLoginUseCase,
    private val updateLoginStateUseCase: UpdateLoginStateUseCase
) : ViewModel()  {

    var shouldShowBottomSheetBaseMainActivity: Boolean = false
    var shouldShowBottomSheetVideoActivity: Boolean = false

    private val _isConnectedFlow = MutableStateFlow(false)
    val isConnectedFlow: StateFlow<Boolean> = _isConnectedFlow

    /**
     * Emits a value on update once, then resets.
     */
    private val _isConnectedSingleShot = MutableSharedFlow<Boolean>(1)
    /**
     * Each value reaching a collector clears the one-slot replay cache, so a later subscriber does
     * not receive that same value again.
     */
    val isConnectedSingleShot: Flow<Boolean> = _isConnectedSingleShot.onEach {
        _isConnectedSingleShot.resetReplayCache()
    }

    /**
     * For example, not connected and the flag true gives true; once connected it gives false
     * whatever the flag.
     */
    fun shouldRestoreBottomSheetAfterRotationMain(): Boolean {
        return isNotConnected() && shouldShowBottomSheetBaseMainActivity
    }

    fun shouldRestoreBottomSheetAfterRotationVideo(): Boolean {
        return isNotConnected() && shouldShowBottomSheetVideoActivity
    }

    fun isNotConnected(): Boolean {
        return !isConnectedFlow.value
    }

    /**
     * Starts as true and stays true if the use case fails, since only a success overwrites it.
     */
    private val _canSkipLogin = MutableLiveData(true)
    val canSkipLogin: LiveData<Boolean> = _canSkipLogin

    init {
        // Initializers and init blocks run in text order, so _canSkipLogin must be declared above
        // this block to be set before the coroutine writes it.
        viewModelScope.launch {
            val couldSkipLogin = couldSkipLoginUseCase.invoke()
            if (couldSkipLogin is Result.Success) {
                _canSkipLogin.value = couldSkipLogin.data
            } else {
                with(TimberLogHelper) {
                    this@launch.logcat(Priority.E) { "Error couldSkipLoginUseCase" }
                }
            }
        }
    }

    var shouldOpenLoginLandingFragment = true

    fun shouldOpenLoginLandingPage(): Boolean {
        return isNotConnected() && shouldOpenLoginLandingFragment
    }

    /**
     * The StateFlow is set before the one-shot emission, so a collector reading isConnectedFlow
     * already sees the new value.
     */
    fun updateConnectionState(isConnected: Boolean) {
        _isConnectedFlow.value = isConnected
        _isConnectedSingleShot.tryEmit(isConnected)
        updateLoginStateUseCase(isConnected)
    }

    val isConnected: Boolean
        get() = isConnectedFlow.value
}
