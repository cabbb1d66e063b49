/*
 * Builds screen view events and hands each one to the shared EventTracker. Fragment screens are
 * resolved through the ScreenViewMatcher lookup. The other methods construct a ScreenViewEvent
 * subtype from the given data, converting a NavigationTab or a video navigation origin into a
 * Level2 value where the event needs one. The class holds only the tracker, so its methods are
 * independent of each other and of call order.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking.impl

import androidx.fragment.app.Fragment
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.domain.tracking.Level2
import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.base.SportCategoryUiModel
import fr.telrobex.francetvsport.arch.presentation.tracking.OnScreenViewEventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.TrackingUtil.mapToLevel2
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import kotlin.reflect.KClass

class OnScreenViewEventTrackerImpl(private val tracker: EventTracker) : OnScreenViewEventTracker {
    /**
     * Looks the fragment class up by exact match in ScreenViewMatcher. A fragment not listed there
     * makes the lookup throw NoSuchElementException, which this method lets propagate to the
     * caller, and no event is sent.
     */
    override fun trackScreenViewEvent(kClazz: KClass<out Fragment>) {
        tracker.sendEvent(ScreenViewMatcher.screenViewEventFromKClass(kClazz))
    }

    override fun trackScreenSliders(title: String, navigationTab: NavigationTab) {
        tracker.sendEvent(
            ScreenViewEvent.SlidersListViewEvent(
                title,
                navigationTab.mapToLevel2(),
            )
        )
    }

    override fun trackVideoScreenViewEvent(
        videoDetail: VideoDetail,
        navOrigin: NavigationToVideoDetailDetailOrigin,
        timeSpent: Int,
    ) {
        // navOrigin goes through the companion's mapToLevel2 below, not the TrackingUtil one,
        // because its receiver type is NavigationToVideoDetailDetailOrigin; timeSpent is passed on
        // unchanged.
        tracker.sendEvent(
            ScreenViewEvent.VideoDetailViewEvent(
                videoDetail,
                navOrigin.mapToLevel2(),
                timeSpent
            )
        )
    }

    override fun trackArticlePageScreenViewEvent(article: Article) {
        tracker.sendEvent(ScreenViewEvent.ArticleDetailViewEvent(article = article))
    }

    override fun trackResultPageScreenViewEvent(page: String) {
        tracker.sendEvent(ScreenViewEvent.ResultDetailViewEvent(article = page))
    }

    override fun trackPageAcceuilEvent(eventName: String) {
        tracker.sendEvent(ScreenViewEvent.PageAcceuilEventScreenView(event = eventName))
    }

    override fun trackVerticalEvent(eventName: String) {
        tracker.sendEvent(ScreenViewEvent.VerticalEventScreenView(event = eventName))
    }

    override fun trackOlympicSportPageScreenViewEvent(sportName: String) {
        tracker.sendEvent(ScreenViewEvent.OlympicSportHomeViewEvent(label = sportName))
    }

    override fun trackHomeEventScreenViewEvent(
        eventName: String,
        currentTab: NavigationTab,
        sportCategoryUiModel: SportCategoryUiModel,
    ) {
        // Two values are derived before the event is built: the tab becomes a Level2 through
        // TrackingUtil, and the UI sport category is converted with toSportCategory.
        tracker.sendEvent(
            ScreenViewEvent.HomeEventViewEvent(
                event = eventName,
                level2 = currentTab.mapToLevel2(),
                sportCategory = sportCategoryUiModel.toSportCategory()
            )
        )
    }

    override fun trackHomeSportScreenViewEvent(page: String, currentTab: NavigationTab) {
        tracker.sendEvent(
            ScreenViewEvent.HomeSportViewEvent(
                label = page,
                level2 = currentTab.mapToLevel2()
            )
        )
    }

    /**
     * The when below is an expression with no else branch, so it must cover every origin subtype,
     * and adding a new origin fails to compile until it is mapped here. For example, an
     * EventOrigin yields Level2.OlympicsLevel2 and a ResultsOrigin yields Level2.ResultLevel2.
     */
    private companion object {
        /**
         * Maps the navigation origin of a video detail to its tracking level2.
         */
        private fun NavigationToVideoDetailDetailOrigin.mapToLevel2() =
            when (this) {
                is NavigationToVideoDetailDetailOrigin.HomeOrigin -> Level2.HomeLevel2
                is NavigationToVideoDetailDetailOrigin.EventOrigin -> Level2.OlympicsLevel2
                is NavigationToVideoDetailDetailOrigin.LiveOrigin -> Level2.LivesLevel2
                is NavigationToVideoDetailDetailOrigin.ResultsOrigin -> Level2.ResultLevel2
            }
    }
}
