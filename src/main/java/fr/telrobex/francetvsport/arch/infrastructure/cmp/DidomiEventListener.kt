/*
 * Bridges the Didomi consent SDK's callbacks into the app. The listener receives notice and
 * preferences events and logs each one under a single tag. For some of these events it also sends
 * a matching tracking event on the EventBus. A consent change instead refreshes CmpConfiguration
 * from the Didomi singleton, and that configuration's opt-in state later feeds the analytics
 * payload attached to the save-choices event. The purpose-level and vendor-level click handlers,
 * and the error handler, only log.
 */
package fr.telrobex.francetvsport.arch.infrastructure.cmp

import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration

import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.NoticeClickMoreInfoEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickVendorAgreeEvent
import io.didomi.sdk.events.PreferencesClickVendorDisagreeEvent
import io.didomi.sdk.events.PreferencesClickVendorSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickViewPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewVendorsEvent
import io.didomi.sdk.events.ShowNoticeEvent

/**
 * Holds no mutable state of its own; each handler logs and then either sends an event to the
 * injected EventBus, updates the injected CmpConfiguration, or does nothing more.
 */
class DidomiEventListener(private val cmpConfiguration: CmpConfiguration, private val eventBus: EventBus) :
    EventListener() {

    override fun consentChanged(event: ConsentChangedEvent) {
        logcat(tag = TAG) { "consentChanged" }
        // setValues runs first so the configuration is refreshed from the current Didomi instance
        // before the vendor logging call; a consent change produces no tracking event on the bus.
        cmpConfiguration.setValues(Didomi.getInstance())
        cmpConfiguration.logVendorsDelayed("onConsentChanged")
    }

    override fun showNotice(event: ShowNoticeEvent) {
        logcat(tag = TAG) { "showNotice" }
        eventBus.produceEvent(EventBus.Event.CmpTrackingEvent.ClickCmpShowNoticeEvent)
    }

    override fun noticeClickAgree(event: NoticeClickAgreeEvent) {
        logcat(tag = TAG) { "noticeClickAgree" }
        eventBus.produceEvent(EventBus.Event.CmpTrackingEvent.ClickCmpAcceptEvent)
    }

    override fun noticeClickDisagree(event: NoticeClickDisagreeEvent) {
        logcat(tag = TAG) { "noticeClickDisagree" }
        eventBus.produceEvent(EventBus.Event.CmpTrackingEvent.ClickCmpDisagreeAndContinueEvent)
    }

    override fun noticeClickMoreInfo(event: NoticeClickMoreInfoEvent) {
        logcat(tag = TAG) { "noticeClickMoreInfo" }

        // One "more info" click produces two bus events, in this order, so subscribers receive the
        // more-info click event before the show-more-info event.
        eventBus.produceEvent(EventBus.Event.CmpTrackingEvent.ClickCmpMoreInfoEvent)
        eventBus.produceEvent(EventBus.Event.CmpTrackingEvent.ClickCmpShowMoreInfoEvent)
    }

    override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {
        logcat(tag = TAG) { "preferencesClickAgreeToAll" }
        eventBus.produceEvent(EventBus.Event.CmpTrackingEvent.ClickCmpAcceptAllEvent)
    }

    override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {
        logcat(tag = TAG) { "preferencesClickDisagreeToAll" }
        eventBus.produceEvent(EventBus.Event.CmpTrackingEvent.ClickCmpRefuseAllEvent)
    }

    override fun preferencesClickViewVendors(event: PreferencesClickViewVendorsEvent) {
        logcat(tag = TAG) { "preferencesClickViewVendors" }
        eventBus.produceEvent(EventBus.Event.CmpTrackingEvent.ClickCmpPartnersEvent)
    }

    override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {
        logcat(tag = TAG) { "preferencesClickSaveChoices" }
        // The payload is built at click time from cmpConfiguration, so it carries whatever opt-in
        // values were last written there, for example by setValues in consentChanged.
        eventBus.produceEvent(EventBus.Event.CmpTrackingEvent.ClickCmpSaveChoicesEvent(getAnalyticsCmp()))
    }

    /**
     * This handler and the vendor and purpose handlers that follow override the SDK callbacks only
     * to log; they send nothing to the bus.
     */
    override fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) {
        logcat(tag = TAG) { "preferencesClickVendorAgree" }
    }

    override fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) {
        logcat(tag = TAG) { "preferencesClickVendorDisagree" }
    }

    override fun preferencesClickVendorSaveChoices(event: PreferencesClickVendorSaveChoicesEvent) {
        logcat(tag = TAG) { "preferencesClickVendorSaveChoices" }
    }

    override fun preferencesClickViewPurposes(event: PreferencesClickViewPurposesEvent) {
        logcat(tag = TAG) { "preferencesClickViewPurposes" }
    }

    /**
     * The event is put into the message through its string form; nothing is rethrown or forwarded,
     * so SDK errors leave no trace beyond the log.
     */
    override fun error(event: ErrorEvent) {
        logcat(tag = TAG) { "error $event" }
    }

    override fun preferencesClickAgreeToAllPurposes(event: PreferencesClickAgreeToAllPurposesEvent) {
        logcat(tag = TAG) { "preferencesClickAgreeToAllPurposes" }
    }

    override fun preferencesClickDisagreeToAllPurposes(event: PreferencesClickDisagreeToAllPurposesEvent) {
        logcat(tag = TAG) { "preferencesClickDisagreeToAllPurposes" }
    }

    override fun preferencesClickAgreeToAllVendors(event: PreferencesClickAgreeToAllVendorsEvent) {
        logcat(tag = TAG) { "preferencesClickAgreeToAllVendors" }
    }

    override fun preferencesClickDisagreeToAllVendors(event: PreferencesClickDisagreeToAllVendorsEvent) {
        logcat(tag = TAG) { "preferencesClickDisagreeToAllVendors" }
    }

    /**
     * Maps two consent categories to booleans: each flag is the isOptIn of that setting's current
     * value, read again on every call, so two calls can differ if the configuration changed in
     * between.
     */
    private fun getAnalyticsCmp() = EventBus.Event.CmpAnalytics(
        audienceMeasurement = cmpConfiguration.audienceMeasurement.value.isOptIn,
        targetedAdvertising = cmpConfiguration.targetedAdvertising.value.isOptIn,
    )

    private companion object {
        // One tag is shared by every log line from this listener, so all its callbacks can be
        // filtered together.
        private const val TAG = "Didomi Callback"
    }
}
