/*
 * Merges five flows into one. Each source's upstream work runs on the given dispatcher, and the
 * transform runs where the result is collected.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/**
 * Nothing is emitted until all five flows have emitted once; after that, any new value reruns
 * transform with the latest values of the other four.
 */
object FlowExt {

    /**
     * Combines five flows, each one collected on the given dispatcher.
     */
    fun <T1, T2, T3, T4, T5, R> combineOn(
        dispatcher: CoroutineDispatcher,
        flow1: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        flow4: Flow<T4>,
        flow5: Flow<T5>,
        transform: (T1, T2, T3, T4, T5) -> R
    ): Flow<R> = combine(
        flow1.flowOn(dispatcher),
        flow2.flowOn(dispatcher),
        flow3.flowOn(dispatcher),
        flow4.flowOn(dispatcher),
        flow5.flowOn(dispatcher)
    ) { value1, value2, value3, value4, value5 -> transform(value1, value2, value3, value4, value5) }
}
