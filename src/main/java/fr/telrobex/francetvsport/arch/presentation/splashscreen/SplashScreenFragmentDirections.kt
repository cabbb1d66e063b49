/*
 * Builds the navigation actions available from the splash destination as NavDirections values. One
 * action points straight at its own action id; every other one forwards its arguments unchanged to
 * HomeDirections, so callers here reach the Home graph's actions without importing that class. The
 * object holds no state, and the default values on these functions only fill arguments the caller
 * leaves out.
 */
package fr.telrobex.francetvsport.arch.presentation.splashscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

/**
 * The private constructor leaves the companion's functions as the only way in; the class itself is
 * never instantiated.
 */
class SplashScreenFragmentDirections private constructor() {
  companion object {
    /**
     * The only action built here rather than forwarded: it carries no arguments, so an
     * ActionOnlyNavDirections holding the action id is enough.
     */
    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    /**
     * Origin and video are passed on in the same order to HomeDirections, which decides how they
     * go into the destination's arguments.
     */
    fun actionFromHomeNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin,
        video: VideoDetail): NavDirections =
        HomeDirections.actionFromHomeNavToVideoDetailActivity(origin, video)

    fun actionFromHomeNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
        HomeDirections.actionFromHomeNavToVideoDetailActivityByDeepLink(videoIdDl)

    /**
     * When no id is given, -1 is the value that reaches HomeDirections.
     */
    fun actionFromHomeNavToArticleDetailFragment(articleId: Int = -1): NavDirections =
        HomeDirections.actionFromHomeNavToArticleDetailFragment(articleId)

    fun actionFromHomeNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections =
        HomeDirections.actionFromHomeNavToHomeSportFragment(sport)

    /**
     * Both defaults apply independently: calling with no arguments forwards a null event with
     * isFromTab set to true.
     */
    fun actionFromHomeNavToBigEventFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections =
        HomeDirections.actionFromHomeNavToBigEventFragment(sportEvent, isFromTab)

    fun actionFromHomeNavToEventFifaFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections =
        HomeDirections.actionFromHomeNavToEventFifaFragment(sportEvent, isFromTab)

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

    /**
     * The three arguments are forwarded by position, so swapping filter and title would compile
     * without complaint because both are strings.
     */
    fun actionHomeNavToSlidersListFragment(filter: String, title: String,
        shouldShowSeeMoreButton: Boolean): NavDirections =
        HomeDirections.actionHomeNavToSlidersListFragment(filter, title, shouldShowSeeMoreButton)

    fun actionFromHomeNavToAllLivesListFragment(yattaQuery: String): NavDirections =
        HomeDirections.actionFromHomeNavToAllLivesListFragment(yattaQuery)

    fun actionFromHomeNavToVideosListCollectionFragment(collectionId: String,
        origin: NavigationToVideoDetailDetailOrigin, title: String): NavDirections =
        HomeDirections.actionFromHomeNavToVideosListCollectionFragment(collectionId, origin, title)

    fun actionFromHomeNavToPersonalAccountFragment(): NavDirections =
        HomeDirections.actionFromHomeNavToPersonalAccountFragment()

    fun actionFromHomeNavToEditFavoriteSportsFragment(): NavDirections =
        HomeDirections.actionFromHomeNavToEditFavoriteSportsFragment()

    /**
     * A null selection is forwarded as is; nothing here checks it.
     */
    fun actionFromHomeNavToResultDetailFragment(currentThematicSelection: ThematicSelection? =
        null): NavDirections =
        HomeDirections.actionFromHomeNavToResultDetailFragment(currentThematicSelection)

    fun actionFromEventNavToLiveDetailFragment(urlKey: String = ""): NavDirections =
        HomeDirections.actionFromEventNavToLiveDetailFragment(urlKey)
  }
}
