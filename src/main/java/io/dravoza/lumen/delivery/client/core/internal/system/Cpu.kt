/*
 * Describes a CPU by its core count and architecture type.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

/**
 * Represents CPU characteristics.
 */
interface Cpu {
    val coreCount: Int
    val architectureType: String
}
