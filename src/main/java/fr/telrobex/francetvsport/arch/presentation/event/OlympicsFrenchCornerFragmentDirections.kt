/*
 * Exposes the navigation actions of the French-corner Olympics screen as NavDirections factories
 * reached through a companion object. Every function passes its arguments unchanged, in the same
 * order, to the EventDirections function of the same name and returns its result, so destinations
 * and argument handling are defined there. The only logic added here is default values on a few
 * parameters. Two names begin with actionResultNav and one with actionHomeEventFragment because
 * they mirror the EventDirections names.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.EventDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

/**
 * The private constructor means callers never create an instance and only use the companion
 * functions.
 */
class OlympicsFrenchCornerFragmentDirections private constructor() {
    companion object {
        fun actionFromEventNavToVideoDetailActivity(
            origin: NavigationToVideoDetailDetailOrigin,
            video: VideoDetail,
        ): NavDirections = EventDirections.actionFromEventNavToVideoDetailActivity(origin, video)

        /**
         * The deep-link variant needs only a video id string, unlike the variant above, which
         * needs a full VideoDetail and an origin.
         */
        fun actionFromEventNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections =
            EventDirections.actionFromEventNavToVideoDetailActivityByDeepLink(videoIdDl)

        fun actionFromEventNavToArticleDetailFragment(articleId: Int): NavDirections =
            EventDirections.actionFromEventNavToArticleDetailFragment(articleId)

        fun actionFromEventNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections =
            EventDirections.actionFromEventNavToHomeSportFragment(sport)

        fun actionFromEventNavToCguFragment(): NavDirections = EventDirections.actionFromEventNavToCguFragment()

        fun actionFromEventNavToMentionsLegalesFragment(): NavDirections =
            EventDirections.actionFromEventNavToMentionsLegalesFragment()

        fun actionFromEventNavToUserNotificationsManagementFragment(): NavDirections =
            EventDirections.actionFromEventNavToUserNotificationsManagementFragment()

        /**
         * The query string comes before the origin, matching the order EventDirections expects.
         */
        fun actionFromEventNavToVideosListFragment(
            yattaQuerry: String,
            origin: NavigationToVideoDetailDetailOrigin,
        ): NavDirections = EventDirections.actionFromEventNavToVideosListFragment(yattaQuerry, origin)

        fun actionFromEventNavToArticlesListFragment(picQuerry: String): NavDirections =
            EventDirections.actionFromEventNavToArticlesListFragment(picQuerry)

        /**
         * All three values are forwarded as given, including the flag for the see-more button.
         */
        fun actionHomeEventFragmentToSlidersListFragment(
            filter: String,
            title: String,
            shouldShowSeeMoreButton: Boolean,
        ): NavDirections = EventDirections.actionHomeEventFragmentToSlidersListFragment(filter, title, shouldShowSeeMoreButton)

        fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
            EventDirections.actionResultNavToLivesListFragment(yattaQuery)

        fun actionResultNavToPersonalAccountFragment(): NavDirections =
            EventDirections.actionResultNavToPersonalAccountFragment()

        /**
         * With no arguments this forwards a null sport event and isFromTab set to true.
         */
        fun actionFromEventNavToBigEventFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true,
        ): NavDirections = EventDirections.actionFromEventNavToBigEventFragment(sportEvent, isFromTab)

        /**
         * Its defaults match actionFromEventNavToBigEventFragment: a null event and true.
         */
        fun actionFromEventNavToEventFifaFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true,
        ): NavDirections = EventDirections.actionFromEventNavToEventFifaFragment(sportEvent, isFromTab)

        /**
         * Calling it with no argument forwards a null thematic selection.
         */
        fun actionFromEventNavToResultDetailFragment(
            currentThematicSelection: ThematicSelection? = null,
        ): NavDirections = EventDirections.actionFromEventNavToResultDetailFragment(currentThematicSelection)

        fun actionFromEventNavToAllLivesFragment(yattaQuery: String): NavDirections =
            EventDirections.actionFromEventNavToAllLivesFragment(yattaQuery)

        /**
         * If urlKey is omitted, an empty string is forwarded instead.
         */
        fun actionFromEventNavToLiveDetailFragment(urlKey: String = ""): NavDirections =
            EventDirections.actionFromEventNavToLiveDetailFragment(urlKey)
    }
}
