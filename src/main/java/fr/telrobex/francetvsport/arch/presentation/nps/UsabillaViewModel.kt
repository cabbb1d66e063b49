/*
 * Exposes a suspend call that runs the counter-increment use case once per call and keeps no state
 * of its own.
 */
package fr.telrobex.francetvsport.arch.presentation.nps

import androidx.lifecycle.ViewModel

import fr.telrobex.francetvsport.arch.domain.usecases.nps.IncrementUsabillaCounterUseCase
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

@OpenForTesting
class UsabillaViewModel @Inject constructor(private val useCase: IncrementUsabillaCounterUseCase): ViewModel() {

    suspend fun incrementNpsCounter() {
        useCase()
    }
}
