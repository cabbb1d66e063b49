/*
 * Listener told each new state, typed X by the implementer.
 */
package io.dravoza.lumen.delivery.client.core

interface LumenSdkStateListener<X> {
    fun onNewState(newState: X)
}
