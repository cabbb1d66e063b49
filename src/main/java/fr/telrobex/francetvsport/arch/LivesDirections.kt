/*
 * Builds the navigation directions for actions that start from the lives screen. Each private data
 * class pairs a fixed action id with a getter that packs its constructor values into a Bundle
 * under fixed string keys. The companion's factory methods are the only way to get these objects,
 * and they are returned typed as NavDirections. For object arguments, each getter checks the
 * declared class at runtime: Parcelable is tried first, then Serializable. Actions that carry no
 * arguments use ActionOnlyNavDirections instead of a class of their own.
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
 * The private constructor means no instance of this class is ever made; callers use only the
 * companion's functions.
 */
class LivesDirections private constructor() {
  /**
   * Being a data class gives value equality, so two directions built from equal origin and video
   * compare equal.
   */
  private data class ActionFromLivesNavToVideoDetailActivity(
    val origin: NavigationToVideoDetailDetailOrigin,
    val video: VideoDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_livesNav_to_videoDetailActivity

    override val arguments: Bundle
      /**
       * The compiler cannot prove these casts can succeed, so the warning is suppressed; the
       * isAssignableFrom checks below choose which cast actually runs.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read of arguments, so changes made to a returned Bundle
        // are not kept in this object.
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so the same branch is
        // taken for every value; a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          // This is thrown lazily, when arguments is first read, not when the direction is created
          // through the factory.
          throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The video is packed by the same rule as origin, and independently of it, so each key may
        // use a different put method.
        if (Parcelable::class.java.isAssignableFrom(VideoDetail::class.java)) {
          result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoDetail::class.java)) {
          result.putSerializable("video", this.video as Serializable)
        } else {
          throw UnsupportedOperationException(VideoDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFromLivesNavToVideoDetailActivityByDeepLink(
    val videoIdDl: String
  ) : NavDirections {
    /**
     * The deep-link variant carries only a string id, under the key "videoId_dl", rather than a
     * full VideoDetail.
     */
    override val actionId: Int = R.id.action_from_livesNav_to_videoDetailActivity_byDeepLink

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoId_dl", this.videoIdDl)
        return result
      }
  }

  private data class ActionFromLivesNavToArticleDetailFragment(
    val articleId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_livesNav_to_articleDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // articleId is a non-null Int, so this key always holds a primitive value.
        result.putInt("articleId", this.articleId)
        return result
      }
  }

  private data class ActionFromLivesNavToHomeSportFragment(
    val sport: SportUiModelType.SportUiModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_livesNav_to_homeSportFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Here the declared class checked is the nested SportUiModelType.SportUiModel, not its
        // outer type.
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

  private data class ActionFromLivesNavToArticlesListFragment(
    val picQuerry: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_livesNav_to_articlesListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is spelled "picQuerry", and the receiving side must read exactly this spelling.
        result.putString("picQuerry", this.picQuerry)
        return result
      }
  }

  private data class ActionFromLivesNavToVideosListFragment(
    val yattaQuerry: String,
    val origin: NavigationToVideoDetailDetailOrigin
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_livesNav_to_videosListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The string goes in before origin, but the order does not matter because each key is
        // distinct; if the origin check throws, no Bundle is returned at all.
        result.putString("yattaQuerry", this.yattaQuerry)
        if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionLivesNavToSlidersListFragment(
    val filter: String,
    val title: String,
    val shouldShowSeeMoreButton: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_livesNav_to_slidersListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("filter", this.filter)
        result.putString("title", this.title)
        // The Boolean is stored as a primitive, so it is present even when false.
        result.putBoolean("shouldShowSeeMoreButton", this.shouldShowSeeMoreButton)
        return result
      }
  }

  private data class ActionLivesNavToLivesListFragment(
    val yattaQuery: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_livesNav_to_livesListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("yattaQuery", this.yattaQuery)
        return result
      }
  }

  /**
   * Both parameters have defaults, so a call with no arguments gives a null sportEvent and
   * isFromTab set to true.
   */
  private data class ActionFromLivesNavToBigEventFragment(
    val sportEvent: SportUiModelType.SportEventUiModel?=null,
    val isFromTab: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_livesNav_to_bigEventFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Unlike the non-null cases, there is no else branch here: if SportEventUiModel were
        // neither Parcelable nor Serializable, the "sportEvent" key would be left out silently
        // while "isFromTab" is still added.
        if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
          // Casting null to Parcelable? succeeds, so a null sportEvent is stored as a null value
          // under the key.
          result.putParcelable("sportEvent", this.sportEvent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
          result.putSerializable("sportEvent", this.sportEvent as Serializable?)
        }
        result.putBoolean("isFromTab", this.isFromTab)
        return result
      }
  }

  /**
   * The Bundle has the same layout as the big-event action, with the same keys and defaults; only
   * the action id differs.
   */
  private data class ActionFromLivesNavToEventFifaFragment(
    val sportEvent: SportUiModelType.SportEventUiModel?=null,
    val isFromTab: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_livesNav_to_EventFifaFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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

  private data class ActionFromLivesNavToResultDetailFragment(
    val currentThematicSelection: ThematicSelection? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_from_livesNav_to_resultDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // As with sportEvent, a missing interface leaves the key out without throwing, and the
        // Bundle is then returned empty.
        if (
          Parcelable::class.java.isAssignableFrom(ThematicSelection::class.java)
        ) {
          // A null currentThematicSelection passes the nullable cast, so the key is present with a
          // null value.
          result.putParcelable(
            "currentThematicSelection",
            this.currentThematicSelection as Parcelable?
          )
        } else if (
          Serializable::class.java.isAssignableFrom(ThematicSelection::class.java)
        ) {
          result.putSerializable(
            "currentThematicSelection",
            this.currentThematicSelection as Serializable?
          )
        }
        return result
      }
  }

  /**
   * Each factory's parameter list matches its class constructor, and the return type NavDirections
   * keeps the private classes hidden from callers.
   */
  companion object {
    fun actionFromLivesNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin,
        video: VideoDetail): NavDirections = ActionFromLivesNavToVideoDetailActivity(origin,
        video)

    /**
     * This returns the deep-link variant, which shares the video-detail destination but uses its
     * own action id.
     */
    fun actionFromLivesNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
        ActionFromLivesNavToVideoDetailActivityByDeepLink(videoIdDl)

    fun actionFromLivesNavToArticleDetailFragment(articleId: Int): NavDirections =
        ActionFromLivesNavToArticleDetailFragment(articleId)

    fun actionFromLivesNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections
        = ActionFromLivesNavToHomeSportFragment(sport)

    fun actionFromLivesNavToArticlesListFragment(picQuerry: String): NavDirections =
        ActionFromLivesNavToArticlesListFragment(picQuerry)

    /**
     * ActionOnlyNavDirections carries just the action id, and its arguments are an empty Bundle.
     */
    fun actionFromLivesNavToCguFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_livesNav_to_cguFragment)

    fun actionFromLivesNavToMentionsLegalesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_livesNav_to_mentionsLegalesFragment)

    fun actionFromLivesNavToUserNotificationsManagementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_livesNav_to_userNotificationsManagementFragment)

    /**
     * The parameter order here, the query and then origin, must match the constructor; both are
     * required.
     */
    fun actionFromLivesNavToVideosListFragment(yattaQuerry: String,
        origin: NavigationToVideoDetailDetailOrigin): NavDirections =
        ActionFromLivesNavToVideosListFragment(yattaQuerry, origin)

    /**
     * All three values are required, with no defaults, unlike the event factories below.
     */
    fun actionLivesNavToSlidersListFragment(
        filter: String,
        title: String,
        shouldShowSeeMoreButton: Boolean
    ): NavDirections =
        ActionLivesNavToSlidersListFragment(filter, title, shouldShowSeeMoreButton)

    fun actionLivesNavToLivesListFragment(yattaQuery: String): NavDirections =
        ActionLivesNavToLivesListFragment(yattaQuery)

    /**
     * This action id uses snake case, unlike the camel-case ids around it, and must match the
     * navigation resource exactly.
     */
    fun actionLivesNavToPersonalAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_livesNav_to_personal_account_fragment)

    /**
     * These defaults repeat the ones on the data class, so calling with no arguments gives null
     * and true.
     */
    fun actionFromLivesNavToBigEventFragment(
      sportEvent: SportUiModelType.SportEventUiModel? = null,
      isFromTab: Boolean = true,
    ): NavDirections = ActionFromLivesNavToBigEventFragment(sportEvent, isFromTab)

    fun actionFromLivesNavToEventFifaFragment(
      sportEvent: SportUiModelType.SportEventUiModel? = null,
      isFromTab: Boolean = true,
    ): NavDirections = ActionFromLivesNavToEventFifaFragment(sportEvent, isFromTab)

    /**
     * With no argument, this produces a Bundle holding "currentThematicSelection" mapped to null.
     */
    fun actionFromLivesNavToResultDetailFragment(
      currentThematicSelection: ThematicSelection? = null
    ): NavDirections = ActionFromLivesNavToResultDetailFragment(currentThematicSelection)
  }
}
