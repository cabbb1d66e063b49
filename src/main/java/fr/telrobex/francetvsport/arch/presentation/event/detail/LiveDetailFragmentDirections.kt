/*
 * Gathers the navigation actions available from the live detail screen as companion functions.
 * Each one builds its NavDirections by passing its arguments unchanged to the matching
 * EventDirections function. The private constructor means the companion is the only way in, so
 * callers write LiveDetailFragmentDirections.actionX(...). Default values on some parameters let
 * callers leave them out.
 */
package fr.telrobex.francetvsport.arch.presentation.event.detail

import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.EventDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

class LiveDetailFragmentDirections private constructor() {
    companion object {
        /**
         * The origin and the video detail are passed on as given, with no check here.
         */
        fun actionFromEventNavToVideoDetailActivity(
            origin: NavigationToVideoDetailDetailOrigin,
            video: VideoDetail
        ): NavDirections = EventDirections.actionFromEventNavToVideoDetailActivity(origin, video)

        fun actionFromEventNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
            EventDirections.actionFromEventNavToVideoDetailActivityByDeepLink(videoIdDl)

        fun actionFromEventNavToArticleDetailFragment(articleId: Int): NavDirections =
            EventDirections.actionFromEventNavToArticleDetailFragment(articleId)

        fun actionFromEventNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections =
            EventDirections.actionFromEventNavToHomeSportFragment(sport)

        fun actionFromEventNavToCguFragment(): NavDirections =
            EventDirections.actionFromEventNavToCguFragment()

        fun actionFromEventNavToMentionsLegalesFragment(): NavDirections =
            EventDirections.actionFromEventNavToMentionsLegalesFragment()

        fun actionFromEventNavToUserNotificationsManagementFragment(): NavDirections =
            EventDirections.actionFromEventNavToUserNotificationsManagementFragment()

        /**
         * The parameter name keeps the spelling yattaQuerry, so Kotlin callers that use named
         * arguments must match it.
         */
        fun actionFromEventNavToVideosListFragment(
            yattaQuerry: String,
            origin: NavigationToVideoDetailDetailOrigin
        ): NavDirections = EventDirections.actionFromEventNavToVideosListFragment(
            yattaQuerry, origin
        )

        fun actionFromEventNavToArticlesListFragment(picQuerry: String): NavDirections =
            EventDirections.actionFromEventNavToArticlesListFragment(picQuerry)

        /**
         * The three arguments are passed on in the same order, so swapping filter and title at a
         * call site still compiles but sends the wrong strings.
         */
        fun actionHomeEventFragmentToSlidersListFragment(
            filter: String,
            title: String,
            shouldShowSeeMoreButton: Boolean
        ): NavDirections = EventDirections.actionHomeEventFragmentToSlidersListFragment(
            filter, title, shouldShowSeeMoreButton
        )

        /**
         * This action is named with actionResultNav rather than actionFromEventNav, yet it still
         * delegates to EventDirections like the others.
         */
        fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
            EventDirections.actionResultNavToLivesListFragment(yattaQuery)

        fun actionResultNavToPersonalAccountFragment(): NavDirections =
            EventDirections.actionResultNavToPersonalAccountFragment()

        /**
         * Called with no arguments, this passes a null sportEvent and isFromTab set to true.
         */
        fun actionFromEventNavToBigEventFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ): NavDirections = EventDirections.actionFromEventNavToBigEventFragment(sportEvent, isFromTab)

        /**
         * Uses the same defaults as actionFromEventNavToBigEventFragment: a null event and
         * isFromTab set to true.
         */
        fun actionFromEventNavToEventFifaFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ): NavDirections = EventDirections.actionFromEventNavToEventFifaFragment(sportEvent, isFromTab)

        /**
         * currentThematicSelection may be null, and it is null when left out.
         */
        fun actionFromEventNavToResultDetailFragment(currentThematicSelection: ThematicSelection? = null): NavDirections =
            EventDirections.actionFromEventNavToResultDetailFragment(currentThematicSelection)

        fun actionFromEventNavToAllLivesFragment(yattaQuery: String): NavDirections =
            EventDirections.actionFromEventNavToAllLivesFragment(yattaQuery)

        /**
         * Called with no argument, this passes an empty urlKey. That is the same value
         * LiveDetailFragmentArgs uses when url_key is absent, and LiveDetailFragment loads nothing
         * for it.
         */
        fun actionFromEventNavToLiveDetailFragment(urlKey: String = ""): NavDirections =
            EventDirections.actionFromEventNavToLiveDetailFragment(urlKey)
    }
}
