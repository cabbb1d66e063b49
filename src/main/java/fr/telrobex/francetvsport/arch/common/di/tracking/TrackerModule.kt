/*
 * Builds and holds the app's event trackers, and merges four of them into one SportEventTracker
 * that EventTrackerModule wraps. Each tracker is a lazy property, so it is built on first read and
 * reused for the life of this module. Their collaborators come from DependencyInjector or are
 * built inline. All trackers share the one file-level CoroutineScopeProvider, and reading
 * sportTracker or eventTrackerModule builds all four trackers at once.
 */
package fr.telrobex.francetvsport.arch.common.di.tracking

import fr.telrobex.francetvsport.arch.application.ApiConfig
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration
import fr.telrobex.francetvsport.arch.domain.review.DateNowProvider
import fr.telrobex.francetvsport.arch.domain.review.DelayExpirationChecker
import fr.telrobex.francetvsport.arch.domain.review.InAppReviewRulesChecker
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.infrastructure.push.AirshipHelper
import fr.telrobex.francetvsport.arch.infrastructure.tracker.SportEventTracker
import fr.telrobex.francetvsport.arch.infrastructure.tracker.adjust.AdjustTracker
import fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet.AtEventTracker
import fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet.AtInternetTrackerProvider
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.DmpTracker
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.PropertiesExtractor
import fr.telrobex.francetvsport.arch.infrastructure.tracker.review.ReviewTracker
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.tracking.impl.EventTrackerModule

/**
 * Declared at top level, so it is created once and shared by every tracker of every TrackerModule
 * instance in the process.
 */
private val coroutineScopeProvider = CoroutineScopeProvider()

class TrackerModule(
    private val application: BaseSportApplication,
    private val cmpConfiguration: CmpConfiguration,
    private val apiConfig: ApiConfig
) {

    val atTracker: AtEventTracker by lazy {
        AtEventTracker(
            atInternetTrackerProvider = AtInternetTrackerProvider(),
            trackerConfigurationModule = TrackerConfigurationModule(application, apiConfig),
            cmpConfiguration = cmpConfiguration,
            userPreferencesRepository = DependencyInjector.injectUserPreferencesRepository(application),
            eventBus = DependencyInjector.injectEventBus(),
            coroutineScopeProvider = coroutineScopeProvider
        )
    }

    private val adjustTracker: AdjustTracker by lazy {
        AdjustTracker(
            context = application,
            trackerConfigurationModule = TrackerConfigurationModule(application, apiConfig),
            cmpConfiguration = cmpConfiguration,
            coroutineScopeProvider = coroutineScopeProvider
        )
    }

    // The rules checker and its DelayExpirationChecker each get a repository from
    // injectInAppReviewRepository. The delay checker takes the current date from DateNowProvider.
    private val inAppReviewRulesChecker by lazy {
        InAppReviewRulesChecker(
            DependencyInjector.injectInAppReviewRepository(application),
            DelayExpirationChecker(
                DependencyInjector.injectInAppReviewRepository(application),
                DateNowProvider()
            )
        )
    }

    private val reviewTracker: ReviewTracker by lazy {
        ReviewTracker(
            inAppReviewRepository = DependencyInjector.injectInAppReviewRepository(application),
            inAppReviewRulesChecker = inAppReviewRulesChecker,
            coroutineScopeProvider = coroutineScopeProvider,
            eventBus = DependencyInjector.injectEventBus()
        )
    }

    // Reading this builds sportTracker first, and through it all four trackers.
    val eventTrackerModule: EventTrackerModule by lazy {
        EventTrackerModule(sportTracker)
    }

    // The tracker list is built once, on first read. A tracker left out of
    // setTrackerEventTrackerList never takes part in this SportEventTracker.
    val sportTracker: SportEventTracker by lazy {
        SportEventTracker(setTrackerEventTrackerList())
    }

    // Refers to dpmTracker, which is declared below. This works only because the function is
    // called from a lazy block after construction, when every delegate has been set. An eager
    // caller in an earlier initializer would hit a delegate that is not yet initialized.
    private fun setTrackerEventTrackerList(): MutableList<EventTracker> = mutableListOf(
        adjustTracker,
        atTracker,
        reviewTracker,
        dpmTracker
    )

    // Takes its CmpConfiguration from DependencyInjector rather than from the constructor's
    // cmpConfiguration. It also builds its own PropertiesExtractor from a new AirshipHelper and
    // the authentication state provider singleton.
    private val dpmTracker: DmpTracker by lazy {
        DmpTracker(
            appContext = application,
            coroutineScopeProvider = coroutineScopeProvider,
            userAdvertisingIdProvider = DependencyInjector.injectUserAdvertisingIdProvider(application),
            cmpConfiguration = DependencyInjector.injectCmpConfiguration(application),
            propertiesExtractor = PropertiesExtractor(AirshipHelper(), ViewModelFactory.AuthenticationStateProviderSingleton)
        )
    }
}
