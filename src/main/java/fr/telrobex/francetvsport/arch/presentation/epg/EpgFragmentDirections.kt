/*
 * Exposes navigation actions for the EPG screen by forwarding each call unchanged to the matching
 * LivesDirections action. EPG code can therefore navigate to the same destinations, with the same
 * arguments, as the lives graph. The private constructor leaves the companion object as the only
 * entry point. Every function returns the NavDirections built by LivesDirections and adds no logic
 * of its own.
 */
package fr.telrobex.francetvsport.arch.presentation.epg

import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.LivesDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

class EpgFragmentDirections private constructor() {
  companion object {
    /**
     * Both the origin and the VideoDetail are put into the NavDirections as they are; nothing is
     * checked here.
     */
    fun actionFromLivesNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin,
        video: VideoDetail): NavDirections =
            LivesDirections.actionFromLivesNavToVideoDetailActivity(origin, video)

    /**
     * Unlike the action above, only a video id string is carried, not a full VideoDetail.
     */
    fun actionFromLivesNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
            LivesDirections.actionFromLivesNavToVideoDetailActivityByDeepLink(videoIdDl)

    fun actionFromLivesNavToArticleDetailFragment(articleId: Int): NavDirections =
            LivesDirections.actionFromLivesNavToArticleDetailFragment(articleId)

    fun actionFromLivesNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections =
            LivesDirections.actionFromLivesNavToHomeSportFragment(sport)

    fun actionFromLivesNavToArticlesListFragment(picQuerry: String): NavDirections =
            LivesDirections.actionFromLivesNavToArticlesListFragment(picQuerry)

    fun actionFromLivesNavToCguFragment(): NavDirections =
            LivesDirections.actionFromLivesNavToCguFragment()

    fun actionFromLivesNavToMentionsLegalesFragment(): NavDirections =
            LivesDirections.actionFromLivesNavToMentionsLegalesFragment()

    fun actionFromLivesNavToUserNotificationsManagementFragment(): NavDirections =
            LivesDirections.actionFromLivesNavToUserNotificationsManagementFragment()

    /**
     * yattaQuerry and origin are forwarded in that order, with no defaults.
     */
    fun actionFromLivesNavToVideosListFragment(yattaQuerry: String,
        origin: NavigationToVideoDetailDetailOrigin): NavDirections =
            LivesDirections.actionFromLivesNavToVideosListFragment(yattaQuerry, origin)

    /**
     * All three arguments are required here; shouldShowSeeMoreButton has no default value.
     */
    fun actionLivesNavToSlidersListFragment(filter: String, title: String,
        shouldShowSeeMoreButton: Boolean): NavDirections =
            LivesDirections.actionLivesNavToSlidersListFragment(filter, title, shouldShowSeeMoreButton)

    fun actionLivesNavToLivesListFragment(yattaQuery: String): NavDirections =
            LivesDirections.actionLivesNavToLivesListFragment(yattaQuery)

    fun actionLivesNavToPersonalAccountFragment(): NavDirections =
            LivesDirections.actionLivesNavToPersonalAccountFragment()

    /**
     * Calling this with no arguments passes a null sportEvent and isFromTab = true to
     * LivesDirections.
     */
    fun actionFromLivesNavToBigEventFragment(
        sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true
    ): NavDirections =
            LivesDirections.actionFromLivesNavToBigEventFragment(sportEvent,
        isFromTab)

    /**
     * Takes the same defaults as the big-event action: a null sportEvent and isFromTab = true.
     */
    fun actionFromLivesNavToEventFifaFragment(
        sportEvent: SportUiModelType.SportEventUiModel? = null,
        isFromTab: Boolean = true
    ): NavDirections =
            LivesDirections.actionFromLivesNavToEventFifaFragment(sportEvent,
        isFromTab)

    /**
     * With no argument, a null ThematicSelection is forwarded.
     */
    fun actionFromLivesNavToResultDetailFragment(currentThematicSelection: ThematicSelection? =
        null): NavDirections =
            LivesDirections.actionFromLivesNavToResultDetailFragment(currentThematicSelection)
  }
}
