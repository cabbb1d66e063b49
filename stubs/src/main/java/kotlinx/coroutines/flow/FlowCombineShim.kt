// Stands in for kotlinx.coroutines' JVM name "flowCombine" of combine(), which the code imports as a Kotlin name.
@file:JvmName("FlowCombineShim")

package kotlinx.coroutines.flow

fun <T1, T2, R> flowCombine(flow: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
    combine(flow, flow2, transform)

@JvmName("flowCombineWith")
fun <T1, T2, R> Flow<T1>.flowCombine(flow: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
    combine(this, flow, transform)
