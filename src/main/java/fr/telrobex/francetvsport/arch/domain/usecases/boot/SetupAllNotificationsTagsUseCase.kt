/*
 * Hands the refresh of all notification tags straight to the user preferences repository, adding
 * no logic of its own.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.boot

import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository

class SetupAllNotificationsTagsUseCase(private val userPreferencesRepository: UserPreferencesRepository) {
    fun updateAllNotificationsTags() {
        userPreferencesRepository.updateAllNotificationsTags()
    }
}
