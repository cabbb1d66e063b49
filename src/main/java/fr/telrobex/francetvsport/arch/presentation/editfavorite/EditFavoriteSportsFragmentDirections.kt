/*
 * Exposes for the edit-favourite screen a set of navigation actions built entirely by
 * HomeDirections. Each companion function forwards its arguments unchanged to the HomeDirections
 * function of the same name and returns the resulting NavDirections, so destinations and argument
 * handling are decided there. Any default values are declared again on these functions.
 */
package fr.telrobex.francetvsport.arch.presentation.editfavorite

import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

/**
 * The private constructor means the class is never instantiated and serves only as a namespace for
 * the companion functions.
 */
class EditFavoriteSportsFragmentDirections private constructor() {
    companion object {
        /**
         * Both origin and video are passed through as given, and this wrapper adds no checks of
         * its own.
         */
        fun actionFromHomeNavToVideoDetailActivity(
            origin: NavigationToVideoDetailDetailOrigin,
            video: VideoDetail
        ): NavDirections =
            HomeDirections.actionFromHomeNavToVideoDetailActivity(origin, video)

        fun actionFromHomeNavToVideoDetailActivityByDeepLink(
            videoIdDl: String
        ): NavDirections =
            HomeDirections.actionFromHomeNavToVideoDetailActivityByDeepLink(videoIdDl)

        /**
         * When a caller omits articleId, this function sends -1 to HomeDirections explicitly
         * instead of leaving the choice of default to HomeDirections.
         */
        fun actionFromHomeNavToArticleDetailFragment(
            articleId: Int = -1
        ): NavDirections =
            HomeDirections.actionFromHomeNavToArticleDetailFragment(articleId)

        fun actionFromHomeNavToHomeSportFragment(
            sport: SportUiModelType.SportUiModel
        ): NavDirections =
            HomeDirections.actionFromHomeNavToHomeSportFragment(sport)

        /**
         * Called with no arguments, this function yields a null sportEvent and isFromTab set to
         * true.
         */
        fun actionFromHomeNavToBigEventFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ): NavDirections =
            HomeDirections.actionFromHomeNavToBigEventFragment(sportEvent,isFromTab)

        /**
         * This takes the same defaults as the big-event action, null event and isFromTab true, but
         * targets the Fifa destination.
         */
        fun actionFromHomeNavToEventFifaFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ): NavDirections =
            HomeDirections.actionFromHomeNavToEventFifaFragment(sportEvent,isFromTab)

        fun actionFromHomeNavToCguFragment(): NavDirections =
            HomeDirections.actionFromHomeNavToCguFragment()

        fun actionFromHomeNavToMentionLegalesFragment(): NavDirections =
            HomeDirections.actionFromHomeNavToMentionLegalesFragment()

        fun actionFromHomeNavToUserNotificationsManagementFragment(): NavDirections =
            HomeDirections.actionFromHomeNavToUserNotificationsManagementFragment()

        fun actionFromHomeNavToVideosListFragment(
            yattaQuerry: String,
            origin: NavigationToVideoDetailDetailOrigin
        ): NavDirections =
            HomeDirections.actionFromHomeNavToVideosListFragment(yattaQuerry, origin)

        fun actionFromHomeNavToArticlesListFragment(
            picQuerry: String
        ): NavDirections =
            HomeDirections.actionFromHomeNavToArticlesListFragment(picQuerry)

        /**
         * All three arguments are required here, and they are forwarded in the order filter,
         * title, shouldShowSeeMoreButton.
         */
        fun actionHomeNavToSlidersListFragment(
            filter: String,
            title: String,
            shouldShowSeeMoreButton: Boolean
        ): NavDirections =
            HomeDirections.actionHomeNavToSlidersListFragment(filter, title, shouldShowSeeMoreButton)

        fun actionFromHomeNavToAllLivesListFragment(
            yattaQuery: String
        ): NavDirections =
            HomeDirections.actionFromHomeNavToAllLivesListFragment(yattaQuery)

        /**
         * Arguments are passed by position, and collectionId and title are both Strings.
         * Reordering the parameters would still compile but would swap what HomeDirections
         * receives.
         */
        fun actionFromHomeNavToVideosListCollectionFragment(
                collectionId: String,
                origin: NavigationToVideoDetailDetailOrigin,
                title: String
        ): NavDirections =
            HomeDirections.actionFromHomeNavToVideosListCollectionFragment(collectionId, origin, title)

        fun actionFromHomeNavToPersonalAccountFragment(): NavDirections =
            HomeDirections.actionFromHomeNavToPersonalAccountFragment()

        fun actionFromHomeNavToEditFavoriteSportsFragment(): NavDirections =
            HomeDirections.actionFromHomeNavToEditFavoriteSportsFragment()

        /**
         * Omitting currentThematicSelection forwards null, which the nullable parameter type
         * allows.
         */
        fun actionFromHomeNavToResultDetailFragment(
            currentThematicSelection: ThematicSelection? = null
        ): NavDirections =
            HomeDirections.actionFromHomeNavToResultDetailFragment(currentThematicSelection)

        /**
         * Although its name starts from the event graph rather than home, this action is still
         * built by HomeDirections, and urlKey has a default.
         */
        fun actionFromEventNavToLiveDetailFragment(
            urlKey: String = ""
        ): NavDirections =
            HomeDirections.actionFromEventNavToLiveDetailFragment(urlKey)
    }
}
