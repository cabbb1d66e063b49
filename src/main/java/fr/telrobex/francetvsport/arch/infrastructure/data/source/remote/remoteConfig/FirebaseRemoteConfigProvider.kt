/*
 * Returns the FirebaseRemoteConfig instance of the default Firebase app, so callers can receive it
 * through injection.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

class FirebaseRemoteConfigProvider @Inject constructor() {
    fun provide(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }
}
