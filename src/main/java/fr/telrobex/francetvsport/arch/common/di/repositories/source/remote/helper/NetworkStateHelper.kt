/*
 * Answers whether the device's active network advertises internet access, returning false at the
 * first missing piece: no connectivity service, or no capabilities for the active network.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject

/**
 * Tells whether the device has a network that reaches the internet.
 */
class NetworkStateHelper @Inject constructor() {
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return false
        // A null activeNetwork yields null capabilities, so having no network at all also ends
        // here with false.
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
