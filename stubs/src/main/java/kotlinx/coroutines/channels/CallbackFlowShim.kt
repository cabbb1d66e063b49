// Stands in for callbackFlow under the channels package, where the code imports it from.
@file:JvmName("CallbackFlowShim")

package kotlinx.coroutines.channels

import kotlinx.coroutines.flow.Flow

fun <T> callbackFlow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = kotlinx.coroutines.flow.callbackFlow(block)
