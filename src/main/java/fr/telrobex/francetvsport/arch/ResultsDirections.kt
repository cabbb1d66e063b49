/*
 * Describes each navigation this screen can start as an object that carries an action id and its
 * arguments. Callers use only the companion factories, because every concrete class is private and
 * the outer class cannot be constructed. Each factory wraps its parameters in a private data
 * class. Each read of that class's `arguments` builds a new `Bundle` from the fields under fixed
 * string keys. Actions that take no parameters use `ActionOnlyNavDirections` directly.
 */
package fr.telrobex.francetvsport.arch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

/**
 * The private constructor keeps this type as a namespace only, so the companion object is the only
 * entry point.
 */
class ResultsDirections private constructor() {
  /**
   * Data class, so two directions with equal `origin` and `video` compare equal.
   */
  private data class ActionFromResultsNavToVideoDetailActivity(
    val origin: NavigationToVideoDetailDetailOrigin,
    val video: VideoDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_results_Nav_to_videoDetailActivity

    /**
     * Computed getter, so a new `Bundle` is built on every read and is never cached.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test checks the declared class, not the runtime object, so every instance takes the
        // same branch. `Parcelable` is checked first, so a type that implements both interfaces is
        // stored as a parcelable.
        if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          // Reached only when the declared type implements neither interface, and then only when
          // `arguments` is read, not when the directions object is created. Java enums are
          // `Serializable`, so they take the branch above.
          throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
        }

        // Applies the same type-based choice to the video payload, under the key "video".
        if (Parcelable::class.java.isAssignableFrom(VideoDetail::class.java)) {
          result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoDetail::class.java)) {
          result.putSerializable("video", this.video as Serializable)
        } else {
          throw UnsupportedOperationException(VideoDetail::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * Carries only an id string. The id is stored as is, with no check for empty text.
   */
  private data class ActionFromResultsNavToVideoDetailActivityByDeepLink(
    val videoIdDl: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_from_results_Nav_to_videoDetailActivity_byDeepLink

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the name the destination reads the value under. Renaming it on
        // one side only loses the value.
        result.putString("videoId_dl", this.videoIdDl)
        return result
      }
  }

  /**
   * Example: `actionFromResultsNavToArticleDetailFragment(42)` produces a bundle holding
   * "articleId" = 42 as a plain int.
   */
  private data class ActionFromResultsNavToArticleDetailFragment(
    val articleId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_resultsNav_to_articleDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("articleId", this.articleId)
        return result
      }
  }

  /**
   * Carries one sport model, stored under "sport" using the same `Parcelable`-then-`Serializable`
   * choice.
   */
  private data class ActionFromResultsNavToHomeSportFragment(
    val sport: SportUiModelType.SportUiModel
  ) : NavDirections {
    override val actionId: Int = R.id.action__from_resultsNav_to_homeSportFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // `SportUiModel` is the nested type here. Its declared class decides the branch, not the
        // `SportUiModelType` parent.
        if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
          result.putParcelable("sport", this.sport as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
          result.putSerializable("sport", this.sport as Serializable)
        } else {
          throw UnsupportedOperationException(SportUiModelType.SportUiModel::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * Puts two entries in the bundle: the query string under "yattaQuerry" and the origin under
   * "origin".
   */
  private data class ActionFromResultsNavToVideosListFragment(
    val yattaQuerry: String,
    val origin: NavigationToVideoDetailDetailOrigin
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_resultsNav_to_videosListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key keeps the field's spelling exactly. Correcting the spelling here alone would
        // separate the key from the name the value is read under.
        result.putString("yattaQuerry", this.yattaQuerry)
        if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * Takes a single query string, stored under "picQuerry".
   */
  private data class ActionFromResultsNavToArticlesListFragment(
    val picQuerry: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_resultsNav_to_articlesListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("picQuerry", this.picQuerry)
        return result
      }
  }

  /**
   * Packs three values into one bundle with three separate put calls. The boolean is stored as a
   * primitive.
   */
  private data class ActionHomeEventFragmentToSlidersListFragment(
    val filter: String,
    val title: String,
    val shouldShowSeeMoreButton: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeEventFragment_to_slidersListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("filter", this.filter)
        result.putString("title", this.title)
        result.putBoolean("shouldShowSeeMoreButton", this.shouldShowSeeMoreButton)
        return result
      }
  }

  /**
   * Its key is "yattaQuery", spelled differently from the "yattaQuerry" key used by the videos
   * list action.
   */
  private data class ActionResultNavToLivesListFragment(
    val yattaQuery: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_resultNav_to_livesListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("yattaQuery", this.yattaQuery)
        return result
      }
  }

  /**
   * Both fields have defaults. Example: `actionFromResultNavToBigEventFragment()` yields
   * `sportEvent` = null and `isFromTab` = true.
   */
  private data class ActionFromResultNavToBigEventFragment(
    val sportEvent: SportUiModelType.SportEventUiModel? = null,
    val isFromTab: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_resultNav_to_bigEventFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The nullable casts let a null event pass through, storing the key with a null value.
        // This branch has no final else, so a type that implements neither interface adds no
        // "sportEvent" entry and throws nothing.
        if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
          result.putParcelable("sportEvent", this.sportEvent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
          result.putSerializable("sportEvent", this.sportEvent as Serializable?)
        }
        // Written in every case, so "isFromTab" is always present, even when no event is given.
        result.putBoolean("isFromTab", this.isFromTab)
        return result
      }
  }

  /**
   * Same fields, defaults and bundle layout as the big-event action, but with a different action
   * id.
   */
  private data class ActionFromResultNavToEventFifaFragment(
    val sportEvent: SportUiModelType.SportEventUiModel? = null,
    val isFromTab: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_resultNav_to_EventFifaFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
          result.putParcelable("sportEvent", this.sportEvent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
          result.putSerializable("sportEvent", this.sportEvent as Serializable?)
        }
        result.putBoolean("isFromTab", this.isFromTab)
        return result
      }
  }

  /**
   * Holds one optional selection, defaulting to null, with the same nullable handling as the event
   * actions.
   */
  private data class ActionFromResultNavToResultDetailFragment(
    val currentThematicSelection: ThematicSelection? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_resultNav_to_resultDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // If `ThematicSelection` implements neither interface, the bundle returned below is empty.
        if (Parcelable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
          result.putParcelable("currentThematicSelection", this.currentThematicSelection as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
          result.putSerializable("currentThematicSelection", this.currentThematicSelection as Serializable?)
        }
        return result
      }
  }

  /**
   * Each factory returns the `NavDirections` interface, so callers never depend on the private
   * classes.
   */
  companion object {
    fun actionFromResultsNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin,
        video: VideoDetail): NavDirections = ActionFromResultsNavToVideoDetailActivity(origin, video)

    fun actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
        ActionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl)

    fun actionFromResultsNavToArticleDetailFragment(articleId: Int): NavDirections =
        ActionFromResultsNavToArticleDetailFragment(articleId)

    fun actionFromResultsNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections = ActionFromResultsNavToHomeSportFragment(sport)

    /**
     * No arguments are needed here, so `ActionOnlyNavDirections` supplies just the id and an empty
     * bundle.
     */
    fun actionFromResultsNavToCguFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_resultsNav_to_cguFragment)

    fun actionFromResultsNavToMentionsLegalesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_resultsNav_to_mentionsLegalesFragment)

    fun actionFromResultsNavToUserNotificationsManagementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_resultsNav_to_userNotificationsManagementFragment)

    /**
     * The parameter order here matches the constructor order, query first and then origin.
     */
    fun actionFromResultsNavToVideosListFragment(yattaQuerry: String,
        origin: NavigationToVideoDetailDetailOrigin): NavDirections =
        ActionFromResultsNavToVideosListFragment(yattaQuerry, origin)

    fun actionFromResultsNavToArticlesListFragment(picQuerry: String): NavDirections =
        ActionFromResultsNavToArticlesListFragment(picQuerry)

    /**
     * The factory's name follows the action id `action_homeEventFragment_to_slidersListFragment`,
     * even though it is declared on this class.
     */
    fun actionHomeEventFragmentToSlidersListFragment(
        filter: String,
        title: String,
        shouldShowSeeMoreButton: Boolean
    ): NavDirections = ActionHomeEventFragmentToSlidersListFragment(filter, title,
        shouldShowSeeMoreButton)

    fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections = ActionResultNavToLivesListFragment(yattaQuery)

    /**
     * Another id-only action, with no bundle contents.
     */
    fun actionResultNavToPersonalAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resultNav_to_personal_account_fragment)

    /**
     * The defaults here repeat the data class defaults, so leaving out either argument gives null
     * and true.
     */
    fun actionFromResultNavToBigEventFragment(
        sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true
    ): NavDirections = ActionFromResultNavToBigEventFragment(sportEvent, isFromTab)

    fun actionFromResultNavToEventFifaFragment(
        sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true
    ): NavDirections = ActionFromResultNavToEventFifaFragment(sportEvent, isFromTab)

    /**
     * Calling it with no argument passes a null selection through to the bundle.
     */
    fun actionFromResultNavToResultDetailFragment(currentThematicSelection: ThematicSelection? =
        null): NavDirections = ActionFromResultNavToResultDetailFragment(currentThematicSelection)
  }
}
