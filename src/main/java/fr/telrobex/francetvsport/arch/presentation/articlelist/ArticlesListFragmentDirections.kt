/*
 * Exposes navigation actions for the article list screen: each companion function passes its
 * arguments unchanged to the same-named function on ResultsDirections and returns that
 * NavDirections. No logic lives here, so any change to the arguments or defaults must match
 * ResultsDirections.
 */
package fr.telrobex.francetvsport.arch.presentation.articlelist

import androidx.navigation.NavDirections

import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

/**
 * The private constructor means the class is never instantiated; it is used only through its
 * companion.
 */
public class ArticlesListFragmentDirections private constructor() {
  public companion object {
    public fun actionFromResultsNavToVideoDetailActivity(origin:
        NavigationToVideoDetailDetailOrigin, video: VideoDetail): NavDirections =
        ResultsDirections.actionFromResultsNavToVideoDetailActivity(origin, video)

    /**
     * Opens a video from a deep link using only its id string, unlike the action above, which
     * needs an origin and a full VideoDetail.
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

    public
        fun actionFromResultsNavToUserNotificationsManagementFragment(): NavDirections =
        ResultsDirections.actionFromResultsNavToUserNotificationsManagementFragment()

    public fun actionFromResultsNavToVideosListFragment(yattaQuerry: String, origin:
        NavigationToVideoDetailDetailOrigin): NavDirections =
        ResultsDirections.actionFromResultsNavToVideosListFragment(yattaQuerry, origin)

    /**
     * Opens another article list. The picQuerry given here is what ArticlesListFragmentArgs later
     * requires to be present and non-null.
     */
    public fun actionFromResultsNavToArticlesListFragment(picQuerry: String): NavDirections =
        ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry)

    /**
     * All three values are required here and passed in the same order.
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
     * When called with no arguments, sportEvent is null and isFromTab is true, the same defaults
     * used by the next action.
     */
    public fun actionFromResultNavToBigEventFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections = ResultsDirections.actionFromResultNavToBigEventFragment(sportEvent, isFromTab)

    public fun actionFromResultNavToEventFifaFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections = ResultsDirections.actionFromResultNavToEventFifaFragment(sportEvent, isFromTab)

    /**
     * When omitted, the thematic selection is null.
     */
    public fun actionFromResultNavToResultDetailFragment(currentThematicSelection: ThematicSelection?
        = null): NavDirections =
        ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
  }
}
