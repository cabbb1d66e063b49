/*
 * Reads and changes the user's permission for AT hybrid tracking through the preferences
 * repository, adding no logic of its own.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.hybridtracking

import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ManageATHybridTrackingUseCase @Inject constructor(private val userPreferencesRepository: UserPreferencesRepository) {

    /**
     * A StateFlow always holds a value, so observers read the current permission immediately.
     */
    fun isATHybridTrackingAllowed(): StateFlow<Boolean> = userPreferencesRepository.isATHybridTrackingAllowed()

    fun updateATHybridTrackingAuthorisation(isEnabled: Boolean) =
        userPreferencesRepository.updateATHybridTrackingAuthorisation(isEnabled)
}
