/*
 * Runtime heap figures, the native heap and the GC count, behind one interface.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

internal interface Memory {
    fun gcCount(): Long
    fun maxMemory(): Long
    fun totalMemory(): Long
    fun freeMemory(): Long
    fun nativeHeap(): Long
    fun nativeAllocatedHeap(): Long
}
