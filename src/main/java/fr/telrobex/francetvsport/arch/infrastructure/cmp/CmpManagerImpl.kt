/*
 * Starts the Didomi consent SDK with CmpInitConfig. It first registers an error callback and a
 * DidomiEventListener, then calls initialize. When the SDK is ready, it posts CmpIsReadyEvent and
 * copies SDK values into CmpConfiguration. Exceptions thrown during setup are logged and not
 * rethrown.
 */
package fr.telrobex.francetvsport.arch.infrastructure.cmp

import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration
import fr.telrobex.francetvsport.arch.domain.cmp.CmpManager
import io.didomi.sdk.Didomi
import timber.log.Timber

class CmpManagerImpl(
    private val eventBus: EventBus,
    private val cmpConfiguration: CmpConfiguration
) : CmpManager {

    override fun init(baseSportApplication: BaseSportApplication) {
        val config = CmpInitConfig(baseSportApplication)
        val didomi = Didomi.getInstance()
        // The catch only covers exceptions thrown synchronously here. Failures the SDK reports
        // later go to onError instead.
        try {
            didomi.onError {
                Timber.e("Didomi Error while initializing the Didomi SDK")
            }
            // The listener takes its bus from DependencyInjector, while the ready event uses the
            // constructor's eventBus.
            didomi.addEventListener(
                DidomiEventListener(
                    cmpConfiguration = cmpConfiguration,
                    eventBus = DependencyInjector.injectEventBus()
                )
            )
            didomi.initialize(
                config.application,
                config.apiKey,
                config.localConfigurationPath,
                config.remoteConfigurationURL,
                config.providerId,
                config.disableDidomiRemoteConfig
            )
            // Runs once the SDK is ready. The event is produced before setValues, and then vendors
            // are logged with an "onReady" label.
            didomi.onReady {
                sendCmpIsReadyEvent()
                cmpConfiguration.setValues(didomi)
                cmpConfiguration.logVendorsDelayed("onReady")
            }
        } catch (e: Exception) {
            Timber.e("Didomi Error while initializing the Didomi SDK $e")
        }
    }

    private fun sendCmpIsReadyEvent() = eventBus.produceEvent(
        EventBus.Event.CmpIsReadyEvent
    )
}
