/*
 * Offers, through a companion object, the navigation actions reachable from the videos list
 * collection screen. Each function forwards its arguments unchanged to the EventDirections
 * function of the same name and returns the NavDirections it builds, so this file adds no logic of
 * its own. The private constructor means callers only ever use the companion functions. Where a
 * parameter has a default here (sportEvent null, isFromTab true, currentThematicSelection null,
 * urlKey empty), that default is applied at this level and then passed on explicitly.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist

import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.EventDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

class VideosListCollectionFragmentDirections private constructor() {
  companion object {
    /**
     * Both the origin and the full VideoDetail are passed on, so the caller must already hold the
     * loaded video rather than just its id.
     */
    fun actionFromEventNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin,
        video: VideoDetail): NavDirections =
        EventDirections.actionFromEventNavToVideoDetailActivity(origin, video)

    /**
     * This variant takes only a video id string, for callers that do not yet hold a VideoDetail.
     */
    fun actionFromEventNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
        EventDirections.actionFromEventNavToVideoDetailActivityByDeepLink(videoIdDl)

    fun actionFromEventNavToArticleDetailFragment(articleId: Int): NavDirections =
        EventDirections.actionFromEventNavToArticleDetailFragment(articleId)

    fun actionFromEventNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections
        = EventDirections.actionFromEventNavToHomeSportFragment(sport)

    fun actionFromEventNavToCguFragment(): NavDirections =
        EventDirections.actionFromEventNavToCguFragment()

    fun actionFromEventNavToMentionsLegalesFragment(): NavDirections =
        EventDirections.actionFromEventNavToMentionsLegalesFragment()

    fun actionFromEventNavToUserNotificationsManagementFragment(): NavDirections =
        EventDirections.actionFromEventNavToUserNotificationsManagementFragment()

    /**
     * The query string and origin are forwarded as-is; their spelling must match the
     * EventDirections parameter order, query first.
     */
    fun actionFromEventNavToVideosListFragment(yattaQuerry: String,
        origin: NavigationToVideoDetailDetailOrigin): NavDirections =
        EventDirections.actionFromEventNavToVideosListFragment(yattaQuerry, origin)

    fun actionFromEventNavToArticlesListFragment(picQuerry: String): NavDirections =
        EventDirections.actionFromEventNavToArticlesListFragment(picQuerry)

    /**
     * All three arguments are required here; shouldShowSeeMoreButton has no default, so callers
     * must decide it explicitly.
     */
    fun actionHomeEventFragmentToSlidersListFragment(filter: String, title: String,
        shouldShowSeeMoreButton: Boolean): NavDirections =
        EventDirections.actionHomeEventFragmentToSlidersListFragment(filter, title,
            shouldShowSeeMoreButton)

    fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
        EventDirections.actionResultNavToLivesListFragment(yattaQuery)

    fun actionResultNavToPersonalAccountFragment(): NavDirections =
        EventDirections.actionResultNavToPersonalAccountFragment()

    /**
     * With no arguments, this navigates with a null sportEvent and isFromTab true.
     */
    fun actionFromEventNavToBigEventFragment(sportEvent: SportUiModelType.SportEventUiModel? =
        null, isFromTab: Boolean = true): NavDirections =
        EventDirections.actionFromEventNavToBigEventFragment(sportEvent, isFromTab)

    /**
     * Same defaults as the big event action above, but routed to a different destination.
     */
    fun actionFromEventNavToEventFifaFragment(sportEvent: SportUiModelType.SportEventUiModel? =
        null, isFromTab: Boolean = true): NavDirections =
        EventDirections.actionFromEventNavToEventFifaFragment(sportEvent, isFromTab)

    /**
     * A null currentThematicSelection is forwarded unchanged when no selection is given.
     */
    fun actionFromEventNavToResultDetailFragment(currentThematicSelection: ThematicSelection? =
        null): NavDirections =
        EventDirections.actionFromEventNavToResultDetailFragment(currentThematicSelection)

    fun actionFromEventNavToAllLivesFragment(yattaQuery: String): NavDirections =
        EventDirections.actionFromEventNavToAllLivesFragment(yattaQuery)

    /**
     * Calling this with no argument passes an empty urlKey through to EventDirections.
     */
    fun actionFromEventNavToLiveDetailFragment(urlKey: String = ""): NavDirections =
        EventDirections.actionFromEventNavToLiveDetailFragment(urlKey)
  }
}
