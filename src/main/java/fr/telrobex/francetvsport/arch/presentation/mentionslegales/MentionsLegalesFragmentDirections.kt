/*
 * Offers the navigation actions of ResultsDirections from this screen's directions class. Each
 * companion function passes its arguments unchanged to the ResultsDirections function of the same
 * purpose and returns the NavDirections it produces, so destinations and argument handling are
 * defined there. The private constructor leaves the companion functions as the only way to use the
 * class. A new destination needs a matching ResultsDirections function before it can be forwarded
 * here.
 */
package fr.telrobex.francetvsport.arch.presentation.mentionslegales

import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

class MentionsLegalesFragmentDirections private constructor() {
    companion object {
        /**
         * Both the origin and the video detail are passed on so that the target activity receives
         * them as navigation arguments.
         */
        fun actionFromResultsNavToVideoDetailActivity(
            origin: NavigationToVideoDetailDetailOrigin,
            video: VideoDetail
        ): NavDirections =
            ResultsDirections.actionFromResultsNavToVideoDetailActivity(origin, video)

        /**
         * Takes only the video identifier from a deep link, for cases where no VideoDetail object
         * is at hand.
         */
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
         * The query string and the origin are forwarded in this order, which matches the
         * ResultsDirections parameters.
         */
        fun actionFromResultsNavToVideosListFragment(
            yattaQuerry: String,
            origin: NavigationToVideoDetailDetailOrigin
        ): NavDirections =
            ResultsDirections.actionFromResultsNavToVideosListFragment(yattaQuerry, origin)

        fun actionFromResultsNavToArticlesListFragment(picQuerry: String): NavDirections =
            ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry)

        fun actionHomeEventFragmentToSlidersListFragment(
            filter: String,
            title: String,
            shouldShowSeeMoreButton: Boolean
        ): NavDirections =
            ResultsDirections.actionHomeEventFragmentToSlidersListFragment(filter, title, shouldShowSeeMoreButton)

        fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
            ResultsDirections.actionResultNavToLivesListFragment(yattaQuery)

        fun actionResultNavToPersonalAccountFragment(): NavDirections =
            ResultsDirections.actionResultNavToPersonalAccountFragment()

        /**
         * Defaults are applied here before forwarding, so a call with no arguments passes a null
         * event and isFromTab true.
         */
        fun actionFromResultNavToBigEventFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ): NavDirections =
            ResultsDirections.actionFromResultNavToBigEventFragment(sportEvent, isFromTab)

        /**
         * Uses the same defaults as the big-event action, so a call with no arguments passes a
         * null event and isFromTab true.
         */
        fun actionFromResultNavToEventFifaFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ): NavDirections =
            ResultsDirections.actionFromResultNavToEventFifaFragment(sportEvent, isFromTab)

        /**
         * With no argument, a null thematic selection is forwarded.
         */
        fun actionFromResultNavToResultDetailFragment(
            currentThematicSelection: ThematicSelection? = null
        ): NavDirections =
            ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
    }
}
