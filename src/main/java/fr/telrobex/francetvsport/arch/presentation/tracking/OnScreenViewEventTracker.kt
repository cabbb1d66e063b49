/*
 * Declares the contract for reporting that a screen or page was shown. Each method takes whatever
 * identifies that screen: a page name, an event name, an article, a video detail with its
 * navigation origin, or a Fragment class. Several methods also take the current NavigationTab.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

import androidx.fragment.app.Fragment
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.base.SportCategoryUiModel
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import kotlin.reflect.KClass

interface OnScreenViewEventTracker {
    fun trackVerticalEvent(eventName: String)
    fun trackScreenSliders(title: String, navigationTab: NavigationTab)
    fun trackResultPageScreenViewEvent(page: String)
    fun trackScreenViewEvent(kClazz: KClass<out Fragment>)
    fun trackPageAcceuilEvent(eventName: String)
    fun trackHomeSportScreenViewEvent(page: String, currentTab: NavigationTab)
    fun trackArticlePageScreenViewEvent(article: Article)
    fun trackHomeEventScreenViewEvent(eventName: String, currentTab: NavigationTab, sportCategoryUiModel: SportCategoryUiModel)
    /**
     * timeSpent defaults to 0, so callers without a measurement can omit it. It is an Int, the
     * same type as the whole-second count from PlayerTrackingHelper.getTimeInSec().
     */
    fun trackVideoScreenViewEvent(videoDetail: VideoDetail, navOrigin: NavigationToVideoDetailDetailOrigin, timeSpent: Int = 0)
    fun trackOlympicSportPageScreenViewEvent(sportName: String)
}
