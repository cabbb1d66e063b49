package fr.telrobex.francetvsport.arch.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Typed as Flow<Any>, so collectors still need a cast to use the QuiteCustomSnackBarUiEvent values
 * passed through.
 */
class QuiteSnackBarFilterInstanceFlow(
    // upstream -> flow of events to filter
    private val upstream: Flow<Any>
): Flow<Any>  {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // collector -> downstream collector receiving the filtered events
        upstream.collect(
            QuiteSnackBarFilterInstanceCollector(collector)
        )
    }
}
