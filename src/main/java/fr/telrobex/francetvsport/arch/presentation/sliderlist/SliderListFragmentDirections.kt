/*
 * Gives the slider list screen the same navigation actions as ResultsDirections. Each companion
 * function passes its arguments, unchanged and in order, to the ResultsDirections function of the
 * same name and returns that NavDirections. Nothing is built here, so action ids, argument keys
 * and defaults live on the ResultsDirections side, except where this file declares its own
 * defaults.
 */
package fr.telrobex.francetvsport.arch.presentation.sliderlist

import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

/**
 * Private constructor: the class serves only as a holder for its companion functions.
 */
class SliderListFragmentDirections private constructor() {
  companion object {
    fun actionFromResultsNavToVideoDetailActivity(
      origin: NavigationToVideoDetailDetailOrigin,
      video: VideoDetail,
    ): NavDirections = ResultsDirections.actionFromResultsNavToVideoDetailActivity(origin, video)

    /**
     * Takes only a video id string, unlike the action above, which needs an origin and a full
     * VideoDetail.
     */
    public fun actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections
        = ResultsDirections.actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl)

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

    public fun actionFromResultsNavToVideosListFragment(yattaQuerry: String, origin:
        NavigationToVideoDetailDetailOrigin): NavDirections =
        ResultsDirections.actionFromResultsNavToVideosListFragment(yattaQuerry, origin)

    public fun actionFromResultsNavToArticlesListFragment(picQuerry: String): NavDirections =
        ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry)

    /**
     * The three slider list arguments go on in the order filter, title, shouldShowSeeMoreButton,
     * which is the same order as the fields of SliderListFragmentArgs.
     */
    public fun actionHomeEventFragmentToSlidersListFragment(
      filter: String,
      title: String,
      shouldShowSeeMoreButton: Boolean,
    ): NavDirections = ResultsDirections.actionHomeEventFragmentToSlidersListFragment(filter, title,
        shouldShowSeeMoreButton)

    public fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
        ResultsDirections.actionResultNavToLivesListFragment(yattaQuery)

    public fun actionResultNavToPersonalAccountFragment(): NavDirections =
        ResultsDirections.actionResultNavToPersonalAccountFragment()

    /**
     * sportEvent defaults to null and isFromTab to true here. Both are always passed on
     * explicitly, so a caller that omits them gets these values whatever ResultsDirections
     * declares.
     */
    public fun actionFromResultNavToBigEventFragment(
      sportEvent: SportUiModelType.SportEventUiModel? = null,
      isFromTab: Boolean = true,
    ): NavDirections = ResultsDirections.actionFromResultNavToBigEventFragment(sportEvent, isFromTab)

    /**
     * Same defaults as the big-event action: a null event and isFromTab set to true.
     */
    public fun actionFromResultNavToEventFifaFragment(
      sportEvent: SportUiModelType.SportEventUiModel? = null,
      isFromTab: Boolean = true,
    ): NavDirections = ResultsDirections.actionFromResultNavToEventFifaFragment(sportEvent, isFromTab)

    /**
     * A call without an argument forwards null as the thematic selection.
     */
    public fun actionFromResultNavToResultDetailFragment(currentThematicSelection:
        ThematicSelection? = null): NavDirections =
        ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
  }
}
