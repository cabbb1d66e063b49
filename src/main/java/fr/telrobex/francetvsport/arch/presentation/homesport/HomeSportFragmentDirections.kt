/*
 * Provides navigation actions for the home sport screen. Each function passes its arguments
 * unchanged to the ResultsDirections function of the same name and returns that NavDirections, so
 * both objects build the same destination and arguments. Callers get a NavDirections from the
 * companion and hand it to the navigation controller.
 */
package fr.telrobex.francetvsport.arch.presentation.homesport

import androidx.navigation.NavDirections

import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

/**
 * The private constructor blocks instances, so callers can only use the companion's functions.
 */
class HomeSportFragmentDirections private constructor() {
  companion object {
    fun actionFromResultsNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin, video: VideoDetail): NavDirections =
        ResultsDirections.actionFromResultsNavToVideoDetailActivity(origin, video)

    fun actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
        ResultsDirections.actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl)

    fun actionFromResultsNavToArticleDetailFragment(articleId: Int): NavDirections =
        ResultsDirections.actionFromResultsNavToArticleDetailFragment(articleId)

    fun actionFromResultsNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections =
        ResultsDirections.actionFromResultsNavToHomeSportFragment(sport)

    fun actionFromResultsNavToCguFragment(): NavDirections =
        ResultsDirections.actionFromResultsNavToCguFragment()

    fun actionFromResultsNavToMentionsLegalesFragment(): NavDirections =
        ResultsDirections.actionFromResultsNavToMentionsLegalesFragment()

    fun actionFromResultsNavToUserNotificationsManagementFragment(): NavDirections =
        ResultsDirections.actionFromResultsNavToUserNotificationsManagementFragment()

    /**
     * The query and origin are passed on in the same order; the parameter spelling is kept as
     * declared.
     */
    fun actionFromResultsNavToVideosListFragment(yattaQuerry: String,
        origin: NavigationToVideoDetailDetailOrigin): NavDirections =
        ResultsDirections.actionFromResultsNavToVideosListFragment(yattaQuerry, origin)

    fun actionFromResultsNavToArticlesListFragment(picQuerry: String): NavDirections =
        ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry)

    /**
     * The filter, title and see-more flag are passed on as they are, with no checks or defaults
     * added here.
     */
    fun actionHomeEventFragmentToSlidersListFragment(filter: String, title: String,
        shouldShowSeeMoreButton: Boolean): NavDirections =
        ResultsDirections.actionHomeEventFragmentToSlidersListFragment(filter, title, shouldShowSeeMoreButton)

    fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
        ResultsDirections.actionResultNavToLivesListFragment(yattaQuery)

    fun actionResultNavToPersonalAccountFragment(): NavDirections =
        ResultsDirections.actionResultNavToPersonalAccountFragment()

    /**
     * The defaults are filled in here, so a bare call sends a null event with isFromTab true to
     * ResultsDirections.
     */
    fun actionFromResultNavToBigEventFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections =
        ResultsDirections.actionFromResultNavToBigEventFragment(sportEvent, isFromTab)

    /**
     * Uses the same defaults as the big event action: a null event and isFromTab true.
     */
    fun actionFromResultNavToEventFifaFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections =
        ResultsDirections.actionFromResultNavToEventFifaFragment(sportEvent, isFromTab)

    /**
     * When the caller omits the selection, null is passed on.
     */
    fun actionFromResultNavToResultDetailFragment(currentThematicSelection: ThematicSelection? =
        null): NavDirections =
        ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
  }
}
