/*
 * Lets callers change the local HTTP cache's max age in seconds and read back the current value as
 * text.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.debugging

import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache.LocalHttpCache

class UpdateLocalCacheUseCaseUseCase(private val localHttpCache: LocalHttpCache) {
    operator fun invoke(newValue: Int) = localHttpCache.updateMaxAgeInSeconds(newValue)
    /**
     * Read on each call, so it shows the value after any update made through invoke.
     */
    fun getLastLocalCacheValue() = localHttpCache.maxAgeInSeconds.toString()
}
