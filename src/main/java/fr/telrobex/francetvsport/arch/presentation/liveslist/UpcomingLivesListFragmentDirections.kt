/*
 * Exposes the navigation actions for the upcoming lives list by forwarding each call to the
 * matching LivesDirections function, passing the arguments unchanged and in the same order. The
 * private constructor prevents instances, so callers can reach these functions only through the
 * companion object. Three of the functions declare NavDirections as their result. The rest take
 * whatever type the LivesDirections function returns.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.LivesDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

class UpcomingLivesListFragmentDirections private constructor() {
    companion object {
        /**
         * Passes the whole VideoDetail along with its origin. The deep-link variant below carries
         * only a video id string.
         */
        fun actionFromLivesNavToVideoDetailActivity(
            origin: NavigationToVideoDetailDetailOrigin,
            video: VideoDetail
        ): NavDirections = LivesDirections.actionFromLivesNavToVideoDetailActivity(origin, video)

        fun actionFromLivesNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
            LivesDirections.actionFromLivesNavToVideoDetailActivityByDeepLink(videoIdDl)


        fun actionFromLivesNavToArticleDetailFragment(articleId: Int): NavDirections =
            LivesDirections.actionFromLivesNavToArticleDetailFragment(articleId)


        fun actionFromLivesNavToHomeSportFragment(sport: SportUiModelType.SportUiModel) =
            LivesDirections.actionFromLivesNavToHomeSportFragment(sport)


        fun actionFromLivesNavToArticlesListFragment(picQuerry: String) =
            LivesDirections.actionFromLivesNavToArticlesListFragment(picQuerry)


        fun actionFromLivesNavToCguFragment() =
            LivesDirections.actionFromLivesNavToCguFragment()

        fun actionFromLivesNavToMentionsLegalesFragment() =
            LivesDirections.actionFromLivesNavToMentionsLegalesFragment()

        fun actionFromLivesNavToUserNotificationsManagementFragment() =
            LivesDirections.actionFromLivesNavToUserNotificationsManagementFragment()

        /**
         * The query comes before the origin here, while the video detail action takes the origin
         * first, so check the order when changing either call.
         */
        fun actionFromLivesNavToVideosListFragment(
            yattaQuerry: String,
            origin: NavigationToVideoDetailDetailOrigin
        ) =
            LivesDirections.actionFromLivesNavToVideosListFragment(yattaQuerry, origin)


        /**
         * Reaches LivesDirections as filter, title, shouldShowSeeMoreButton. Because filter and
         * title are both String, swapping them would still compile.
         */
        fun actionLivesNavToSlidersListFragment(filter: String, title: String, shouldShowSeeMoreButton: Boolean) =
            LivesDirections.actionLivesNavToSlidersListFragment(filter,title,shouldShowSeeMoreButton)


        fun actionLivesNavToLivesListFragment(yattaQuery: String) =
            LivesDirections.actionLivesNavToLivesListFragment(yattaQuery)


        fun actionLivesNavToPersonalAccountFragment() =
            LivesDirections.actionLivesNavToPersonalAccountFragment()


        /**
         * Both parameters have defaults, so a call with no arguments forwards a null sportEvent
         * and isFromTab = true. Setting isFromTab to false must be done explicitly.
         */
        fun actionFromLivesNavToBigEventFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ) = LivesDirections.actionFromLivesNavToBigEventFragment(sportEvent, isFromTab)


        /**
         * Uses the same defaults as the big event action: a null event and isFromTab = true unless
         * given.
         */
        fun actionFromLivesNavToEventFifaFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ) = LivesDirections.actionFromLivesNavToEventFifaFragment(sportEvent, isFromTab)


        /**
         * With no argument, the result detail action carries a null ThematicSelection.
         */
        fun actionFromLivesNavToResultDetailFragment(
            currentThematicSelection: ThematicSelection? = null
        ) = LivesDirections.actionFromLivesNavToResultDetailFragment(currentThematicSelection)

    }
}
