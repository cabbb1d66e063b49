/*
 * Builds the NavDirections used to leave the deeplink decision event screen: two actions carry
 * their own action id and argument Bundle, and every other factory passes its arguments unchanged
 * to HomeDirections. A caller gets a NavDirections from a companion function and hands it to
 * navigation, which reads actionId to choose the destination and arguments to fill that
 * destination's inputs. The arguments Bundle is built again on each read, so each direction object
 * holds only its constructor values as state.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

/**
 * The private constructor means the companion object is the only way in; no instance of the outer
 * class is ever made.
 */
class DeeplinkDecisionEventFragmentDirections private constructor() {
  /**
   * Direction to the big event screen. Because it is a data class, two instances with the same
   * sportEvent and isFromTab are equal.
   */
  private data class ActionFromDeeplinkDecisionEventFragmentToBigEventFragmentByDeeplink(
    val sportEvent: SportUiModelType.SportEventUiModel? = null,
    val isFromTab: Boolean = true,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_from_deeplinkDecisionEventFragment_to_bigEventFragment_by_deeplink

    /**
     * Each read builds a new Bundle, so changes made to a Bundle that was returned earlier are not
     * seen here.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime value, so a null sportEvent is
        // still written under its key. If the class were neither Parcelable nor Serializable, no
        // sportEvent entry would be written at all, and unlike the sport action below, nothing
        // would be thrown.
        if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
          result.putParcelable("sportEvent", this.sportEvent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
          result.putSerializable("sportEvent", this.sportEvent as Serializable?)
        }
        // isFromTab is written in every case. For example, a call with no arguments gives a Bundle
        // with sportEvent null and isFromTab true.
        result.putBoolean("isFromTab", this.isFromTab)
        return result
      }
  }

  /**
   * Direction to a sport's home screen. sport has no default and cannot be null, so the caller
   * must always supply one.
   */
  private data class ActionFromDeeplinkDecisionEventFragmentToHomeSportFragmentByDeeplink(
    public val sport: SportUiModelType.SportUiModel,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_from_deeplinkDecisionEventFragment_to_homeSportFragment_by_deeplink

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable order as above. Here a type that is neither makes
        // every read of arguments throw, because a required argument cannot be left out.
        if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
          result.putParcelable("sport", this.sport as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
          result.putSerializable("sport", this.sport as Serializable)
        } else {
          throw UnsupportedOperationException(SportUiModelType.SportUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every factory returns the NavDirections interface, so callers never see the private action
   * classes.
   */
  public companion object {
    /**
     * The defaults match the data class, so omitting both arguments builds a direction with no
     * event and isFromTab true.
     */
    public fun actionFromDeeplinkDecisionEventFragmentToBigEventFragmentByDeeplink(
      sportEvent: SportUiModelType.SportEventUiModel? = null,
      isFromTab: Boolean = true,
    ): NavDirections =
        ActionFromDeeplinkDecisionEventFragmentToBigEventFragmentByDeeplink(sportEvent, isFromTab)

    public fun actionFromDeeplinkDecisionEventFragmentToHomeSportFragmentByDeeplink(sport:
        SportUiModelType.SportUiModel): NavDirections =
        ActionFromDeeplinkDecisionEventFragmentToHomeSportFragmentByDeeplink(sport)

    /**
     * From here down, each function passes its arguments unchanged to HomeDirections. This makes
     * the home graph's global actions reachable through this screen's directions as well.
     */
    public fun actionFromHomeNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin,
        video: VideoDetail): NavDirections =
        HomeDirections.actionFromHomeNavToVideoDetailActivity(origin, video)

    public fun actionFromHomeNavToVideoDetailActivityByDeepLink(videoIdDl: String,
        ): NavDirections = HomeDirections.actionFromHomeNavToVideoDetailActivityByDeepLink(videoIdDl)

    /**
     * When no article id is given, articleId is -1.
     */
    public fun actionFromHomeNavToArticleDetailFragment(articleId: Int = -1): NavDirections =
        HomeDirections.actionFromHomeNavToArticleDetailFragment(articleId)

    public fun actionFromHomeNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections =
        HomeDirections.actionFromHomeNavToHomeSportFragment(sport)

    public fun actionFromHomeNavToBigEventFragment(sportEvent: SportUiModelType.SportEventUiModel?
        = null, isFromTab: Boolean = true): NavDirections =
        HomeDirections.actionFromHomeNavToBigEventFragment(sportEvent, isFromTab)

    public fun actionFromHomeNavToEventFifaFragment(sportEvent: SportUiModelType.SportEventUiModel?
        = null, isFromTab: Boolean = true): NavDirections =
        HomeDirections.actionFromHomeNavToEventFifaFragment(sportEvent, isFromTab)

    public fun actionFromHomeNavToCguFragment(): NavDirections =
        HomeDirections.actionFromHomeNavToCguFragment()

    public fun actionFromHomeNavToMentionLegalesFragment(): NavDirections =
        HomeDirections.actionFromHomeNavToMentionLegalesFragment()

    public
        fun actionFromHomeNavToUserNotificationsManagementFragment(): NavDirections =
        HomeDirections.actionFromHomeNavToUserNotificationsManagementFragment()

    public fun actionFromHomeNavToVideosListFragment(yattaQuerry: String,
        origin: NavigationToVideoDetailDetailOrigin): NavDirections =
        HomeDirections.actionFromHomeNavToVideosListFragment(yattaQuerry, origin)

    public fun actionFromHomeNavToArticlesListFragment(picQuerry: String): NavDirections =
        HomeDirections.actionFromHomeNavToArticlesListFragment(picQuerry)

    public fun actionHomeNavToSlidersListFragment(filter: String, title: String,
        shouldShowSeeMoreButton: Boolean): NavDirections =
        HomeDirections.actionHomeNavToSlidersListFragment(filter, title, shouldShowSeeMoreButton)

    public fun actionFromHomeNavToAllLivesListFragment(yattaQuery: String): NavDirections =
        HomeDirections.actionFromHomeNavToAllLivesListFragment(yattaQuery)

    public fun actionFromHomeNavToVideosListCollectionFragment(collectionId: String, origin:
        NavigationToVideoDetailDetailOrigin, title: String): NavDirections =
        HomeDirections.actionFromHomeNavToVideosListCollectionFragment(collectionId, origin, title)

    public fun actionFromHomeNavToPersonalAccountFragment(): NavDirections =
        HomeDirections.actionFromHomeNavToPersonalAccountFragment()

    public
        fun actionFromHomeNavToEditFavoriteSportsFragment(): NavDirections =
        HomeDirections.actionFromHomeNavToEditFavoriteSportsFragment()

    /**
     * currentThematicSelection is optional and is passed on as null when left out.
     */
    public fun actionFromHomeNavToResultDetailFragment(currentThematicSelection: ThematicSelection?
        = null): NavDirections =
        HomeDirections.actionFromHomeNavToResultDetailFragment(currentThematicSelection)

    public fun actionFromEventNavToLiveDetailFragment(urlKey: String = ""): NavDirections =
        HomeDirections.actionFromEventNavToLiveDetailFragment(urlKey)
  }
}
