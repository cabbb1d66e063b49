/*
 * Turns a boolean permission outcome into exactly one consent service call: true records opt-in,
 * false records opt-out, and nothing is returned.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.notification

import javax.inject.Inject

class UpdateUserNotificationConsentUseCase @Inject constructor(private val userNotificationConsentService: UserNotificationConsentService) {

    operator fun invoke(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            userNotificationConsentService.setUserNotificationConsentOptIn()
        } else {
            userNotificationConsentService.setUserNotificationConsentOptOut()
        }
    }
}
