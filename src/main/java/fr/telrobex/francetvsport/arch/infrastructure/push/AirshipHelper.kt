package fr.telrobex.francetvsport.arch.infrastructure.push

import com.urbanairship.UAirship
import fr.telrobex.francetvsport.arch.domain.usecases.notification.UserNotificationConsentService
import javax.inject.Inject

/**
 * The app's calls to Airship: the push channel's id and the person's consent to notifications.
 */
class AirshipHelper @Inject constructor() : UserNotificationConsentService {

    /** The channel id, or "" before Airship has taken off. */
    fun provideChannelId(): String = runCatching { UAirship.shared().channel.id }.getOrDefault("")

    override fun setUserNotificationConsentOptIn() {
        UAirship.shared().pushManager.userNotificationsEnabled = true
    }

    override fun setUserNotificationConsentOptOut() {
        UAirship.shared().pushManager.userNotificationsEnabled = false
    }
}
