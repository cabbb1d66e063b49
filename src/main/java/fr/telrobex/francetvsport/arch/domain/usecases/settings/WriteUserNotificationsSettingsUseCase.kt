/*
 * Hands a complete UserNotificationsSettings object to UserPreferencesRepository in one
 * synchronous call, so callers pass the whole settings object rather than single values; invoke
 * lets the instance be called like a function.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.settings

import fr.telrobex.francetvsport.arch.domain.entities.settings.UserNotificationsSettings
import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

/**
 * Persist notifications settings of the user.
 */
class WriteUserNotificationsSettingsUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(userNotificationsSettings: UserNotificationsSettings) {
        userPreferencesRepository.writeAllUserNotificationsSettings(userNotificationsSettings)
    }
}
