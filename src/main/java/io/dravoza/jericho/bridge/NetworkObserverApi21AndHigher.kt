/*
 * Watches network changes on API 21 and up by registering a ConnectivityManager callback and
 * turning each event into a NetworkStatus, which goes through notifyIfChanged. start unregisters
 * any earlier callback before registering a new one, and stop unregisters it. Both are
 * synchronized on the observer, so registration and networkCallback stay in step. The callback
 * keeps its own map from each network it has seen to that network's status, and onLost uses the
 * map to fall back to a remaining network.
 */
package io.dravoza.jericho.bridge

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi

import java.lang.ref.WeakReference

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal class NetworkObserverApi21AndHigher(val context: Context) : NetworkObserver(context) {
    /**
     * Held weakly. If it has been collected, start registers nothing and stop leaves
     * networkCallback set.
     */
    private val weakConnectivityManager: WeakReference<ConnectivityManager>

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    init {
        weakConnectivityManager = WeakReference(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    }

    @Synchronized
    override fun start(callback: (NetworkStatus) -> Unit) {
        unsafeStop()

        weakConnectivityManager.get()?.also {
            val networkCallbackImpl = object : ConnectivityManager.NetworkCallback() {
                // The map keeps insertion order, and an update to a known network does not move
                // it, so lastOrNull gives the most recently added network that is still present.
                private val networks = LinkedHashMap<Network, NetworkStatus>()

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    networkCapabilities.also { nc ->
                        val status = when {
                            // Ethernet or Wi-Fi wins over cellular when a network reports several
                            // transports.
                            nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                    nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                                NetworkStatus.WIFI_ETHERNET

                            nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                                NetworkStatus.CELLULAR

                            else -> NetworkStatus.UNKNOWN
                        }
                        networks[network] = status
                        notifyIfChanged(status, callback)
                    }
                }

                // Losing the last matching network and never finding a match both map to NONE.
                override fun onLost(network: Network) {
                    networks.remove(network)
                    notifyIfChanged(networks.values.lastOrNull() ?: NetworkStatus.NONE, callback)
                }

                override fun onUnavailable() {
                    notifyIfChanged(NetworkStatus.NONE, callback)
                }
            }

            // A matching network must offer internet access and have any one of the three listed
            // transports.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .build()

            it.registerNetworkCallback(request, networkCallbackImpl)
            networkCallback = networkCallbackImpl
        }
    }

    @Synchronized
    override fun stop() {
        unsafeStop()
    }

    /**
     * Takes no lock of its own; both of its callers, start and stop, hold the object lock.
     */
    private fun unsafeStop() {
        weakConnectivityManager.get()?.also { manager ->
            networkCallback?.let {
                manager.unregisterNetworkCallback(it)
                networkCallback = null
            }
        }
    }
}
