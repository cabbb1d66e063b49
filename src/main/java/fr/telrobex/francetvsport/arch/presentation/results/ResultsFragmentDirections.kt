/*
 * Builds the navigation actions that leave the results screen, each as a NavDirections that pairs
 * an action id with an argument Bundle. Two private data classes cover the actions local to this
 * screen and put their single argument into the Bundle only when a navigation call reads it. The
 * companion object is the only entry point: two factories build those local actions, and all the
 * others forward to ResultsDirections for actions shared by the results graph. Callers pass the
 * returned object to a NavController, which reads actionId and arguments.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.entities.ThematicResultUi
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers only use the companion factories.
 */
class ResultsFragmentDirections private constructor() {
  /**
   * A data class, so two actions with equal selections are equal, and the selection can be null.
   */
  private data class ActionFromResultsFragmentToResultsDetailFragment(
    val currentThematicSelection: ThematicSelection? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_resultsFragment_to_resultsDetailFragment

    /**
     * Each read builds a new Bundle, so changes to one returned Bundle do not reach later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class check runs at runtime to choose Parcelable or Serializable storage; if
        // ThematicSelection is neither, the Bundle stays empty and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
          // A null selection is still stored under the key, as a null Parcelable.
          result.putParcelable("currentThematicSelection",
              this.currentThematicSelection as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
          result.putSerializable("currentThematicSelection",
              this.currentThematicSelection as Serializable?)
        }
        return result
      }
  }

  private data class ActionFromResultsFragmentToResultsHub(
    val thematic: ThematicResultUi
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_resultsFragment_to_resultsHub

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the detail action, this argument is required, so a type that is neither
        // Parcelable nor Serializable throws instead of being skipped.
        if (Parcelable::class.java.isAssignableFrom(ThematicResultUi::class.java)) {
          result.putParcelable("thematic", this.thematic as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThematicResultUi::class.java)) {
          result.putSerializable("thematic", this.thematic as Serializable)
        } else {
          throw UnsupportedOperationException(ThematicResultUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The default of null lets callers open the detail screen with no preselected thematic.
     */
    public fun actionFromResultsFragmentToResultsDetailFragment(currentThematicSelection:
        ThematicSelection? = null): NavDirections =
        ActionFromResultsFragmentToResultsDetailFragment(currentThematicSelection)

    public fun actionFromResultsFragmentToResultsHub(thematic: ThematicResultUi): NavDirections =
        ActionFromResultsFragmentToResultsHub(thematic)

    /**
     * From here on, each factory forwards to ResultsDirections, so its action id and argument
     * packing come from there.
     */
    public fun actionFromResultsNavToVideoDetailActivity(
      origin: NavigationToVideoDetailDetailOrigin,
      video: VideoDetail,
    ): NavDirections = ResultsDirections.actionFromResultsNavToVideoDetailActivity(origin, video)

    public fun actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl: String):
        NavDirections = ResultsDirections.actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl)

    public fun actionFromResultsNavToArticleDetailFragment(articleId: Int): NavDirections =
        ResultsDirections.actionFromResultsNavToArticleDetailFragment(articleId)

    public fun actionFromResultsNavToHomeSportFragment(sport: SportUiModelType.SportUiModel):
        NavDirections = ResultsDirections.actionFromResultsNavToHomeSportFragment(sport)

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
        shouldShowSeeMoreButton: Boolean): NavDirections = ResultsDirections.actionHomeEventFragmentToSlidersListFragment(filter,
        title, shouldShowSeeMoreButton)

    public fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
        ResultsDirections.actionResultNavToLivesListFragment(yattaQuery)

    public fun actionResultNavToPersonalAccountFragment(): NavDirections =
        ResultsDirections.actionResultNavToPersonalAccountFragment()

    public fun actionFromResultNavToBigEventFragment(sportEvent: SportUiModelType.SportEventUiModel? =
        null, isFromTab: Boolean = true): NavDirections =
        ResultsDirections.actionFromResultNavToBigEventFragment(sportEvent, isFromTab)

    public fun actionFromResultNavToEventFifaFragment(sportEvent: SportUiModelType.SportEventUiModel? =
        null, isFromTab: Boolean = true): NavDirections =
        ResultsDirections.actionFromResultNavToEventFifaFragment(sportEvent, isFromTab)

    /**
     * This reaches a result detail screen through ResultsDirections, not through the local class
     * above, so its action id comes from the shared actions.
     */
    public fun actionFromResultNavToResultDetailFragment(currentThematicSelection:
        ThematicSelection? = null): NavDirections =
        ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
  }
}
