/*
 * Lists the navigation actions the lives list screen can trigger. Each one passes its arguments
 * unchanged, in the same order, to the matching ResultsDirections function and returns the
 * NavDirections that function builds. The private constructor leaves the companion as the only way
 * in. No action keeps state of its own, so a caller only needs the returned NavDirections.
 */
package fr.telrobex.francetvsport.arch.presentation.allliveslist

import androidx.navigation.NavDirections

import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

class AllLivesFragmentDirections private constructor() {
    companion object {
        /**
         * Passes the full VideoDetail along with its origin, whereas the deep-link variant below
         * passes only videoIdDl as a string.
         */
        fun actionFromResultsNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin,
                video: VideoDetail): NavDirections =
                ResultsDirections.actionFromResultsNavToVideoDetailActivity(origin, video)

        fun actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
                ResultsDirections.actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl)

        fun actionFromResultsNavToArticleDetailFragment(articleId: Int): NavDirections =
                ResultsDirections.actionFromResultsNavToArticleDetailFragment(articleId)

        fun actionFromResultsNavToHomeSportFragment(sport: SportUiModelType.SportUiModel):
                NavDirections = ResultsDirections.actionFromResultsNavToHomeSportFragment(sport)

        fun actionFromResultsNavToCguFragment(): NavDirections =
                ResultsDirections.actionFromResultsNavToCguFragment()

        fun actionFromResultsNavToMentionsLegalesFragment(): NavDirections =
                ResultsDirections.actionFromResultsNavToMentionsLegalesFragment()

        fun actionFromResultsNavToUserNotificationsManagementFragment(): NavDirections =
                ResultsDirections.actionFromResultsNavToUserNotificationsManagementFragment()

        /**
         * yattaQuerry is forwarded as the first argument together with origin, whereas the
         * articles list action below takes picQuerry alone.
         */
        fun actionFromResultsNavToVideosListFragment(yattaQuerry: String,
                origin: NavigationToVideoDetailDetailOrigin): NavDirections =
                ResultsDirections.actionFromResultsNavToVideosListFragment(yattaQuerry, origin)

        fun actionFromResultsNavToArticlesListFragment(picQuerry: String): NavDirections =
                ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry)

        /**
         * filter, title and shouldShowSeeMoreButton are handed on as given, with no check or
         * default applied here.
         */
        fun actionHomeEventFragmentToSlidersListFragment(filter: String, title: String,
                shouldShowSeeMoreButton: Boolean): NavDirections =
                ResultsDirections.actionHomeEventFragmentToSlidersListFragment(filter, title,
                        shouldShowSeeMoreButton)

        /**
         * Its single yattaQuery string matches the only argument that AllLivesFragmentArgs
         * requires.
         */
        fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
                ResultsDirections.actionResultNavToLivesListFragment(yattaQuery)

        fun actionResultNavToPersonalAccountFragment(): NavDirections =
                ResultsDirections.actionResultNavToPersonalAccountFragment()

        /**
         * Both parameters have defaults, so a call with no arguments forwards a null sportEvent
         * and isFromTab = true. Kotlin fills in these defaults here, before ResultsDirections sees
         * the values.
         */
        fun actionFromResultNavToBigEventFragment(
                sportEvent: SportUiModelType.SportEventUiModel? = null,
                isFromTab: Boolean = true
        ): NavDirections = ResultsDirections.actionFromResultNavToBigEventFragment(sportEvent,
                isFromTab)

        /**
         * Uses the same defaults as the big event action: a bare call passes null and true.
         */
        fun actionFromResultNavToEventFifaFragment(
                sportEvent: SportUiModelType.SportEventUiModel? = null,
                isFromTab: Boolean = true
        ): NavDirections = ResultsDirections.actionFromResultNavToEventFifaFragment(sportEvent,
                isFromTab)

        /**
         * A null currentThematicSelection is the default and is forwarded unchanged.
         */
        fun actionFromResultNavToResultDetailFragment(
                currentThematicSelection: ThematicSelection? = null
        ): NavDirections =
                ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
    }
}
