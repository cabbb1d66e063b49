/*
 * Holds one SystemNotificationImpl per module, built from the application instance passed in.
 */
package fr.telrobex.francetvsport.arch.common.di.system

import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.infrastructure.system.SystemNotificationImpl

class SystemModule(instance: BaseSportApplication) {

    /**
     * Built on first read, and the same instance is returned after that.
     */
    val systemNotification: SystemNotificationImpl by lazy {
        SystemNotificationImpl(instance)
    }
}
