/*
 * Keeps the per-sport notification settings for the screen. Loading collects a flow from
 * GetSportsNotificationUseCase and publishes the mapped UI models through a StateFlow. Saving
 * writes a single preference through ManagePushPreferencesUseCase.
 */
package fr.telrobex.francetvsport.arch.presentation.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.usecases.debugging.ManagePushPreferencesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.notification.GetSportsNotificationUseCase
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@OpenForTesting
class UserNotificationsManagementViewModel @Inject constructor(
    private val managePushPreferencesUseCase: ManagePushPreferencesUseCase,
    private val getSportsNotificationUseCase: GetSportsNotificationUseCase
) : ViewModel() {

    /**
     * This is the private backing state and starts empty. Only this class writes to it.
     */
    private val _sportNotificationList: MutableStateFlow<List<SportNotificationsUiModel>> =
        MutableStateFlow(emptyList())
    val sportNotificationList: StateFlow<List<SportNotificationsUiModel>> = _sportNotificationList

    fun loadUserNotificationsSettings() {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared. Each call
        // to this method starts another collector.
        viewModelScope.launch {
            getSportsNotificationUseCase().collect { result ->
                // Only successful results update the list; others are ignored
                if (result is Result.Success) {
                    // Each successful result replaces the whole list rather than merging with it.
                    _sportNotificationList.value =
                        result.data.map { it.toUiModel() }
                }
            }
        }
    }

    fun saveUserNotificationsSettings(notificationKey: String, isEnabled: Boolean) {
        // This write does not itself update sportNotificationList.
        managePushPreferencesUseCase.setNotificationFilterEnabled(notificationKey, isEnabled)
    }
}
