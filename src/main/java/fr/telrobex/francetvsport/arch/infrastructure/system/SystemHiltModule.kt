/*
 * Dagger module binding SystemNotification to SystemNotificationImpl, so code injecting the
 * interface receives that implementation.
 */
package fr.telrobex.francetvsport.arch.infrastructure.system

import dagger.Binds
import dagger.Module
import fr.telrobex.francetvsport.arch.domain.system.SystemNotification

@Module
abstract class SystemHiltModule {

    @Binds
    abstract fun bindsSystemNotification(
        systemNotificationImpl: SystemNotificationImpl,
    ): SystemNotification
}
