// Stands in for the Didomi consent SDK: no notice is shown here; it holds the consent status the person set (none at
// first, so every vendor answers "no choice"), and calls its ready and event listeners.
package io.didomi.sdk

import android.app.Application
import android.os.Handler
import android.os.Looper
import io.didomi.sdk.events.EventListener

class Didomi private constructor() {
    class Consents(val enabled: Set<String> = emptySet(), val disabled: Set<String> = emptySet())
    class Statuses(val consent: Consents = Consents(), val legitimateInterest: Consents = Consents())
    class UserStatus(val purposes: Statuses = Statuses(), val vendors: Statuses = Statuses())

    private var ready = false
    private val readyCallbacks = ArrayList<() -> Unit>()
    private val listeners = ArrayList<EventListener>()
    var userStatus = UserStatus()
        private set
    var user: String? = null
        private set

    fun isReady(): Boolean = ready

    /**
     * The callback is dropped, so it never runs, whereas Didomi calls it when initialization
     * fails.
     */
    fun onError(callback: () -> Unit) = Unit

    fun onReady(callback: () -> Unit) {
        if (ready) callback() else readyCallbacks += callback
    }

    fun addEventListener(listener: EventListener) {
        listeners += listener
    }

    fun initialize(application: Application, apiKey: String, localConfigurationPath: String?, remoteConfigurationUrl: String?,
                   providerId: String?, disableDidomiRemoteConfig: Boolean) {
        // Every argument is ignored and no configuration is loaded; ready callbacks run on the
        // next main-thread turn.
        Handler(Looper.getMainLooper()).post {
            ready = true
            readyCallbacks.toList().also { readyCallbacks.clear() }.forEach { it() }
        }
    }

    /** The screen last asked for ("notice" or "preferences"); nothing is drawn. */
    var shownScreen: String? = null
        private set

    /**
     * Records the request only; Didomi shows the notice when consent is still needed.
     */
    fun setupUI(activity: androidx.fragment.app.FragmentActivity) {
        shownScreen = "notice"
    }

    fun showPreferences(activity: androidx.fragment.app.FragmentActivity) {
        shownScreen = "preferences"
    }

    fun reset() {
        userStatus = UserStatus()
        user = null
    }

    fun setUser(id: String) {
        user = id
    }

    fun setUserStatus(purposesConsentEnabled: Set<String>, purposesConsentDisabled: Set<String>,
                      purposesLIEnabled: Set<String>, purposesLIDisabled: Set<String>,
                      vendorsConsentEnabled: Set<String>, vendorsConsentDisabled: Set<String>,
                      vendorsLIEnabled: Set<String>, vendorsLIDisabled: Set<String>): Boolean {
        userStatus = UserStatus(
            Statuses(Consents(purposesConsentEnabled, purposesConsentDisabled), Consents(purposesLIEnabled, purposesLIDisabled)),
            Statuses(Consents(vendorsConsentEnabled, vendorsConsentDisabled), Consents(vendorsLIEnabled, vendorsLIDisabled))
        )
        listeners.toList().forEach { it.consentChanged(io.didomi.sdk.events.ConsentChangedEvent()) }
        return true
    }

    /** true: consent given, false: refused, null: no choice made for this vendor. */
    fun getUserConsentStatusForVendorAndRequiredPurposes(vendorId: String): Boolean? = when (vendorId) {
        in userStatus.vendors.consent.enabled -> true
        in userStatus.vendors.consent.disabled -> false
        else -> null
    }

    companion object {
        private val didomi by lazy { Didomi() }

        @JvmStatic
        fun getInstance(): Didomi = didomi
    }
}
