/*
 * Builds the app's analytics trackers for Dagger/Hilt injection. Each of six concrete trackers is
 * bound as a singleton EventTracker under its own qualifier. providesSportEventTracker takes all
 * six and wraps them in a SportEventTracker, which is the only unqualified EventTracker binding
 * here. Code that injects a plain EventTracker therefore reaches every tracker through one call,
 * while a qualified injection reaches just one. TrackerHiltModule pulls this module in through
 * includes.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.common.di.tracking.TrackerConfigurationModule
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration
import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository
import fr.telrobex.francetvsport.arch.domain.review.InAppReviewRulesChecker
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.infrastructure.tracker.adjust.AdjustTracker
import fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet.AtEventTracker
import fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet.AtInternetTrackerProvider
import fr.telrobex.francetvsport.arch.infrastructure.tracker.cmp.CmpTracker
import fr.telrobex.francetvsport.arch.infrastructure.tracker.cmp.DidomiHelper
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.DmpTracker
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.PropertiesExtractor
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.UserAdvertisingIdProvider
import fr.telrobex.francetvsport.arch.infrastructure.tracker.flagship.FlagshipHelper
import fr.telrobex.francetvsport.arch.infrastructure.tracker.flagship.FlagshipTracker
import fr.telrobex.francetvsport.arch.infrastructure.tracker.review.ReviewTracker
import javax.inject.Singleton

@Module
class TrackerBuilderHiltModule {

    /**
     * The list order fixes dispatch order, so AT Internet receives each event first and Flagship
     * last. Adding a tracker means a new qualifier, a new provider below and an entry here. A
     * tracker left out of this list still exists, but it gets no events through the composite.
     */
    @Provides
    @Singleton
    fun providesSportEventTracker(
        @AtInternetEventTracker atInternetTracker: EventTracker,
        @DmpEventTracker dmpTracker: EventTracker,
        @ReviewEventTracker reviewTracker: EventTracker,
        @AdjustEventTracker adjustTracker: EventTracker,
        @CmpEventTracker cmpTracker: EventTracker,
        @FlagshipEventTracker flagshipTracker: EventTracker
    ): EventTracker =
        SportEventTracker(
            listOf(
                atInternetTracker,
                dmpTracker,
                reviewTracker,
                adjustTracker,
                cmpTracker,
                flagshipTracker
            )
        )

    /**
     * The review tracker is built from in-app review storage and rule checks. As a singleton, the
     * same instance serves this qualifier and the composite.
     */
    @Provides
    @Singleton
    @ReviewEventTracker
    fun providesReviewTracker(
        inAppReviewRepository: InAppReviewRepository,
        inAppReviewRulesChecker: InAppReviewRulesChecker,
        coroutineScopeProvider: CoroutineScopeProvider,
        eventBus: EventBus
    ): EventTracker =
        ReviewTracker(
            inAppReviewRepository,
            inAppReviewRulesChecker,
            coroutineScopeProvider,
            eventBus
        )

    /**
     * The DMP tracker gets the application context rather than an activity one, because a
     * singleton outlives any activity it would hold.
     */
    @Provides
    @Singleton
    @DmpEventTracker
    fun providesDmpTracker(
        @ApplicationContext appContext: Context,
        coroutineScopeProvider: CoroutineScopeProvider,
        userAdvertisingIdProvider: UserAdvertisingIdProvider,
        cmpConfiguration: CmpConfiguration,
        propertiesExtractor: PropertiesExtractor
    ): EventTracker =
        DmpTracker(
            appContext,
            coroutineScopeProvider,
            userAdvertisingIdProvider,
            cmpConfiguration,
            propertiesExtractor
        )

    /**
     * The AT Internet tracker shares CmpConfiguration, EventBus and CoroutineScopeProvider with
     * other trackers. Dagger hands each tracker the same instances only if those dependencies are
     * themselves scoped singletons.
     */
    @Provides
    @Singleton
    @AtInternetEventTracker
    fun providesAtInternetTracker(
        atInternetTrackerProvider: AtInternetTrackerProvider,
        trackerConfigurationModule: TrackerConfigurationModule,
        cmpConfiguration: CmpConfiguration,
        userPreferencesRepository: UserPreferencesRepository,
        eventBus: EventBus,
        coroutineScopeProvider: CoroutineScopeProvider,
    ): EventTracker =
        AtEventTracker(
            atInternetTrackerProvider,
            trackerConfigurationModule,
            cmpConfiguration,
            userPreferencesRepository,
            eventBus,
            coroutineScopeProvider
        )

    /**
     * The Adjust tracker takes the application context, and like the AT Internet provider, it also
     * takes TrackerConfigurationModule and CmpConfiguration.
     */
    @Provides
    @Singleton
    @AdjustEventTracker
    fun providesAdjustEventTracker(
        @ApplicationContext context: Context,
        trackerConfigurationModule: TrackerConfigurationModule,
        cmpConfiguration: CmpConfiguration,
        coroutineScopeProvider: CoroutineScopeProvider
    ): EventTracker =
        AdjustTracker(
            context,
            trackerConfigurationModule,
            cmpConfiguration,
            coroutineScopeProvider
        )

    /**
     * The CMP tracker combines DidomiHelper with the EventBus, a dependency it shares with the
     * review and AT Internet trackers.
     */
    @Provides
    @Singleton
    @CmpEventTracker
    fun providesCmpEventTracker(
        coroutineScopeProvider: CoroutineScopeProvider,
        eventBus: EventBus,
        didomiHelper: DidomiHelper
    ): EventTracker =
        CmpTracker(
            coroutineScopeProvider,
            eventBus,
            didomiHelper
        )

    /**
     * The Flagship tracker needs only a coroutine scope provider and FlagshipHelper, and it
     * receives events last in the composite.
     */
    @Provides
    @Singleton
    @FlagshipEventTracker
    fun providesFlagshipTracker(
        coroutineScopeProvider: CoroutineScopeProvider,
        flagshipHelper: FlagshipHelper
    ): EventTracker =
        FlagshipTracker(
            coroutineScopeProvider,
            flagshipHelper
        )
}
