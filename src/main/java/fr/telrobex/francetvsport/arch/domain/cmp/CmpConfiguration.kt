/*
 * Holds a consent status for each third-party SDK vendor as a StateFlow and exposes those flows
 * through HasSdksCmpStatus. setValues asks the Didomi SDK about each vendor and writes OPT_IN,
 * OPT_OUT or EXEMPTED into that vendor's flow. updateAtSdkCmpStatusValue sets the AT entry alone.
 * The flows live on enum constants, so every CmpConfiguration instance and the enum companion
 * share the same state. logVendorsDelayed launches a coroutine that logs all the statuses after a
 * pause.
 */
package fr.telrobex.francetvsport.arch.domain.cmp

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import io.didomi.sdk.Didomi
import java.time.Duration
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Delegating to DidomiVendor.Companion makes each interface property return the matching enum
 * constant's own flow instance.
 */
class CmpConfiguration @Inject constructor(coroutineScopeProvider: CoroutineScopeProvider) :
    CoroutineScope, HasSdksCmpStatus by DidomiVendor.Companion {

    /**
     * Coroutines started by logVendorsDelayed run in the app-level context supplied by the
     * provider.
     */
    override val coroutineContext: CoroutineContext =
        coroutineScopeProvider.provideAppCoroutineContext()

    fun setValues(instance: Didomi) {
        DidomiVendor.setCmpStatusValues(instance)
    }

    fun updateAtSdkCmpStatusValue(cmpStatus: CmpStatus) {
        // Only the AT flow changes, and a later setValues call overwrites it with the value from
        // Didomi.
        DidomiVendor.AT.cmpStatus.value = cmpStatus
    }

    /**
     * Statuses are read when the delay ends, not when the method is called; the default of one
     * second becomes 1000 ms.
     */
    fun logVendorsDelayed(actionName: String, delay: Duration = Duration.ofSeconds(1)) {
        launch {
            delay(delay.toMillis())
            logcat(Priority.I) { "Didomi consents: ****called when $actionName****<Didomi>" }
            DidomiVendor.values().forEach {
                logcat(Priority.I) { "Didomi consents: ${it.name} : ${it.cmpStatus.value}" }
            }
            logcat(Priority.I) { "Didomi consents: ********</Didomi>" }
        }
    }

    /**
     * Each vendor starts as EXEMPTED except AT, which starts as OPT_IN, until setCmpStatusValues
     * runs.
     */
    enum class DidomiVendor(
        val id: String,
        val cmpStatus: MutableStateFlow<CmpStatus> = MutableStateFlow(CmpStatus.EXEMPTED)
    ) {
        AT(
            id = "c:atinterne-4fzqqK78",
            cmpStatus = MutableStateFlow(CmpStatus.OPT_IN)
        ),
        ADJUST(id = "c:adjust-aCKP22Z7"),
        AIRSHIP(id = "c:urbanairs-fEb6DV9y"),
        USABILLA(id = "c:usabilla-cgfjYnqL"),
        ESTAT(id = "c:estat-ZZqe6A8c"),
        FREEWHEEL(id = "285"),
        YOUBORA(id = "c:youbora-ParxjGGA"),
        DMP(id = "c:mediarithm-Ktpf47RZ"),
        AUDIENCE_MEASUREMENT(id = "mesureda-dJLFcmdp"),
        TARGETED_ADVERTISING(id = "cookies");

        companion object : HasSdksCmpStatus {

            fun setCmpStatusValues(didomiInstance: Didomi) {
                values().forEach { setCmpStatusValue(it, didomiInstance) }
            }

            private fun setCmpStatusValue(didomiVendor: DidomiVendor, didomi: Didomi) {
                didomiVendor.cmpStatus.value = getCmpStatus(didomi, didomiVendor.id)
            }

            /**
             * The nullable Boolean from Didomi maps exhaustively: true gives OPT_IN, false gives
             * OPT_OUT and null gives EXEMPTED.
             */
            private fun getCmpStatus(didomi: Didomi, didomiVendorId: String): CmpStatus {
                return when (didomi.getUserConsentStatusForVendorAndRequiredPurposes(
                    didomiVendorId
                )) {
                    true -> CmpStatus.OPT_IN
                    false -> CmpStatus.OPT_OUT
                    null -> CmpStatus.EXEMPTED
                }
            }

            /**
             * These getters return the enum's MutableStateFlow typed as StateFlow, so callers of
             * the interface get only the read-only type.
             */
            override val adjustCmpStatus get() = ADJUST.cmpStatus

            override val airshipCmpStatus get() = AIRSHIP.cmpStatus

            override val atSdkCmpStatus get() = AT.cmpStatus

            override val usabillaCmpStatus get() = USABILLA.cmpStatus

            override val youboraCmpStatus get() = YOUBORA.cmpStatus

            override val freewheelCmpStatus get() = FREEWHEEL.cmpStatus

            override val estatCmpStatus get() = ESTAT.cmpStatus

            override val dmpCmpStatus get() = DMP.cmpStatus

            override val audienceMeasurement get() = AUDIENCE_MEASUREMENT.cmpStatus

            override val targetedAdvertising get() = TARGETED_ADVERTISING.cmpStatus

        }
    }
}
