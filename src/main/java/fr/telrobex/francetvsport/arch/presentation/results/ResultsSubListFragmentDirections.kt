/*
 * Builds the navigation actions that lead away from the results sub-list screen. A private class
 * carries an optional ThematicSelection to the results detail destination and packs it into a
 * Bundle under the key "currentThematicSelection". The companion object exposes a factory for that
 * action and passes every other call straight to ResultsDirections with the same arguments.
 * Callers reach all of these actions through this one entry point.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

/**
 * The private constructor blocks instances, so the class is only used through its companion
 * object.
 */
class ResultsSubListFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal selections compare equal.
   */
  private data class ActionFromResultsSubListFragmentToResultsDetailFragment(
    val currentThematicSelection: ThematicSelection? = null
  ) : NavDirections {
    /**
     * This resource id names the navigation action that the navigation library looks up.
     */
    override val actionId: Int = R.id.action_from_resultsSubListFragment_to_resultsDetailFragment

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle do not reach later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the ThematicSelection class, not the value. A null selection is
        // therefore still stored under the key, with a null value. If the type is neither
        // Parcelable nor Serializable, the Bundle stays empty and the selection is dropped.
        if (Parcelable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
          result.putParcelable("currentThematicSelection",
              this.currentThematicSelection as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
          result.putSerializable("currentThematicSelection",
              this.currentThematicSelection as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * With the default null, the detail screen receives the key with no selection.
     */
    public fun actionFromResultsSubListFragmentToResultsDetailFragment(
      currentThematicSelection: ThematicSelection? = null
    ): NavDirections =
        ActionFromResultsSubListFragmentToResultsDetailFragment(currentThematicSelection)

    public fun actionFromResultsNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin,
        video: VideoDetail): NavDirections = ResultsDirections.actionFromResultsNavToVideoDetailActivity(origin,
        video)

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

    public fun actionFromResultsNavToVideosListFragment(yattaQuerry: String,
        origin: NavigationToVideoDetailDetailOrigin): NavDirections =
        ResultsDirections.actionFromResultsNavToVideosListFragment(yattaQuerry, origin)

    public fun actionFromResultsNavToArticlesListFragment(picQuerry: String): NavDirections =
        ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry)

    public fun actionHomeEventFragmentToSlidersListFragment(filter: String, title: String,
        shouldShowSeeMoreButton: Boolean): NavDirections =
        ResultsDirections.actionHomeEventFragmentToSlidersListFragment(filter, title,
        shouldShowSeeMoreButton)

    public fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
        ResultsDirections.actionResultNavToLivesListFragment(yattaQuery)

    public fun actionResultNavToPersonalAccountFragment(): NavDirections =
        ResultsDirections.actionResultNavToPersonalAccountFragment()

    /**
     * With both defaults, the action has no event and isFromTab set to true.
     */
    public fun actionFromResultNavToBigEventFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections =
        ResultsDirections.actionFromResultNavToBigEventFragment(sportEvent, isFromTab)

    public fun actionFromResultNavToEventFifaFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections =
        ResultsDirections.actionFromResultNavToEventFifaFragment(sportEvent, isFromTab)

    /**
     * This action reaches the detail screen through the action defined in ResultsDirections, not
     * through the sub-list action id above.
     */
    public fun actionFromResultNavToResultDetailFragment(currentThematicSelection:
        ThematicSelection? = null): NavDirections =
        ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
  }
}
