/*
 * Decides when Usabilla starts and which surveys it triggers. On construction it registers itself
 * with the helper. It then calls the helper's initialize on every opt-in emission of the consent
 * status flow. The SDK's ready callback returns through the helper to onUsabillaInitialized. All
 * collection runs in the scope built from the injected coroutine context.
 */
package fr.telrobex.francetvsport.arch.presentation.nps

import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration
import fr.telrobex.francetvsport.arch.domain.usecases.nps.GetLaunchCounterUseCase
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@OpenForTesting
class UsabillaInitializer @Inject constructor(
    override val coroutineContext: CoroutineContext,
    private val getLaunchCounterUseCase: GetLaunchCounterUseCase,
    private val cmpConfiguration: CmpConfiguration,
    private val connectionState: StateFlow<Boolean>,
    private val usabillaHelper: UsabillaHelper
): CoroutineScope {

    init {
        usabillaHelper.setInitializer(this)

        // Each opt-in emission calls initialize again, and opt-out emissions are ignored.
        cmpConfiguration.usabillaCmpStatus.onEach { status ->
            if (status.isOptIn) {
                usabillaHelper.initialize()
            }
        }.launchIn(this)
    }

    fun onUsabillaInitialized() {
        // The block reruns whenever either flow emits, so an event can be sent more than once, and
        // each call starts another collection. For example, count 3 while online sends NPS only,
        // count 4 while offline sends generic only, and count 4 while online sends both.
        combine(getLaunchCounterUseCase(), connectionState) { count, connected ->
            if (count >= APP_LAUNCH_COUNT_NPS && connected) {
                usabillaHelper.sendNpsEvent()
            }
            if (count >= APP_LAUNCH_COUNT_GENERIC) {
                usabillaHelper.sendGenericEvent()
            }
        }.launchIn(this)
    }

    private companion object {
        // Number of app launch needed to launch the NPS
        private const val APP_LAUNCH_COUNT_NPS = 3

        // Number of app launch needed to launch the Generic
        private const val APP_LAUNCH_COUNT_GENERIC = 4
    }

}
