/*
 * Counts screen views and app visits for the in-app review prompt. After a content screen view, it
 * asks the rules checker whether to prompt and, if so, publishes NotifyUserToReviewTheAppEvent on
 * the event bus. sendEvent first checks the repository's shouldTrack. It then does the counting in
 * a coroutine on the app coroutine context, which this class also uses as its own scope.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.review

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository
import fr.telrobex.francetvsport.arch.domain.review.InAppReviewRulesChecker
import fr.telrobex.francetvsport.arch.domain.tracking.AppVisitEvent
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.domain.tracking.TrackingEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class ReviewTracker @Inject constructor(
    private val inAppReviewRepository: InAppReviewRepository,
    private val inAppReviewRulesChecker: InAppReviewRulesChecker,
    coroutineScopeProvider: CoroutineScopeProvider,
    private val eventBus: EventBus
) : EventTracker, CoroutineScope {


    /**
     * Because the tracker is its own CoroutineScope, every launch runs in the app context from the
     * provider.
     */
    override val coroutineContext: CoroutineContext =
        coroutineScopeProvider.provideAppCoroutineContext()

    /**
     * Screen view classes that do not count as content pages; see isContentPageScreen.
     */
    private val nonContentScreenViewList = listOf(
        ScreenViewEvent.HomeScreenViewEvent::class.java,
        ScreenViewEvent.LivesViewEvent::class.java,
        ScreenViewEvent.EpgViewEvent::class.java,
        ScreenViewEvent.ResultsViewEvent::class.java,
        ScreenViewEvent.LoginLandingViewEvent::class.java,
        ScreenViewEvent.DrawerLevel1ViewEvent::class.java,
        ScreenViewEvent.DrawerLevel2ViewEvent::class.java,
    )

    override fun sendEvent(event: TrackingEvent) {
        // Checked on the caller's thread before launching; when false, neither screen views nor
        // app visits are counted.
        if (inAppReviewRepository.shouldTrack().not()) return
        launch(coroutineContext) {
            when (isContentPageScreen(event)) {
                true -> {
                    logcat { "ContentPageScreen received $event ,incrementScreenViewCount" }
                    inAppReviewRepository.incrementScreenViewCount()
                    // The rules check runs 500 ms after the increment in the same coroutine, so it
                    // comes after this view's increment.
                    delay(500)
                    logcat { "delay ,incrementScreenViewCount" }
                    val shouldNotifyUser = inAppReviewRulesChecker.shouldNotifyUserToReviewTheApp()
                    logcat { "shouldNotifyUser $shouldNotifyUser ,incrementScreenViewCount" }
                    if (shouldNotifyUser) {
                        eventBus.produceEvent(EventBus.Event.NotifyUserToReviewTheAppEvent)
                    }
                }
                else -> {
                    // Non-content screen views and every other event except AppVisitEvent are
                    // dropped here.
                    if (event is AppVisitEvent) {
                        logcat { "ReviewTracker received $event ,incrementAppVisitEvent" }
                        inAppReviewRepository.incrementAppVisitEvent()
                    }
                }
            }
        }
    }

    /**
     * True only for a ScreenViewEvent whose class is neither a listed class nor a superclass of
     * one. For example, HomeScreenViewEvent gives false, a screen view type not in the list gives
     * true, and non-screen events give false.
     */
    fun isContentPageScreen(event: TrackingEvent) =
        event is ScreenViewEvent && !nonContentScreenViewList.any { event.javaClass.isAssignableFrom(it) }
}
