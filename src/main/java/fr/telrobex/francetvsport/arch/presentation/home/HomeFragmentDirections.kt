/*
 * Builds the navigation directions used to leave the home screen, each pairing an action id with
 * an argument Bundle. Destinations without arguments get an ActionOnlyNavDirections. The two
 * string-argument actions owned by this class use private data classes that pack the string into a
 * Bundle. Every method whose name contains FromHomeNav or FromEventNav, and
 * actionHomeNavToSlidersListFragment, forwards its arguments to HomeDirections, so those action
 * ids and argument keys are defined there.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

/**
 * The private constructor leaves the companion object as the only way to obtain directions.
 */
class HomeFragmentDirections private constructor() {
    /**
     * As a data class it compares by yattaQuery, so two directions built from the same query are
     * equal.
     */
    private data class ActionHomeFragmentToAllLivesListFragment(val yattaQuery: String) : NavDirections {
      override val actionId = R.id.action_homeFragment_to_allLivesListFragment

      /**
       * A new Bundle is built on every read; the key "yattaQuery" must match the argument name the
       * destination reads, or the destination will not find the query.
       */
      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("yattaQuery", this.yattaQuery)
          return result
        }
    }

    /**
     * Same pattern as above; the Bundle key is spelled "picQuerry", exactly like the field, and
     * must stay that way for the destination to read it.
     */
    private data class ActionHomeFragmentToArticlesListFragment(val picQuerry: String) : NavDirections {
      override val actionId = R.id.action_homeFragment_to_articlesListFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("picQuerry", this.picQuerry)
          return result
        }
    }

    companion object {
      /**
       * ActionOnlyNavDirections carries just the action id with an empty argument Bundle.
       */
      fun actionHomeFragmentToSplashFragment(): NavDirections =
          ActionOnlyNavDirections(R.id.action_homeFragment_to_splashFragment)

      /**
       * This uses this class's own action id and Bundle packing, whereas
       * actionFromHomeNavToAllLivesListFragment below reaches a similarly named target through
       * HomeDirections.
       */
      fun actionHomeFragmentToAllLivesListFragment(yattaQuery: String): NavDirections =
          ActionHomeFragmentToAllLivesListFragment(yattaQuery)

      fun actionHomeFragmentToArticlesListFragment(picQuerry: String): NavDirections =
          ActionHomeFragmentToArticlesListFragment(picQuerry)

      fun actionHomeFragmentToEditFavorites(): NavDirections =
          ActionOnlyNavDirections(R.id.action_homeFragment_to_editFavorites)

      fun actionHomeFragmentToMixedSliderListFragment(): NavDirections =
          ActionOnlyNavDirections(R.id.action_homeFragment_to_mixedSliderListFragment)

      /**
       * The origin and video are passed through unchanged; nothing is checked here.
       */
      fun actionFromHomeNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin,
          video: VideoDetail): NavDirections = HomeDirections.actionFromHomeNavToVideoDetailActivity(origin,
          video)

      fun actionFromHomeNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
          HomeDirections.actionFromHomeNavToVideoDetailActivityByDeepLink(videoIdDl)

      fun
          /**
           * When called with no argument, articleId is -1, and that value is forwarded as is.
           */
          actionFromHomeNavToArticleDetailFragment(articleId: Int = -1): NavDirections
          = HomeDirections.actionFromHomeNavToArticleDetailFragment(articleId)

      fun actionFromHomeNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections =
          HomeDirections.actionFromHomeNavToHomeSportFragment(sport)

      /**
       * Called with no arguments, this sends a null sportEvent and isFromTab set to true; the Fifa
       * variant below uses the same defaults.
       */
      fun actionFromHomeNavToBigEventFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
          isFromTab: Boolean = true): NavDirections = HomeDirections.actionFromHomeNavToBigEventFragment(
          sportEvent, isFromTab)

      fun actionFromHomeNavToEventFifaFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
          isFromTab: Boolean = true): NavDirections = HomeDirections.actionFromHomeNavToEventFifaFragment(
          sportEvent, isFromTab)

      fun actionFromHomeNavToCguFragment(): NavDirections =
          HomeDirections.actionFromHomeNavToCguFragment()

      fun actionFromHomeNavToMentionLegalesFragment(): NavDirections =
          HomeDirections.actionFromHomeNavToMentionLegalesFragment()

      fun actionFromHomeNavToUserNotificationsManagementFragment(): NavDirections =
          HomeDirections.actionFromHomeNavToUserNotificationsManagementFragment()

      fun actionFromHomeNavToVideosListFragment(yattaQuerry: String,
          origin: NavigationToVideoDetailDetailOrigin): NavDirections =
          HomeDirections.actionFromHomeNavToVideosListFragment(yattaQuerry, origin)

      fun actionFromHomeNavToArticlesListFragment(picQuerry: String): NavDirections =
          HomeDirections.actionFromHomeNavToArticlesListFragment(picQuerry)

      fun actionHomeNavToSlidersListFragment(filter: String, title: String, shouldShowSeeMoreButton: Boolean):
          NavDirections = HomeDirections.actionHomeNavToSlidersListFragment(filter, title, shouldShowSeeMoreButton)

      fun actionFromHomeNavToAllLivesListFragment(yattaQuery: String): NavDirections =
          HomeDirections.actionFromHomeNavToAllLivesListFragment(yattaQuery)

      fun actionFromHomeNavToVideosListCollectionFragment(collectionId: String, origin:
          NavigationToVideoDetailDetailOrigin, title: String): NavDirections = HomeDirections.actionFromHomeNavToVideosListCollectionFragment(collectionId,
          origin, title)

      fun actionFromHomeNavToPersonalAccountFragment(): NavDirections =
          HomeDirections.actionFromHomeNavToPersonalAccountFragment()

      fun actionFromHomeNavToEditFavoriteSportsFragment(): NavDirections =
          HomeDirections.actionFromHomeNavToEditFavoriteSportsFragment()

      /**
       * Without an argument, a null selection is forwarded.
       */
      fun actionFromHomeNavToResultDetailFragment(currentThematicSelection: ThematicSelection? = null):
          NavDirections = HomeDirections.actionFromHomeNavToResultDetailFragment(currentThematicSelection)

      /**
       * Although the name says event navigation, this is exposed from home and forwards urlKey,
       * which defaults to an empty string.
       */
      fun actionFromEventNavToLiveDetailFragment(urlKey: String = ""): NavDirections =
          HomeDirections.actionFromEventNavToLiveDetailFragment(urlKey)
    }
  }
