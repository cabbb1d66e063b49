/*
 * Gives the home screen's navigation actions under this fragment's own directions name. Each
 * function builds its NavDirections by passing every argument, unchanged and in the same order, to
 * the HomeDirections function of the same name. Callers therefore get the same action, values and
 * defaults as calling HomeDirections directly. Adding, renaming or re-typing an action on
 * HomeDirections breaks the matching call here until the two are brought back in line.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import androidx.navigation.NavDirections

import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

/**
 * The constructor is private, so no instance can be made. Every action is reached through the
 * companion, for example MixedSliderListFragmentDirections.actionFromHomeNavToCguFragment().
 */
class MixedSliderListFragmentDirections private constructor() {
  companion object {
    /**
     * Takes both where the video detail is opened from and the video itself, and forwards them in
     * that same order.
     */
    fun actionFromHomeNavToVideoDetailActivity(
      origin: NavigationToVideoDetailDetailOrigin,
      video: VideoDetail
    ): NavDirections = HomeDirections.actionFromHomeNavToVideoDetailActivity(origin, video)
    fun actionFromHomeNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
        HomeDirections.actionFromHomeNavToVideoDetailActivityByDeepLink(videoIdDl)
    /**
     * When no id is given, -1 is forwarded as the articleId. No check on the id is made here.
     */
    fun actionFromHomeNavToArticleDetailFragment(articleId: Int = -1): NavDirections =
        HomeDirections.actionFromHomeNavToArticleDetailFragment(articleId)
    fun actionFromHomeNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections =
        HomeDirections.actionFromHomeNavToHomeSportFragment(sport)
    /**
     * Both arguments are optional. Called with none, it forwards a null sportEvent and isFromTab
     * set to true. The FIFA event action below has the same defaults but leads to a different
     * HomeDirections action.
     */
    fun actionFromHomeNavToBigEventFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections  = HomeDirections.actionFromHomeNavToBigEventFragment(sportEvent , isFromTab)
    fun actionFromHomeNavToEventFifaFragment(sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true): NavDirections  = HomeDirections.actionFromHomeNavToEventFifaFragment(sportEvent , isFromTab)
    fun actionFromHomeNavToCguFragment(): NavDirections = HomeDirections.actionFromHomeNavToCguFragment()
    fun actionFromHomeNavToMentionLegalesFragment(): NavDirections =
        HomeDirections.actionFromHomeNavToMentionLegalesFragment()
    fun actionFromHomeNavToUserNotificationsManagementFragment(): NavDirections =
        HomeDirections.actionFromHomeNavToUserNotificationsManagementFragment()
    /**
     * The query string and the origin are forwarded exactly as given, with no trimming or
     * validation.
     */
    fun actionFromHomeNavToVideosListFragment(yattaQuerry: String,
        origin: NavigationToVideoDetailDetailOrigin): NavDirections =
        HomeDirections.actionFromHomeNavToVideosListFragment(yattaQuerry, origin)
    fun actionFromHomeNavToArticlesListFragment(picQuerry: String): NavDirections =
        HomeDirections.actionFromHomeNavToArticlesListFragment(picQuerry)
    /**
     * Unlike its neighbours, this name has no "From", and callers must use it as spelled. The
     * filter, the title and the see-more flag are forwarded in this order.
     */
    fun actionHomeNavToSlidersListFragment(
      filter: String,
      title: String,
      shouldShowSeeMoreButton: Boolean
    ): NavDirections = HomeDirections.actionHomeNavToSlidersListFragment(filter, title, shouldShowSeeMoreButton)
    fun actionFromHomeNavToAllLivesListFragment(yattaQuery: String): NavDirections =
        HomeDirections.actionFromHomeNavToAllLivesListFragment(yattaQuery)
    fun actionFromHomeNavToVideosListCollectionFragment(
        collectionId: String,
        origin : NavigationToVideoDetailDetailOrigin,
        title: String): NavDirections =
        HomeDirections.actionFromHomeNavToVideosListCollectionFragment(collectionId, origin , title)
    fun actionFromHomeNavToPersonalAccountFragment():NavDirections = HomeDirections.actionFromHomeNavToPersonalAccountFragment()

    fun actionFromHomeNavToEditFavoriteSportsFragment():NavDirections = HomeDirections.actionFromHomeNavToEditFavoriteSportsFragment()
    /**
     * With no argument, a null selection is forwarded.
     */
    fun actionFromHomeNavToResultDetailFragment(
        currentThematicSelection: ThematicSelection? = null
    ): NavDirections = HomeDirections.actionFromHomeNavToResultDetailFragment(currentThematicSelection)

    /**
     * This action is named after the event navigation, although it sits with the home ones. It
     * forwards urlKey, which defaults to an empty string.
     */
    fun actionFromEventNavToLiveDetailFragment(
      urlKey: String = ""
    ): NavDirections = HomeDirections.actionFromEventNavToLiveDetailFragment(urlKey)

  }
}
