/*
 * Builds the navigation actions that lead away from the Olympic sport screen. Only the move to the
 * videos list collection screen is built here, as a private NavDirections data class that packs
 * its own arguments into a Bundle. Every other factory passes its arguments unchanged to the
 * matching EventDirections function and returns what that gives. The private constructor leaves
 * the companion object as the only way in, so callers get each action from
 * OlympicSportFragmentDirections and hand it to a navigation controller.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.EventDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

class OlympicSportFragmentDirections private constructor() {
  companion object {
    /**
     * Leaving out title still puts a "title" key into the Bundle, holding the default value.
     */
    fun actionFromOlympicSportFragmentToVideosListCollectionFragment(
      collectionId: String,
      origin: NavigationToVideoDetailDetailOrigin,
      title: String = ""
    ): NavDirections =
        ActionFromOlympicSportFragmentToVideosListCollectionFragment(collectionId, origin, title)

    /**
     * Like every factory below it, this one only forwards to EventDirections and adds no arguments
     * or checks of its own.
     */
    fun actionFromEventNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin,
        video: VideoDetail): NavDirections =
        EventDirections.actionFromEventNavToVideoDetailActivity(origin, video)

    fun actionFromEventNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
        EventDirections.actionFromEventNavToVideoDetailActivityByDeepLink(videoIdDl)

    fun actionFromEventNavToArticleDetailFragment(articleId: Int): NavDirections =
        EventDirections.actionFromEventNavToArticleDetailFragment(articleId)

    fun actionFromEventNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections =
        EventDirections.actionFromEventNavToHomeSportFragment(sport)

    fun actionFromEventNavToCguFragment(): NavDirections =
        EventDirections.actionFromEventNavToCguFragment()

    fun actionFromEventNavToMentionsLegalesFragment(): NavDirections =
        EventDirections.actionFromEventNavToMentionsLegalesFragment()

    fun actionFromEventNavToUserNotificationsManagementFragment(): NavDirections =
        EventDirections.actionFromEventNavToUserNotificationsManagementFragment()

    fun actionFromEventNavToVideosListFragment(yattaQuerry: String,
        origin: NavigationToVideoDetailDetailOrigin): NavDirections =
        EventDirections.actionFromEventNavToVideosListFragment(yattaQuerry, origin)

    fun actionFromEventNavToArticlesListFragment(picQuerry: String): NavDirections =
        EventDirections.actionFromEventNavToArticlesListFragment(picQuerry)

    fun actionHomeEventFragmentToSlidersListFragment(filter: String, title: String,
        shouldShowSeeMoreButton: Boolean): NavDirections =
        EventDirections.actionHomeEventFragmentToSlidersListFragment(filter, title,
        shouldShowSeeMoreButton)

    fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
        EventDirections.actionResultNavToLivesListFragment(yattaQuery)

    fun actionResultNavToPersonalAccountFragment(): NavDirections =
        EventDirections.actionResultNavToPersonalAccountFragment()

    /**
     * Both parameters have defaults, so a call with no arguments passes a null sportEvent and
     * isFromTab set to true on to EventDirections.
     */
    fun actionFromEventNavToBigEventFragment(sportEvent: SportUiModelType.SportEventUiModel? = null, isFromTab: Boolean = true):
        NavDirections = EventDirections.actionFromEventNavToBigEventFragment(sportEvent, isFromTab)

    fun actionFromEventNavToEventFifaFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections =
        EventDirections.actionFromEventNavToEventFifaFragment(sportEvent, isFromTab)

    fun actionFromEventNavToResultDetailFragment(currentThematicSelection: ThematicSelection? =
        null): NavDirections =
        EventDirections.actionFromEventNavToResultDetailFragment(currentThematicSelection)

    fun actionFromEventNavToAllLivesFragment(yattaQuery: String): NavDirections =
        EventDirections.actionFromEventNavToAllLivesFragment(yattaQuery)

    fun actionFromEventNavToLiveDetailFragment(urlKey: String = ""): NavDirections =
        EventDirections.actionFromEventNavToLiveDetailFragment(urlKey)
  }

  /**
   * Being a data class, it takes equality and hashCode from the three constructor values, so two
   * actions with the same collectionId, origin and title compare equal.
   */
  private data class ActionFromOlympicSportFragmentToVideosListCollectionFragment(
    public val collectionId: String,
    public val origin: NavigationToVideoDetailDetailOrigin,
    public val title: String = ""
  ) : NavDirections {
    /**
     * Resource id of the navigation graph action that the controller follows to reach the
     * collection screen.
     */
    override val actionId: Int = R.id.action_from_olympicSportFragment_to_videosListCollectionFragment

    /**
     * The getter runs on each read, so every access builds a new Bundle from the current field
     * values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key strings are all the receiving side has to find these values by, so renaming one
        // breaks the lookup there.
        result.putString("collectionId", this.collectionId)
        // The test is made on the declared class, not on the runtime object, so every instance
        // takes the same branch. Parcelable is tested first, so a type that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          // This branch is reached only if the origin type implements neither interface. Reading
          // arguments then throws instead of returning a Bundle without "origin".
          throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        return result
      }
  }
}
