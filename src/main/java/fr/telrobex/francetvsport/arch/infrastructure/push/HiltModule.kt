/*
 * Dagger module binding UserNotificationConsentService to AirshipHelper, so injecting the
 * interface yields an AirshipHelper from its @Inject constructor.
 */
package fr.telrobex.francetvsport.arch.infrastructure.push

import dagger.Binds
import dagger.Module
import fr.telrobex.francetvsport.arch.domain.usecases.notification.UserNotificationConsentService

@Module
abstract class HiltModule {

    @Binds
    abstract fun bindsUserNotificationConsentService(
        airshipHelper: AirshipHelper,
    ): UserNotificationConsentService
}
