/*
 * Lets a builder stage run a configuration lambda on T, returning stage V.
 */
package io.dravoza.lumen.delivery.client.core

interface LumenOptionalPipe<T, V> {
    fun options(init: T.() -> Unit): V
}
