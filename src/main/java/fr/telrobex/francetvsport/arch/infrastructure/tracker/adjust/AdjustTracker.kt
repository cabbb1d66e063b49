/*
 * Connects the app's tracking events to the Adjust SDK and to the Urban Airship named user. At
 * construction the SDK is started disabled, and a collector on the consent flow `adjustCmpStatus`
 * turns it on or off. `sendEvent` then checks the flow's current value and passes opted-in events
 * to the `AdjustEvent` enum. That enum picks one entry by the event's runtime class. Each entry
 * either tracks an Adjust event by token or sets or clears the named user id.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.adjust

import android.app.Application
import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.urbanairship.UAirship

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.common.di.tracking.TrackerConfigurationModule
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration
import fr.telrobex.francetvsport.arch.domain.cmp.CmpStatus
import fr.telrobex.francetvsport.arch.domain.tracking.ArticleOpenedEvent
import fr.telrobex.francetvsport.arch.domain.tracking.Environment
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.domain.tracking.EventTrackerConfiguration
import fr.telrobex.francetvsport.arch.domain.tracking.TrackingEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserLoginOrSignupEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserLogoutEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserSignedInWithSuccessEvent
import fr.telrobex.francetvsport.arch.domain.tracking.UserSignedUpWithSuccessEvent
import fr.telrobex.francetvsport.arch.domain.tracking.VideoStartedEvent

import javax.inject.Inject

import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

import kotlin.coroutines.CoroutineContext

/**
 * One instance both tracks events and acts as its own coroutine scope, so the consent collector
 * lives as long as the app-provided context.
 */
class AdjustTracker @Inject constructor(
    @ApplicationContext context: Context,
    trackerConfigurationModule: TrackerConfigurationModule,
    private val cmpConfiguration: CmpConfiguration,
    coroutineScopeProvider: CoroutineScopeProvider,
) : EventTracker, CoroutineScope {

    /**
     * Read once here; only the environment is used, when the SDK is configured.
     */
    private val config = trackerConfigurationModule.eventTrackerConfiguration

    override val coroutineContext: CoroutineContext = coroutineScopeProvider.provideAppCoroutineContext()

    /**
     * The SDK is set up before the consent collector starts, so any enable or disable it applies
     * acts on a configured instance.
     */
    init {
        initializeAdjust(context, config)
        (context as Application).registerActivityLifecycleCallbacks()
        // Starts collecting the consent stream in this scope. Each emitted status is logged and
        // mapped to the SDK's enabled flag.
        cmpConfiguration.adjustCmpStatus.onEach {
            Timber.tag("CmpConfiguration").d("adjustSdkStatus: received $it")
            // Any status not listed leaves the flag as it was, which at startup is disabled.
            when (it) {
                CmpStatus.OPT_IN -> Adjust.setEnabled(true)
                CmpStatus.OPT_OUT -> Adjust.setEnabled(false)
                // TODO do we need to stop sending events ?
                CmpStatus.EXEMPTED -> Adjust.setEnabled(false)
                else -> Unit
            }
        }.launchIn(this)
    }

    private fun initializeAdjust(context: Context, config: EventTrackerConfiguration) {
        Adjust.getDefaultInstance().apply {
            // Nothing reaches Adjust until an OPT_IN status is collected.
            setEnabled(false) // disabled by default, will be enabled only by adjustSdkStatus
            onCreate(
                AdjustConfig(
                    context,
                    "YOUR_ADJUST_APP_TOKEN",
                    config.environment.toAdjustConfigEnv(),
                ),
            )
            // Marks the SDK as resumed right after creation, before the lifecycle callbacks below
            // are registered.
            onResume()
        }
    }

    private fun Application.registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(AdjustActivityLifecycleCallbacks)
    }

    override fun sendEvent(event: TrackingEvent) {
        // This checks the current consent value at call time, separately from the SDK flag. So the
        // Urban Airship id entries are also skipped without opt-in.
        if (cmpConfiguration.adjustCmpStatus.value.isOptIn) {
            AdjustEvent.sendEvent(event::class, event)
        }
    }

    /**
     * The `when` covers both environments, so adding an Environment entry makes this fail to
     * compile until it is mapped.
     */
    private fun Environment.toAdjustConfigEnv() = when (this) {
        Environment.PROD -> AdjustConfig.ENVIRONMENT_PRODUCTION
        Environment.PREPROD -> AdjustConfig.ENVIRONMENT_SANDBOX
    }

    /**
     * Each entry pairs a TrackingEvent class with the action run for it. Entries are searched in
     * declaration order.
     */
    @Suppress("EnumEntryName")
    private enum class AdjustEvent(
        val eventClass: KClass<out TrackingEvent>,
    ) : (TrackingEvent) -> Unit {

        VIDEO_VOD_STARTED_EVENT(VideoStartedEvent.VideoVodStartedEvent::class) {
            override fun invoke(p1: TrackingEvent) {
                Adjust.trackEvent(com.adjust.sdk.AdjustEvent(VIDEO_VOD_EVENT_TOKEN))
            }
        },

        VIDEO_LIVE_STARTED_EVENT(VideoStartedEvent.VideoLiveStartedEvent::class) {
            override fun invoke(p1: TrackingEvent) {
                Adjust.trackEvent(com.adjust.sdk.AdjustEvent(VIDEO_LIVE_EVENT_TOKEN))
            }
        },

        VIDEO_ANY_STARTED_EVENT(VideoStartedEvent.VideoAnyStartedEvent::class) {
            override fun invoke(p1: TrackingEvent) {
                Adjust.trackEvent(com.adjust.sdk.AdjustEvent(VIDEO_TOTAL_EVENT_TOKEN))
            }
        },

        ARTICLE_OPENED_EVENT(ArticleOpenedEvent::class) {
            override fun invoke(p1: TrackingEvent) {
                Adjust.trackEvent(com.adjust.sdk.AdjustEvent(ARTICLE_EVENT_TOKEN))
            }
        },

        USER_SIGNED_IN_WITH_SUCCESS_EVENT(UserSignedInWithSuccessEvent::class) {
            override fun invoke(p1: TrackingEvent) {
                Adjust.trackEvent(com.adjust.sdk.AdjustEvent(USER_LOGGED_IN_EVENT_TOKEN))
            }
        },

        USER_SIGNED_UP_WITH_SUCCESS_EVENT(UserSignedUpWithSuccessEvent::class) {
            override fun invoke(p1: TrackingEvent) {
                Adjust.trackEvent(com.adjust.sdk.AdjustEvent(USER_SIGNED_UP_EVENT_TOKEN))
            }
        },

        SAVE_USER_ID_EVENT(UserLoginOrSignupEvent::class) {
            override fun invoke(p1: TrackingEvent) {
                // The cast holds because this entry is only picked for UserLoginOrSignupEvent or
                // its subclasses.
                UAirship.shared().namedUser.id = (p1 as UserLoginOrSignupEvent).idUser
            }
        },

        CLEAR_USER_ID_EVENT(UserLogoutEvent::class) {
            override fun invoke(p1: TrackingEvent) {
                UAirship.shared().namedUser.id = null
            }
        },

        /**
         * No TrackingEvent type is a subclass of Nothing, so this entry never matches. It is
         * reached only through the `?:` fallback in sendEvent.
         */
        IGNORED_EVENT(Nothing::class) {
            override fun invoke(p1: TrackingEvent) {
                Unit
            }
        }
        ;

        companion object {

            private const val VIDEO_VOD_EVENT_TOKEN = "t0ks5u"

            private const val VIDEO_LIVE_EVENT_TOKEN = "wh7vk1"

            private const val VIDEO_TOTAL_EVENT_TOKEN = "tfpybw"

            private const val ARTICLE_EVENT_TOKEN = "s1e90a"

            private const val USER_LOGGED_IN_EVENT_TOKEN = "4zmdwx"

            private const val USER_SIGNED_UP_EVENT_TOKEN = "7oz4v6"

            /**
             * Runs the first entry whose class is the event's class or a supertype of it. For
             * example, an ArticleOpenedEvent matches ARTICLE_OPENED_EVENT and tracks one Adjust
             * event. A type that extends both UserSignedInWithSuccessEvent and
             * UserLoginOrSignupEvent would run only the sign-in entry, because it is declared
             * earlier. Unmatched events fall back to IGNORED_EVENT and do nothing.
             */
            fun sendEvent(eventClass: KClass<out TrackingEvent>, event: TrackingEvent) {
                with(values()) {
                    firstOrNull { eventClass.isSubclassOf(it.eventClass) }
                        ?: IGNORED_EVENT
                }.invoke(event)
            }
        }
    }
}
