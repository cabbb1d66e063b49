/*
 * Reads and sets whether a notification filter, named by a string key, is enabled, passing each
 * call straight to the user preferences repository.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.debugging

import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository

import javax.inject.Inject

class ManagePushPreferencesUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    /**
     * The result comes from the repository as is.
     */
    fun isNotificationFilterEnabled(filter: String): Boolean =
        userPreferencesRepository.isNotificationFilterEnabled(filter)

    fun setNotificationFilterEnabled(filter: String, isEnabled: Boolean) {
        userPreferencesRepository.setNotificationFilterEnabled(filter, isEnabled)
    }
}
