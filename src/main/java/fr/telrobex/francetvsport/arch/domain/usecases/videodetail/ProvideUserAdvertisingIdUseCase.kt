/*
 * Hands back the provider's advertisingId StateFlow unchanged, so callers can read the current
 * value, possibly null, or collect later updates.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videodetail

import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.UserAdvertisingIdProvider
import kotlinx.coroutines.flow.StateFlow

class ProvideUserAdvertisingIdUseCase(
    private val userAdvertisingIdProvider: UserAdvertisingIdProvider
) {
    operator fun invoke(): StateFlow<String?> = userAdvertisingIdProvider.advertisingId
}
