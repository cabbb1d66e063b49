/*
 * Gives article details screens a set of navigation actions, each forwarding its arguments
 * unchanged to the ResultsDirections function of the same name and returning that function's
 * NavDirections. No routing logic lives here, so what a destination receives is decided entirely
 * by ResultsDirections. When an action there is added, renamed or given new parameters, the
 * matching forwarder here must change with it or the two will no longer agree.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails

import androidx.navigation.NavDirections

import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

/**
 * The private constructor blocks instances, so the actions are reached only through the companion,
 * as in ArticleDetailsFragmentDirections.actionFromResultsNavToCguFragment().
 */
class ArticleDetailsFragmentDirections private constructor() {
    companion object {
        fun actionFromResultsNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin, video: VideoDetail): NavDirections =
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
         * The query and origin are passed in the same order ResultsDirections expects; the
         * parameter name yattaQuerry stays as it stands.
         */
        fun actionFromResultsNavToVideosListFragment(
            yattaQuerry: String,
            origin: NavigationToVideoDetailDetailOrigin
        ): NavDirections = ResultsDirections.actionFromResultsNavToVideosListFragment(
            yattaQuerry, origin
        )

        fun actionFromResultsNavToArticlesListFragment(picQuerry: String): NavDirections =
            ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry)

        /**
         * This action's name does not follow the FromResultsNav pattern of its neighbours, yet it
         * still delegates to ResultsDirections; filter, title and shouldShowSeeMoreButton pass
         * through in that order.
         */
        fun actionHomeEventFragmentToSlidersListFragment(
            filter: String,
            title: String,
            shouldShowSeeMoreButton: Boolean
        ): NavDirections = ResultsDirections.actionHomeEventFragmentToSlidersListFragment(
            filter,
            title,
            shouldShowSeeMoreButton
        )

        fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
            ResultsDirections.actionResultNavToLivesListFragment(yattaQuery)

        fun actionResultNavToPersonalAccountFragment(): NavDirections =
            ResultsDirections.actionResultNavToPersonalAccountFragment()

        /**
         * Called with no arguments, this passes a null sportEvent and isFromTab = true, so callers
         * must state both only when the event comes from somewhere other than a tab.
         */
        fun actionFromResultNavToBigEventFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ): NavDirections = ResultsDirections.actionFromResultNavToBigEventFragment(
            sportEvent,
            isFromTab
        )

        /**
         * Same defaults as the big event action: no arguments means a null sportEvent and
         * isFromTab = true.
         */
        fun actionFromResultNavToEventFifaFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ): NavDirections = ResultsDirections.actionFromResultNavToEventFifaFragment(
            sportEvent,
            isFromTab
        )

        /**
         * With no argument, a null ThematicSelection is forwarded, so the destination must handle
         * a null value.
         */
        fun actionFromResultNavToResultDetailFragment(currentThematicSelection: ThematicSelection? = null): NavDirections =
            ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
    }
}
