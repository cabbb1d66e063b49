package fr.telrobex.francetvsport.arch.infrastructure.push

import com.urbanairship.UAirship
import fr.telrobex.francetvsport.arch.domain.usecases.notification.UserNotificationConsentService
import javax.inject.Inject

/**
 * The app's calls to Airship: the push channel's id and the person's consent to notifications.
 */
class AirshipHelper @Inject constructor() : UserNotificationConsentService {

    fun provideChannelId(): String = UAirship.shared().channel.id

    override fun setUserNotificationConsentOptIn() {
        UAirship.shared().pushManager.userNotificationsEnabled = true
    }

    override fun setUserNotificationConsentOptOut() {
        UAirship.shared().pushManager.userNotificationsEnabled = false
    }
}
