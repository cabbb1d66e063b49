/*
 * Last pipe step: takes the manifest URL and returns the built T.
 */
package io.dravoza.lumen.delivery.client.core

interface LumenPipeFinisher<T> {
    fun build(manifestUrl: String): T
}
