/*
 * Maps the app's CmpStatus to the consent types that the player trackers expect. FreeWheel
 * receives the stored IAB TCF string together with an opt-in or opt-out switch. The general
 * mapping is one-to-one. The eStat and Youbora variants turn OPT_OUT into EXEMPTED, so those
 * trackers end up either enabled or exempted and never disabled. The cast payload nests both
 * tracker statuses under a consent key, next to a sender tag.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import android.app.Application

import androidx.preference.PreferenceManager

import fr.telrobex.francetvsport.arch.domain.cmp.CmpStatus
import fr.telrobex.player.tracking.consent.FreeWheelConsent
import fr.telrobex.player.tracking.consent.FtvConsent.ConsentState
import fr.telrobex.player.tracking.consent.FtvConsent.ConsentSwitch

object FtvConsentHelper {
    /**
     * Builds the FreeWheel consent from the stored TCF string.
     * The consent switch is OPT_IN only for OPT_IN; any other status, exemption included, gives OPT_OUT.
    **/
    fun getFreewheelConsentString(application: Application, cmpStatus: CmpStatus): FreeWheelConsent {
        // Reads the default shared preferences, and returns an empty string when the key is
        // absent.
        val consent = PreferenceManager.getDefaultSharedPreferences(application)
            .getString("IABTCF_TCString", "")

        val cs = when (cmpStatus) {
            CmpStatus.OPT_IN -> ConsentSwitch.OPT_IN
            else -> ConsentSwitch.OPT_OUT
        }

        return FreeWheelConsent(consent, cs)
    }

    /**
     * The when has no else, so adding a CmpStatus value forces this mapping to be updated before
     * it compiles.
     */
    fun transformCmpStatusToFtvConsent(cmpStatus: CmpStatus): ConsentState =
        when (cmpStatus) {
            CmpStatus.OPT_IN -> ConsentState.ENABLED
            CmpStatus.OPT_OUT -> ConsentState.DISABLED
            CmpStatus.EXEMPTED -> ConsentState.EXEMPTED
        }

    fun transformCmpStatusToFtvConsentForEStat(cmpStatus: CmpStatus): ConsentState =
        transformCMPStatusForExemptedTracker(cmpStatus)

    fun transformCmpStatusToFtvConsentForYoubora(cmpStatus: CmpStatus): ConsentState =
        transformCMPStatusForExemptedTracker(cmpStatus)

    private fun transformCMPStatusForExemptedTracker(cmpStatus: CmpStatus): ConsentState =
        when (cmpStatus) {
            CmpStatus.OPT_IN -> ConsentState.ENABLED
            // For these trackers, an opt-out still yields EXEMPTED rather than DISABLED.
            CmpStatus.OPT_OUT -> ConsentState.EXEMPTED
            CmpStatus.EXEMPTED -> ConsentState.EXEMPTED
        }

    /**
     * The npaw entry carries the Youbora status and the estat entry carries the eStat status, each
     * formatted by toStringFormatted.
     */
    fun transformCmpStatusToCastFtvConsent(
        estatCmpStatus: CmpStatus,
        youboraCmpStatus: CmpStatus
    ): Map<String, Any> =
        mapOf(
            "sender" to "app",
            "consent" to mapOf(
                "npaw" to youboraCmpStatus.toStringFormatted(),
                "estat" to estatCmpStatus.toStringFormatted(),
            )
        )
}
