/*
 * Works out the device's current network kind as a NetworkStatus and provides the shared base for
 * observers that report changes to it. currentNetworkType picks a lookup by SDK level. On API 21
 * and up it scans each network's capabilities; below that it maps the legacy type of the active
 * network through fromConnectivityManagerType. NetworkObserver runs that lookup afresh on every
 * read, and subclasses route their events through notifyIfChanged, which holds the only shared
 * state, the last reported status.
 */
package io.dravoza.jericho.bridge

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

internal fun ConnectivityManager.currentNetworkType():NetworkStatus =
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) currentNetworkTypeApi21AndHigher()
        else currentNetworkTypeApi20AndBelow();

/**
 * Returns at the first connected network with a known transport, so the order of allNetworks
 * decides which one wins. A connected network without capabilities ends the scan with NONE. A scan
 * that finishes, including one that finds no connected network, yields UNKNOWN.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
private fun ConnectivityManager.currentNetworkTypeApi21AndHigher() : NetworkStatus =
    allNetworks.forEach { network ->
        val networkInfo = getNetworkInfo(network)
        if (networkInfo != null && networkInfo.isConnected) {
            val networkCapabilities = getNetworkCapabilities(network) ?: return@currentNetworkTypeApi21AndHigher NetworkStatus.NONE
            // A connected network with none of the known transports is skipped
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
                    return NetworkStatus.WIFI_ETHERNET

                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                    return NetworkStatus.WIFI_ETHERNET

                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                    return NetworkStatus.CELLULAR
            }
        }
    }.run { NetworkStatus.UNKNOWN }

/**
 * For example, TYPE_MOBILE_HIPRI maps to CELLULAR and TYPE_WIMAX is grouped with Wi-Fi; any other
 * type, such as TYPE_BLUETOOTH, gives UNKNOWN.
 */
internal fun fromConnectivityManagerType(type: Int) = when (type) {
    ConnectivityManager.TYPE_ETHERNET -> NetworkStatus.WIFI_ETHERNET
    ConnectivityManager.TYPE_WIFI -> NetworkStatus.WIFI_ETHERNET
    ConnectivityManager.TYPE_WIMAX -> NetworkStatus.WIFI_ETHERNET
    ConnectivityManager.TYPE_MOBILE -> NetworkStatus.CELLULAR
    ConnectivityManager.TYPE_MOBILE_MMS -> NetworkStatus.CELLULAR
    ConnectivityManager.TYPE_MOBILE_SUPL -> NetworkStatus.CELLULAR
    ConnectivityManager.TYPE_MOBILE_DUN -> NetworkStatus.CELLULAR
    ConnectivityManager.TYPE_MOBILE_HIPRI -> NetworkStatus.CELLULAR
    else -> NetworkStatus.UNKNOWN
}

/**
 * A missing active network, or one that is not connected, gives NONE.
 */
@Suppress("DEPRECATION")
private fun ConnectivityManager.currentNetworkTypeApi20AndBelow() =
        activeNetworkInfo?.run {
            if (isConnected) fromConnectivityManagerType(type)
            else null
        } ?: NetworkStatus.NONE

/**
 * Base of the network observers: the current network, and a callback told only when it changes.
 */
internal abstract class NetworkObserver(context: Context) : NetworkObserverInterface {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Volatile
    private var lastStatus: NetworkStatus? = null

    override val currentNetworkStatus: NetworkStatus
        get() = connectivityManager.currentNetworkType()

    /**
     * lastStatus starts as null, so the first status is always passed on. After that only a status
     * that differs from the previous one reaches the callback. It is not cleared on stop, so a
     * restarted observer does not repeat the last status.
     */
    protected fun notifyIfChanged(status: NetworkStatus, callback: (NetworkStatus) -> Unit) {
        if (status != lastStatus) {
            lastStatus = status
            callback(status)
        }
    }
}
