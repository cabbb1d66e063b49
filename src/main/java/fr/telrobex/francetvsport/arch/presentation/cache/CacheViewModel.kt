/*
 * Passes a screen's cache edits to the local-cache use case and reads back its last stored value,
 * which may be null.
 */
package fr.telrobex.francetvsport.arch.presentation.cache

import androidx.lifecycle.ViewModel
import fr.telrobex.francetvsport.arch.domain.usecases.debugging.UpdateLocalCacheUseCaseUseCase
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

@OpenForTesting
class CacheViewModel(private val updateLocalCacheUseCaseUseCase: UpdateLocalCacheUseCaseUseCase) : ViewModel() {

    fun updateLocalCache(newValue: Int) {
        updateLocalCacheUseCaseUseCase.invoke(newValue)
    }

    /**
     * A null from the use case is passed straight through to the caller.
     */
    fun getLastLocalCacheValue(): String? {
        return updateLocalCacheUseCaseUseCase.getLastLocalCacheValue()
    }
}
