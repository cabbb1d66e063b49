/*
 * Gives navigation actions under this fragment's name, each forwarding its arguments unchanged to
 * the function of the same name on ResultsDirections and returning the NavDirections it builds.
 * Callers pass the target's data, such as a video, an article id, a sport, a query string or a
 * thematic selection. The actions lead to video detail, article, sport home, legal pages,
 * notification settings, lists, the personal account and event screens. No state is kept, so calls
 * can come in any order.
 */
package fr.telrobex.francetvsport.arch.presentation.cgu

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.navigation.NavDirections

import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

/**
 * The constructor is private, so the class is never instantiated; callers use the companion
 * functions.
 */
class CguFragmentDirections private constructor() {
  companion object {
    @NonNull
    fun actionFromResultsNavToVideoDetailActivity(
      @NonNull origin: NavigationToVideoDetailDetailOrigin,
      @NonNull video: VideoDetail
    ): NavDirections = ResultsDirections.actionFromResultsNavToVideoDetailActivity(origin, video)

    @NonNull
    fun
        /**
         * The video is reached by its deep-link id string instead of a VideoDetail object.
         */
        actionFromResultsNavToVideoDetailActivityByDeepLink(@NonNull videoIdDl: String):
        NavDirections =
        ResultsDirections.actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl)

    @NonNull
    fun actionFromResultsNavToArticleDetailFragment(articleId: Int): NavDirections =
        ResultsDirections.actionFromResultsNavToArticleDetailFragment(articleId)

    @NonNull
    fun actionFromResultsNavToHomeSportFragment(@NonNull sport: SportUiModelType.SportUiModel): NavDirections =
        ResultsDirections.actionFromResultsNavToHomeSportFragment(sport)

    @NonNull
    fun actionFromResultsNavToCguFragment(): NavDirections =
        ResultsDirections.actionFromResultsNavToCguFragment()

    @NonNull
    fun actionFromResultsNavToMentionsLegalesFragment(): NavDirections =
        ResultsDirections.actionFromResultsNavToMentionsLegalesFragment()

    @NonNull
    fun actionFromResultsNavToUserNotificationsManagementFragment(): NavDirections =
        ResultsDirections.actionFromResultsNavToUserNotificationsManagementFragment()

    @NonNull
    fun actionFromResultsNavToVideosListFragment(
      @NonNull yattaQuerry: String,
      @NonNull origin: NavigationToVideoDetailDetailOrigin
    ): NavDirections =
        ResultsDirections.actionFromResultsNavToVideosListFragment(yattaQuerry, origin)

    @NonNull
    fun actionFromResultsNavToArticlesListFragment(@NonNull picQuerry: String): NavDirections =
        ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry)

    /**
     * shouldShowSeeMoreButton has no default, unlike the Boolean parameters further down, so
     * callers must always pass it.
     */
    @NonNull
    fun actionHomeEventFragmentToSlidersListFragment(
      @NonNull filter: String,
      @NonNull title: String,
      shouldShowSeeMoreButton: Boolean
    ): NavDirections =
        ResultsDirections.actionHomeEventFragmentToSlidersListFragment(filter,
            title, shouldShowSeeMoreButton)

    @NonNull
    fun actionResultNavToLivesListFragment(@NonNull yattaQuery: String): NavDirections =
        ResultsDirections.actionResultNavToLivesListFragment(yattaQuery)

    @NonNull
    fun actionResultNavToPersonalAccountFragment(): NavDirections =
        ResultsDirections.actionResultNavToPersonalAccountFragment()

    /**
     * With no arguments this passes a null sportEvent and isFromTab set to true to
     * ResultsDirections.
     */
    @NonNull
    fun actionFromResultNavToBigEventFragment(
      @Nullable sportEvent: SportUiModelType.SportEventUiModel? = null,
      isFromTab: Boolean = true
    ): NavDirections =
        ResultsDirections.actionFromResultNavToBigEventFragment(sportEvent, isFromTab)

    /**
     * The defaults work as in the action above: sportEvent is null and isFromTab is true unless
     * the caller passes them.
     */
    @NonNull
    fun actionFromResultNavToEventFifaFragment(
      @Nullable sportEvent: SportUiModelType.SportEventUiModel? = null,
      isFromTab: Boolean = true
    ): NavDirections =
        ResultsDirections.actionFromResultNavToEventFifaFragment(sportEvent, isFromTab)

    /**
     * Calling this with no argument sends a null selection.
     */
    @NonNull
    fun actionFromResultNavToResultDetailFragment(
      @Nullable currentThematicSelection: ThematicSelection? = null
    ): NavDirections =
        ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
  }
}
