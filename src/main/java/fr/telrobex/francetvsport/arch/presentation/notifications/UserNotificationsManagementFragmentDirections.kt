/*
 * Builds navigation actions for the notifications management screen by forwarding each call, with
 * its arguments unchanged, to the same-named function on ResultsDirections and returning the
 * NavDirections it produces. The private constructor leaves the companion object as the only entry
 * point, so callers use these functions like static factories. No state is kept between calls, so
 * they can be called in any order.
 */
package fr.telrobex.francetvsport.arch.presentation.notifications

import androidx.navigation.NavDirections

import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

/**
 * The constructor is private, so instances are never created and only the companion's functions
 * are used.
 */
class UserNotificationsManagementFragmentDirections private constructor() {
    companion object {
        fun actionFromResultsNavToVideoDetailActivity(
            origin: NavigationToVideoDetailDetailOrigin,
            video: VideoDetail
        ): NavDirections =
            ResultsDirections.actionFromResultsNavToVideoDetailActivity(origin, video)

        fun actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
            ResultsDirections.actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl)

        fun actionFromResultsNavToArticleDetailFragment(articleId: Int): NavDirections =
            ResultsDirections.actionFromResultsNavToArticleDetailFragment(articleId)

        fun actionFromResultsNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections =
            ResultsDirections.actionFromResultsNavToHomeSportFragment(sport)

        fun actionFromResultsNavToCguFragment(): NavDirections =
            ResultsDirections.actionFromResultsNavToCguFragment()

        fun actionFromResultsNavToMentionsLegalesFragment(): NavDirections =
            ResultsDirections.actionFromResultsNavToMentionsLegalesFragment()

        fun actionFromResultsNavToUserNotificationsManagementFragment(): NavDirections =
            ResultsDirections.actionFromResultsNavToUserNotificationsManagementFragment()

        /**
         * The query string and origin are forwarded in that same order.
         */
        fun actionFromResultsNavToVideosListFragment(
            yattaQuerry: String,
            origin: NavigationToVideoDetailDetailOrigin
        ): NavDirections =
            ResultsDirections.actionFromResultsNavToVideosListFragment(yattaQuerry, origin)

        fun actionFromResultsNavToArticlesListFragment(picQuerry: String): NavDirections =
            ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry)

        /**
         * The three slider-list arguments are passed by position as filter, title,
         * shouldShowSeeMoreButton, so their order here must match the order the delegate expects.
         */
        fun actionHomeEventFragmentToSlidersListFragment(
            filter: String,
            title: String,
            shouldShowSeeMoreButton: Boolean
        ): NavDirections =
            ResultsDirections.actionHomeEventFragmentToSlidersListFragment(
                filter,
                title,
                shouldShowSeeMoreButton
            )

        fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
            ResultsDirections.actionResultNavToLivesListFragment(yattaQuery)

        fun actionResultNavToPersonalAccountFragment(): NavDirections =
            ResultsDirections.actionResultNavToPersonalAccountFragment()

        /**
         * Both parameters have defaults, so a call with no arguments builds the action with a null
         * event and isFromTab set to true.
         */
        fun actionFromResultNavToBigEventFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ): NavDirections =
            ResultsDirections.actionFromResultNavToBigEventFragment(sportEvent, isFromTab)

        /**
         * This uses the same defaults as the big-event action: a null event and isFromTab true
         * when the caller omits them.
         */
        fun actionFromResultNavToEventFifaFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ): NavDirections =
            ResultsDirections.actionFromResultNavToEventFifaFragment(sportEvent, isFromTab)

        /**
         * The thematic selection defaults to null and is forwarded as is when omitted.
         */
        fun actionFromResultNavToResultDetailFragment(
            currentThematicSelection: ThematicSelection? = null
        ): NavDirections =
            ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
    }
}
