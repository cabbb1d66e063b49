/*
 * Contract for network observers: read the current status, and start or stop change callbacks.
 */
package io.dravoza.jericho.bridge

internal interface NetworkObserverInterface {
    val currentNetworkStatus : NetworkStatus
    fun start(callback:(NetworkStatus)->Unit)
    fun stop()
}
