/*
 * Builds the Cmp configuration and manager on first read and reuses them; reading cmpManager first
 * also builds cmpConfiguration, which it is handed together with the event bus.
 */
package fr.telrobex.francetvsport.arch.common.di.cmp

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration
import fr.telrobex.francetvsport.arch.domain.cmp.CmpManager
import fr.telrobex.francetvsport.arch.infrastructure.cmp.CmpManagerImpl
import kotlin.coroutines.CoroutineContext

class CmpModule(eventBus: EventBus, applicationCoroutineContext: CoroutineContext) {
    /**
     * Creates its own CoroutineScopeProvider instance instead of taking one from the constructor.
     */
    val cmpConfiguration by lazy {
        CmpConfiguration(
            coroutineScopeProvider = CoroutineScopeProvider()
        )
    }

    val cmpManager : CmpManager by lazy {
        CmpManagerImpl(
            eventBus = eventBus,
            cmpConfiguration = cmpConfiguration
        )
    }
}
