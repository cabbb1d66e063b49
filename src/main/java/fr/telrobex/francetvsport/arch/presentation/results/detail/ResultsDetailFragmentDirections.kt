/*
 * Gives the results detail screen its navigation actions by forwarding each call unchanged to the
 * function of the same name on ResultsDirections, so every NavDirections returned is built there.
 * The class holds no state and its constructor is private, so callers use only the companion
 * functions and hand the result to a navigation controller.
 */
package fr.telrobex.francetvsport.arch.presentation.results.detail

import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

class ResultsDetailFragmentDirections private constructor() {
  companion object {
    /**
     * Both the origin and the video pass straight through, and any checks on them happen in
     * ResultsDirections.
     */
    public fun actionFromResultsNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin,
        video: VideoDetail): NavDirections = ResultsDirections.actionFromResultsNavToVideoDetailActivity(origin, video)

    public fun actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl: String):
        NavDirections = ResultsDirections.actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl)

    public fun actionFromResultsNavToArticleDetailFragment(articleId: Int): NavDirections =
        ResultsDirections.actionFromResultsNavToArticleDetailFragment(articleId)

    public fun actionFromResultsNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections =
        ResultsDirections.actionFromResultsNavToHomeSportFragment(sport)

    public fun actionFromResultsNavToCguFragment(): NavDirections =
        ResultsDirections.actionFromResultsNavToCguFragment()

    public fun actionFromResultsNavToMentionsLegalesFragment(): NavDirections =
        ResultsDirections.actionFromResultsNavToMentionsLegalesFragment()

    public fun actionFromResultsNavToUserNotificationsManagementFragment(): NavDirections =
        ResultsDirections.actionFromResultsNavToUserNotificationsManagementFragment()

    /**
     * The query string and origin are forwarded in the order received, with no trimming or
     * validation.
     */
    public fun actionFromResultsNavToVideosListFragment(yattaQuerry: String, origin:
        NavigationToVideoDetailDetailOrigin): NavDirections =
        ResultsDirections.actionFromResultsNavToVideosListFragment(yattaQuerry, origin)

    public fun actionFromResultsNavToArticlesListFragment(picQuerry: String): NavDirections =
        ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry)

    /**
     * Unlike its neighbours this name has no results prefix, yet it forwards to ResultsDirections
     * like the rest.
     */
    public fun actionHomeEventFragmentToSlidersListFragment(filter: String, title: String,
        shouldShowSeeMoreButton: Boolean): NavDirections =
        ResultsDirections.actionHomeEventFragmentToSlidersListFragment(filter, title,
            shouldShowSeeMoreButton)

    public fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
        ResultsDirections.actionResultNavToLivesListFragment(yattaQuery)

    public fun actionResultNavToPersonalAccountFragment(): NavDirections =
        ResultsDirections.actionResultNavToPersonalAccountFragment()

    /**
     * With no arguments this forwards a null sport event and isFromTab set to true, and an
     * explicit event with isFromTab false is passed on as is.
     */
    public fun
        actionFromResultNavToBigEventFragment(sportEvent: SportUiModelType.SportEventUiModel? = null, isFromTab: Boolean
        = true): NavDirections =
        ResultsDirections.actionFromResultNavToBigEventFragment(sportEvent, isFromTab)

    /**
     * It uses the same defaults as the big event action, a null sport event and isFromTab true
     * when called with no arguments.
     */
    public fun
        actionFromResultNavToEventFifaFragment(sportEvent:
        SportUiModelType.SportEventUiModel? =
        null, isFromTab: Boolean = true): NavDirections =
        ResultsDirections.actionFromResultNavToEventFifaFragment(sportEvent, isFromTab)

    /**
     * Called with no argument, this forwards a null thematic selection to ResultsDirections.
     */
    public fun
        actionFromResultNavToResultDetailFragment(currentThematicSelection:
        ThematicSelection? = null): NavDirections =
        ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
  }
}
