/*
 * Supplies the NavDirections the event screen can trigger, each pairing an action id from R.id
 * with an argument Bundle read by the navigation controller. Two actions have private direction
 * classes that build their Bundle lazily in the arguments getter. The French corner action carries
 * no arguments and uses ActionOnlyNavDirections. Every other factory forwards its arguments
 * unchanged to ResultsDirections, which defines the action ids and argument keys for those
 * actions.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType.SportEventUiModel
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType.SportUiModel
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers go through the companion factories only.
 */
class EventFifaFragmentDirections private constructor() {
    /**
     * As a data class, two directions holding equal sport values compare equal and share a
     * hashCode.
     */
    private data class ActionFromEventFifaFragmentToOlympicSportFragment(val sport: SportUiModel) : NavDirections {
        override val actionId: Int = R.id.action_from_EventFifaFragment_to_olympicSportFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable. Unlike EventFifaFragmentArgs, a type
                // implementing neither throws here, when arguments is read rather than when the
                // direction is created.
                if (Parcelable::class.java.isAssignableFrom(SportUiModel::class.java)) {
                    // The cast is non-null because sport cannot be null.
                    result.putParcelable("sport", this.sport as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SportUiModel::class.java)) {
                    result.putSerializable("sport", this.sport as Serializable)
                } else {
                    throw UnsupportedOperationException(SportUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The default "olympics_sports" is repeated in the factory below, so both ways of constructing
     * this class give the same key.
     */
    private data class ActionFromEventFifaFragmentToOlympicsHubFragment(val sportsKey: String = "olympics_sports") : NavDirections {
        override val actionId: Int = R.id.action_from_EventFifaFragment_to_olympicsHubFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The value is stored under "sports_key", not the property name, so the receiving
                // screen must read that exact key.
                result.putString("sports_key", this.sportsKey)
                return result
            }
    }

    companion object {
        /**
         * No Bundle is built here; serialization of sport happens only when the navigation
         * component reads arguments.
         */
        fun actionFromEventFifaFragmentToOlympicSportFragment(sport: SportUiModel): NavDirections = ActionFromEventFifaFragmentToOlympicSportFragment(sport)

        /**
         * There is no argument Bundle for this action, only the action id.
         */
        fun actionFromEventFifaFragmentToOlympicsFrenchCornerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_from_EventFifaFragment_to_olympicsFrenchCornerFragment)

        fun actionFromEventFifaFragmentToOlympicsHubFragment(sportsKey: String = "olympics_sports"): NavDirections = ActionFromEventFifaFragmentToOlympicsHubFragment(sportsKey)

        /**
         * This and the following factories return whatever ResultsDirections builds. Their
         * arguments and keys are therefore defined there, not in this class.
         */
        fun actionFromResultsNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin, video: VideoDetail): NavDirections = ResultsDirections.actionFromResultsNavToVideoDetailActivity(origin, video)

        fun actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections = ResultsDirections.actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl)

        fun actionFromResultsNavToArticleDetailFragment(articleId: Int): NavDirections = ResultsDirections.actionFromResultsNavToArticleDetailFragment(articleId)

        fun actionFromResultsNavToHomeSportFragment(sport: SportUiModel): NavDirections = ResultsDirections.actionFromResultsNavToHomeSportFragment(sport)

        fun actionFromResultsNavToCguFragment(): NavDirections = ResultsDirections.actionFromResultsNavToCguFragment()

        fun actionFromResultsNavToMentionsLegalesFragment(): NavDirections = ResultsDirections.actionFromResultsNavToMentionsLegalesFragment()

        fun actionFromResultsNavToUserNotificationsManagementFragment(): NavDirections = ResultsDirections.actionFromResultsNavToUserNotificationsManagementFragment()

        fun actionFromResultsNavToVideosListFragment(yattaQuerry: String, origin: NavigationToVideoDetailDetailOrigin): NavDirections = ResultsDirections.actionFromResultsNavToVideosListFragment(yattaQuerry, origin)

        fun actionFromResultsNavToArticlesListFragment(picQuerry: String): NavDirections = ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry)

        fun actionHomeEventFragmentToSlidersListFragment(filter: String, title: String, shouldShowSeeMoreButton: Boolean): NavDirections = ResultsDirections.actionHomeEventFragmentToSlidersListFragment(filter, title, shouldShowSeeMoreButton)

        fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections = ResultsDirections.actionResultNavToLivesListFragment(yattaQuery)

        fun actionResultNavToPersonalAccountFragment(): NavDirections = ResultsDirections.actionResultNavToPersonalAccountFragment()

        /**
         * The defaults are declared here and passed on explicitly, so a call with no arguments
         * sends null and true to ResultsDirections.
         */
        fun actionFromResultNavToBigEventFragment(
            sportEvent: SportEventUiModel? = null,
            isFromTab: Boolean = true,
        ): NavDirections = ResultsDirections.actionFromResultNavToBigEventFragment(sportEvent, isFromTab)

        /**
         * The parameters and defaults mirror the EventFifaFragmentArgs constructor, null event and
         * isFromTab true.
         */
        fun actionFromResultNavToEventFifaFragment(
            sportEvent: SportEventUiModel? = null,
            isFromTab: Boolean = true,
        ): NavDirections = ResultsDirections.actionFromResultNavToEventFifaFragment(sportEvent, isFromTab)

        /**
         * A null thematic selection is the default and is forwarded as is.
         */
        fun actionFromResultNavToResultDetailFragment(currentThematicSelection: ThematicSelection? = null): NavDirections = ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
    }
}
