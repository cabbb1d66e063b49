/*
 * Wraps a downstream collector and forwards only QuiteCustomSnackBarUiEvent instances, discarding
 * anything else; QuiteSnackBarFilterInstanceFlow puts it around an upstream of Any.
 */
package fr.telrobex.francetvsport.arch.presentation.base

import fr.telrobex.francetvsport.arch.presentation.util.CustomSnackBarNotifierHandler
import kotlinx.coroutines.flow.FlowCollector

class QuiteSnackBarFilterInstanceCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    /**
     * The type check runs on each value at runtime, so T can be a broad type such as Any.
     */
    override suspend fun emit(value: T) {
        // only QuiteCustomSnackBarUiEvent instances go through
        if (value is CustomSnackBarNotifierHandler.QuiteCustomSnackBarUiEvent) {
            // forward the value
            downstream.emit(value)
        }
    }
}
