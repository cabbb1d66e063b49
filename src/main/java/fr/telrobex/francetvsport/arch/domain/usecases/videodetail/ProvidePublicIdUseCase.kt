/*
 * Exposes the provider's publicId StateFlow as is, so callers read its current value or collect
 * updates, null included.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videodetail

import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.UserPublicIdProvider
import kotlinx.coroutines.flow.StateFlow

class ProvidePublicIdUseCase(
    private val userPublicIdProvider: UserPublicIdProvider
) {
    operator fun invoke(): StateFlow<String?> = userPublicIdProvider.publicId
}
