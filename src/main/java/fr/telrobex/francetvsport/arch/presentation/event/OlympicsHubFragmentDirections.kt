/*
 * Builds the navigation directions available from the Olympics hub screen. One private action type
 * carries a SportUiModel to the Olympic sport screen by packing it into a Bundle under the key
 * "sport". Every other factory in the companion hands its arguments unchanged to EventDirections
 * and returns that result. Callers use only the companion functions, because the outer class
 * cannot be instantiated.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.EventDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType.SportEventUiModel
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType.SportUiModel
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class OlympicsHubFragmentDirections private constructor() {
  /**
   * As a data class, two instances built from equal sports compare equal, and both carry the same
   * fixed action id.
   */
  private data class ActionOlympicsHubFragmentToOlympicSportFragment(
    public val sport: SportUiModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_olympicsHubFragment_to_olympicSportFragment

    /**
     * The getter builds a new Bundle on every read, so changes made to a returned Bundle do not
     * reach later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared SportUiModel class rather than on the runtime object, so
        // every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(SportUiModel::class.java)) {
          // The key "sport" has to match the argument name that the destination reads.
          result.putParcelable("sport", this.sport as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SportUiModel::class.java)) {
          result.putSerializable("sport", this.sport as Serializable)
        } else {
          // This is reached only if SportUiModel implements neither interface, and it fails each
          // time the arguments are read.
          throw UnsupportedOperationException(SportUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is the NavDirections interface, so the private class stays hidden from
     * callers.
     */
    public fun actionOlympicsHubFragmentToOlympicSportFragment(sport: SportUiModel):
        NavDirections = ActionOlympicsHubFragmentToOlympicSportFragment(sport)

    /**
     * From here on, each factory forwards to EventDirections with the same arguments, so its
     * action id and Bundle come from there.
     */
    public fun actionFromEventNavToVideoDetailActivity(
      origin: NavigationToVideoDetailDetailOrigin,
      video: VideoDetail,
    ): NavDirections = EventDirections.actionFromEventNavToVideoDetailActivity(origin, video)

    public fun actionFromEventNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
        EventDirections.actionFromEventNavToVideoDetailActivityByDeepLink(videoIdDl)

    public fun actionFromEventNavToArticleDetailFragment(articleId: Int): NavDirections =
        EventDirections.actionFromEventNavToArticleDetailFragment(articleId)

    public fun actionFromEventNavToHomeSportFragment(sport: SportUiModel): NavDirections =
        EventDirections.actionFromEventNavToHomeSportFragment(sport)

    public fun actionFromEventNavToCguFragment(): NavDirections =
        EventDirections.actionFromEventNavToCguFragment()

    public fun actionFromEventNavToMentionsLegalesFragment(): NavDirections =
        EventDirections.actionFromEventNavToMentionsLegalesFragment()

    public
        fun actionFromEventNavToUserNotificationsManagementFragment(): NavDirections =
        EventDirections.actionFromEventNavToUserNotificationsManagementFragment()

    public fun actionFromEventNavToVideosListFragment(yattaQuerry: String,
        origin: NavigationToVideoDetailDetailOrigin): NavDirections =
        EventDirections.actionFromEventNavToVideosListFragment(yattaQuerry, origin)

    public fun actionFromEventNavToArticlesListFragment(picQuerry: String): NavDirections =
        EventDirections.actionFromEventNavToArticlesListFragment(picQuerry)

    public fun actionHomeEventFragmentToSlidersListFragment(filter: String, title: String,
        shouldShowSeeMoreButton: Boolean): NavDirections =
        EventDirections.actionHomeEventFragmentToSlidersListFragment(filter, title,
        shouldShowSeeMoreButton)

    public fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
        EventDirections.actionResultNavToLivesListFragment(yattaQuery)

    public fun actionResultNavToPersonalAccountFragment(): NavDirections =
        EventDirections.actionResultNavToPersonalAccountFragment()

    /**
     * The defaults, a null sportEvent and isFromTab true, are passed on as they are when the
     * caller leaves them out.
     */
    public fun actionFromEventNavToBigEventFragment(sportEvent: SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections =
        EventDirections.actionFromEventNavToBigEventFragment(sportEvent, isFromTab)

    public fun actionFromEventNavToEventFifaFragment(sportEvent: SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections =
        EventDirections.actionFromEventNavToEventFifaFragment(sportEvent, isFromTab)

    /**
     * A null selection is forwarded unchanged.
     */
    public fun actionFromEventNavToResultDetailFragment(currentThematicSelection:
        ThematicSelection? = null): NavDirections =
        EventDirections.actionFromEventNavToResultDetailFragment(currentThematicSelection)

    public fun actionFromEventNavToAllLivesFragment(yattaQuery: String): NavDirections =
        EventDirections.actionFromEventNavToAllLivesFragment(yattaQuery)

    public fun actionFromEventNavToLiveDetailFragment(urlKey: String = ""): NavDirections =
        EventDirections.actionFromEventNavToLiveDetailFragment(urlKey)
  }
}
