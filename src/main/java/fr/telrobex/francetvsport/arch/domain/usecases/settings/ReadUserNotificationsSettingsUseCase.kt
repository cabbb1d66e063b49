/*
 * Reads the user's notification settings in one synchronous repository call; invoke is an
 * operator, so an injected instance can be called like a function.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.settings

import fr.telrobex.francetvsport.arch.domain.entities.settings.UserNotificationsSettings
import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

/**
 * Read notifications settings of the user.
 */
class ReadUserNotificationsSettingsUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): UserNotificationsSettings = userPreferencesRepository.readAllUserNotificationsSettings()
}
