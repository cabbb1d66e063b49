/*
 * Bridges domain tracking events to the AT Internet SDK. On construction it configures the shared
 * tracker and keeps the SDK privacy mode in step with the CMP status and the user's preference. It
 * also forwards consent-banner clicks from the event bus through mapToAtEvent and sendEvent.
 * sendEvent finds the first AtEvent entry whose class the event extends, and that entry writes to
 * the tracker. Configuration and every send run while holding the tracker's monitor, so calls from
 * different threads do not interleave on it.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet

import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.tracking.CmpClickEvent
import fr.telrobex.francetvsport.arch.domain.tracking.CmpClickMetaData
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Privacy
import com.atinternet.tracker.Tracker
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.common.di.tracking.TrackerConfigurationModule
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration
import fr.telrobex.francetvsport.arch.domain.cmp.CmpStatus
import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository
import fr.telrobex.francetvsport.arch.domain.tracking.ClickEvent
import fr.telrobex.francetvsport.arch.domain.tracking.DeviceType
import fr.telrobex.francetvsport.arch.domain.tracking.Environment
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.domain.tracking.EventTrackerConfiguration
import fr.telrobex.francetvsport.arch.domain.tracking.LiveSubscriptionPushOpenedEvent
import fr.telrobex.francetvsport.arch.domain.tracking.MVEvent
import fr.telrobex.francetvsport.arch.domain.tracking.PushOpenedEvent
import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.domain.tracking.TrackingEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserLoginOrSignupEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserLogoutEvent
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Maps each bus-side consent click to its tracking counterpart. The when has no else branch, so a
 * new CmpTrackingEvent subtype will not compile until it gets a branch here. For save-choices, the
 * two analytics booleans become "accepter" or "refuser": audienceMeasurement true with
 * targetedAdvertising false gives accepter, refuser. Social sharing and personalisation are always
 * sent as "accepter".
 */
internal fun EventBus.Event.CmpTrackingEvent.mapToAtEvent(): CmpClickEvent =
    when (this) {
        EventBus.Event.CmpTrackingEvent.ClickCmpAcceptAllEvent -> CmpClickEvent.ClickCmpAcceptAllEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpAcceptEvent -> CmpClickEvent.ClickCmpAcceptEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpDisagreeAndContinueEvent -> CmpClickEvent.ClickCmpDisagreeAndContinueEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpMoreInfoEvent -> CmpClickEvent.ClickCmpMoreInfoEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpShowMoreInfoEvent -> CmpClickEvent.ClickCmpShowMoreInfoEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpPartnersEvent -> CmpClickEvent.ClickCmpPartnersEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpRefuseAllEvent -> CmpClickEvent.ClickCmpRefuseAllEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpShowNoticeEvent -> CmpClickEvent.ClickCmpShowNoticeEvent
        is EventBus.Event.CmpTrackingEvent.ClickCmpSaveChoicesEvent -> CmpClickEvent.ClickCmpSaveChoicesEvent(
            CmpClickMetaData(
                choixMesureAudience = if (cmpAnalytics.audienceMeasurement) "accepter" else "refuser",
                choixPubliciteCiblee = if (cmpAnalytics.targetedAdvertising) "accepter" else "refuser",
                choixPartageRs = "accepter",
                choixPersonnalisation = "accepter"
            )
        )
    }

/**
 * Acts as its own CoroutineScope on the context from provideAppCoroutineContext. The flows
 * launched in init therefore run for as long as that context does.
 */
class AtEventTracker @Inject constructor(
    val atInternetTrackerProvider: AtInternetTrackerProvider,
    trackerConfigurationModule: TrackerConfigurationModule,
    private val cmpConfiguration: CmpConfiguration,
    private val userPreferencesRepository: UserPreferencesRepository,
    eventBus: EventBus,
    coroutineScopeProvider: CoroutineScopeProvider
) : EventTracker, CoroutineScope {

    /**
     * This property, atInternetTracker and eventTrackerConfiguration must stay above init, which
     * reads all three. Initialisers run top to bottom, so moving one of them below init would
     * leave it null when init runs.
     */
    override val coroutineContext: CoroutineContext = coroutineScopeProvider.provideAppCoroutineContext()

    /**
     * Fetched once from the provider; this same instance is configured in init and handed to every
     * AtEvent handler.
     */
    val atInternetTracker: Tracker = atInternetTrackerProvider.provideAtInternet()

    private val eventTrackerConfiguration = trackerConfigurationModule.eventTrackerConfiguration

    init {
        // lock on the tracker to be thread safe
        synchronized(atInternetTracker) {
            // The site id and log settings come from buildConfMap. The lock taken here is the same
            // one sendEvent takes.
            atInternetTracker.setConfig(buildConfMap(eventTrackerConfiguration), {})
        }
        updateTrackerPrivacySetting()
        // Only CmpTrackingEvent items are taken from the one-shot stream. Each is mapped and then
        // sent through sendEvent, so it goes through the same entry lookup as any other event.
        eventBus.oneShotEventStream
            .filterIsInstance<EventBus.Event.CmpTrackingEvent>()
            .onEach { sendEvent(it.mapToAtEvent()) }
            .launchIn(this)
    }

    /**
     * Recomputes the SDK privacy mode each time either the CMP status or the user's
     * hybrid-tracking preference emits, once both have emitted at least once. It then writes the
     * chosen status back to cmpConfiguration.
     */
    private fun updateTrackerPrivacySetting() {
        cmpConfiguration
            .atSdkCmpStatus
            .combine(userPreferencesRepository.isATHybridTrackingAllowed()) { cmpStatus, isAtTrackingAllowedByUser ->
                Timber.tag("CmpConfiguration").d("atSdkStatus: received $cmpStatus")
                // Opt-in needs both the user's permission and an opt-in CMP status.
                if (isAtTrackingAllowedByUser && cmpStatus.isOptIn) {
                    Privacy.setVisitorOptIn()
                    cmpConfiguration.updateAtSdkCmpStatusValue(CmpStatus.OPT_IN)
                } else if (isAtTrackingAllowedByUser && cmpStatus.isExempted or cmpStatus.isOptOut)  {
                    Privacy.setVisitorMode(Privacy.VisitorMode.Exempt)
                    // Parameters still sent for exempted visitors
                    Privacy.extendIncludeBufferForVisitorMode("Exempt", "s2", "pclick", "s2click", "xtor", "xto", "roinbh", "stc/nom_programme", "stc/titre_video", "stc/type_video", "stc/page_provenance", "stc/position_vignette", "stc/zone_provenance", "stc/date_diffusion", "x2", "x3", "x4", "x6", "x8", "x10", "r", "hl", "re", "lng", "jv", "medium", "vrn")
                    cmpConfiguration.updateAtSdkCmpStatusValue(CmpStatus.EXEMPTED)
                } else {
                    // Reached when the user disallows tracking, or when the status is none of
                    // opt-in, exempted or opt-out.
                    Privacy.setVisitorOptOut()
                    cmpConfiguration.updateAtSdkCmpStatusValue(CmpStatus.OPT_OUT)
                }
                // The pair is only logged below; the privacy change itself happens above, as a
                // side effect inside combine.
                isAtTrackingAllowedByUser to cmpStatus
            }
            .onEach { Timber.tag("CmpConfiguration").d("atSdkStatus: received $it") }
            .launchIn(this)
    }

    /**
     * Builds the map passed to setConfig: a site id chosen by device and environment, secure hits
     * turned on, and fixed log and logSSL values.
     */
    private fun buildConfMap(
        eventTrackerConfiguration: EventTrackerConfiguration
    ): HashMap<String, Any> = hashMapOf(
        "site" to getSiteId(
            eventTrackerConfiguration.deviceType,
            eventTrackerConfiguration.environment
        ),
        "secure" to true,
        "log" to "logc238",
        "logSSL" to "logs1238"
    )

    /**
     * Picks the site id for the device/environment pair. Any pair other than the four listed
     * throws IllegalStateException, which surfaces from the constructor because init reaches this
     * through buildConfMap.
     */
    private fun getSiteId(deviceType: DeviceType, environment: Environment): String = when (deviceType to environment) {
        DeviceType.SMARTPHONE to Environment.PROD -> "YOUR_AT_SITE_ID_SMARTPHONE_PROD"
        DeviceType.SMARTPHONE to Environment.PREPROD -> "YOUR_AT_SITE_ID_SMARTPHONE_PREPROD"
        DeviceType.TABLET to Environment.PROD -> "YOUR_AT_SITE_ID_TABLET_PROD"
        DeviceType.TABLET to Environment.PREPROD -> "YOUR_AT_SITE_ID_TABLET_PREPROD"
        else -> throw IllegalStateException("should not happen")
    }

    /**
     * Holds the tracker's lock for the whole dispatch, so one handler's setParam and dispatch
     * sequence cannot interleave with another thread's event. The runtime class, not the declared
     * type, drives the lookup.
     */
    override fun sendEvent(event: TrackingEvent) {
        synchronized(atInternetTracker) {
            AtEvent.sendEvent(event.javaClass.kotlin, atInternetTracker, event)
        }
    }

    /**
     * Each entry pairs a tracked event class with the code that sends it. Entries are also
     * functions of (tracker, event), so the lookup can call the matched entry directly.
     */
    private enum class AtEvent(val eventClass: KClass<out TrackingEvent>) : (Tracker, TrackingEvent) -> Unit {
        SCREEN_VIEW_EVENT(ScreenViewEvent::class) {
            override fun invoke(atInternetTracker: Tracker, event: TrackingEvent) =
                AtScreen.sendScreenViewEventAt(atInternetTracker, event as ScreenViewEvent)
        },
        CLICK_EVENT(ClickEvent::class) {
            override fun invoke(atInternetTracker: Tracker, event: TrackingEvent) =
                AtClickEvent.sendClickEventAt(atInternetTracker, event as ClickEvent)
        },
        CMP_CLICK_EVENT(CmpClickEvent::class) {
            override fun invoke(atInternetTracker: Tracker, event: TrackingEvent) =
                AtCmpClickEvent.sendClickEventAt(atInternetTracker, event as CmpClickEvent)
        },
        /**
         * Push hits set p and xto on the tracker itself and then dispatch, instead of building a
         * screen or gesture object.
         */
        PUSH_OPENED_EVENT(PushOpenedEvent::class) {
            override fun invoke(atInternetTracker: Tracker, event: TrackingEvent) {
                val paramsString = AtPushEvent.createPushEventParamsAt(event as PushOpenedEvent)
                atInternetTracker.setParam("p", "Push-notification")
                atInternetTracker.setParam("xto", paramsString)
                atInternetTracker.dispatch()
            }
        },
        LIVE_SUBSCRIPTION_PUSH_OPENED_EVENT(LiveSubscriptionPushOpenedEvent::class) {
            override fun invoke(atInternetTracker: Tracker, event: TrackingEvent) {
                val paramsString = AtPushEvent.createPushLiveSubscriptionEventToParamsAt(event as LiveSubscriptionPushOpenedEvent)
                atInternetTracker.setParam("p", "Push-notification")
                atInternetTracker.setParam("xto", paramsString)
                atInternetTracker.dispatch()
            }
        },
        /**
         * Sets the identified visitor on the SDK default tracker, using the same call
         * AtInternetTrackerProvider makes; nothing is dispatched.
         */
        SAVE_USER_ID_EVENT(UserLoginOrSignupEvent::class) {
            override fun invoke(atInternetTracker: Tracker, event: TrackingEvent) {
                ATInternet.getInstance().defaultTracker.IdentifiedVisitor().set((event as UserLoginOrSignupEvent).idUser)
            }
        },
        CLEAR_USER_ID_EVENT(UserLogoutEvent::class) {
            override fun invoke(atInternetTracker: Tracker, event: TrackingEvent) {
                ATInternet.getInstance().defaultTracker.IdentifiedVisitor().unset()
            }
        },
        /**
         * MVEvent is matched here so it is dropped, and nothing is sent for it.
         */
        MV_EVENT(MVEvent::class) {
            override fun invoke(atInternetTracker: Tracker, event: TrackingEvent) = Unit
        },
        /**
         * Fallback run when no entry matches; it does nothing.
         */
        IGNORED_EVENT(Nothing::class) {
            override fun invoke(atInternetTracker: Tracker, event: TrackingEvent) = Unit
        };

        abstract override fun invoke(atInternetTracker: Tracker, event: TrackingEvent)

        companion object {
            // Scans the entries in declaration order and runs the first whose eventClass equals or
            // is a supertype of the event's class. When an event class fits several entries, the
            // earlier one wins. With no match, IGNORED_EVENT runs and nothing is sent.
            fun sendEvent(eventClass: KClass<out TrackingEvent>, atInternetTracker: Tracker, event: TrackingEvent) {
                values().firstOrNull { eventClass.isSubclassOf(it.eventClass) }
                    ?.invoke(atInternetTracker, event)
                    ?: IGNORED_EVENT(atInternetTracker, event)
            }
        }
    }
}
