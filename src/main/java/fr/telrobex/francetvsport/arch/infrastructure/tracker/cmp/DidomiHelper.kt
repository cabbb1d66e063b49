/*
 * Changes the user id known to the Didomi SDK while keeping the current consent choices. Login
 * passes the public id, and logout passes null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.cmp

import io.didomi.sdk.Didomi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DidomiHelper @Inject constructor() {

    fun trackUserId(publicId: String) = refreshUserStatus(Didomi.getInstance(), publicId)
    fun clearTrackingUserId() = refreshUserStatus(Didomi.getInstance(), null)

    /**
     * Resets Didomi to change the user id, then restores the previous
     * consent status for the new user.
     * */
    private fun refreshUserStatus(didomi: Didomi, publicId: String?) {
        // Read before reset() so that setUserStatus below receives the choices held before the
        // reset.
        val userStatus = didomi.userStatus
        didomi.reset()
        // On logout publicId is null, so the user id is set to an empty string.
        didomi.setUser(publicId ?: "")
        didomi.setUserStatus(
            userStatus.purposes.consent.enabled,
            userStatus.purposes.consent.disabled,
            userStatus.purposes.legitimateInterest.enabled,
            userStatus.purposes.legitimateInterest.disabled,
            userStatus.vendors.consent.enabled,
            userStatus.vendors.consent.disabled,
            userStatus.vendors.legitimateInterest.enabled,
            userStatus.vendors.legitimateInterest.disabled
        )
    }
}
