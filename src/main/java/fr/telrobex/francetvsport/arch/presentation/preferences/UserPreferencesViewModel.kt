/*
 * Passes notification-filter reads and writes, keyed by a filter string, straight to the
 * push-preferences use case. It keeps no cache, so every call reaches the use case.
 */
package fr.telrobex.francetvsport.arch.presentation.preferences

import androidx.lifecycle.ViewModel

import fr.telrobex.francetvsport.arch.domain.usecases.debugging.ManagePushPreferencesUseCase
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

@OpenForTesting
class UserPreferencesViewModel(private val managePushPreferencesUseCaseUseCase: ManagePushPreferencesUseCase) : ViewModel() {

    /**
     * The filter string is passed on unchanged, so the use case decides which values are valid.
     */
    fun isNotificationFilterEnabled(filter: String): Boolean {
        return managePushPreferencesUseCaseUseCase.isNotificationFilterEnabled(filter)
    }

    fun setNotificationFilterEnabled(filter: String, isEnabled: Boolean) {
        managePushPreferencesUseCaseUseCase.setNotificationFilterEnabled(filter, isEnabled)
    }
}
