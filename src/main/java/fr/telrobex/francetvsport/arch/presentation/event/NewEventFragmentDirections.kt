/*
 * Builds the NavDirections that a NavController follows when leaving the big-event screen, each
 * pairing an action id with a Bundle of that action's arguments. Two private data classes carry
 * arguments. The French corner action has no arguments, so it uses ActionOnlyNavDirections. Every
 * other companion function forwards its parameters unchanged to ResultsDirections, so destinations
 * in the results graph can also be reached from here. The private constructor leaves the companion
 * functions as the only entry point.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

class NewEventFragmentDirections private constructor() {
    /**
     * Being a data class, two instances are equal when their sport values are equal; actionId is
     * outside the primary constructor, so equality ignores it.
     */
    private data class ActionFromBigEventFragmentToOlympicSportFragment(
        val sport: SportUiModelType.SportUiModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_from_bigEventFragment_to_olympicSportFragment

        /**
         * The casts below compile with a warning because the declared type is not statically known
         * to be Parcelable or Serializable; the runtime class checks decide which cast actually
         * runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of this property, so changing a returned
                // Bundle has no effect on later reads.
                val result = Bundle()
                // The check is on the declared class, not the instance, and Parcelable is tested
                // first, so a class implementing both interfaces is always stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
                    // The key "sport" must match the key read by
                    // OlympicSportFragmentArgs.fromBundle and fromSavedStateHandle, or the
                    // destination fails with a missing-argument error.
                    result.putParcelable("sport", this.sport as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
                    result.putSerializable("sport", this.sport as Serializable)
                } else {
                    // This fails when the arguments are read during navigation, not when the
                    // object is constructed.
                    throw UnsupportedOperationException(SportUiModelType.SportUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The default "olympics_sports" is the same as the default in the companion factory, so both
     * ways of building this object agree.
     */
    private data class ActionFromBigEventFragmentToOlympicsHubFragment(
        val sportsKey: String = "olympics_sports"
    ) : NavDirections {
        override val actionId: Int = R.id.action_from_bigEventFragment_to_olympicsHubFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination must read the value under "sports_key", not under the property
                // name sportsKey.
                result.putString("sports_key", this.sportsKey)
                return result
            }
    }

    companion object {
        fun actionFromBigEventFragmentToOlympicSportFragment(sport: SportUiModelType.SportUiModel):
                NavDirections = ActionFromBigEventFragmentToOlympicSportFragment(sport)

        /**
         * No arguments are passed here, so the action needs only its id and a plain
         * ActionOnlyNavDirections is enough.
         */
        fun actionFromBigEventFragmentToOlympicsFrenchCornerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_from_bigEventFragment_to_olympicsFrenchCornerFragment)

        fun actionFromBigEventFragmentToOlympicsHubFragment(sportsKey: String =
                    "olympics_sports"): NavDirections =
            ActionFromBigEventFragmentToOlympicsHubFragment(sportsKey)

        /**
         * This and the functions that follow return exactly what ResultsDirections returns, so
         * their action ids and argument keys are defined there.
         */
        fun actionFromResultsNavToVideoDetailActivity(
            origin: NavigationToVideoDetailDetailOrigin,
            video: VideoDetail
        ):
                NavDirections = ResultsDirections.actionFromResultsNavToVideoDetailActivity(origin,
            video)

        fun actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl: String):
                NavDirections = ResultsDirections.actionFromResultsNavToVideoDetailActivityByDeepLink(videoIdDl)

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

        fun actionFromResultsNavToVideosListFragment(yattaQuerry: String, origin:
        NavigationToVideoDetailDetailOrigin): NavDirections =
            ResultsDirections.actionFromResultsNavToVideosListFragment(yattaQuerry, origin)

        fun actionFromResultsNavToArticlesListFragment(picQuerry: String): NavDirections =
            ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry)

        fun actionHomeEventFragmentToSlidersListFragment(
            filter: String,
            title: String,
            shouldShowSeeMoreButton: Boolean
        ):
                NavDirections = ResultsDirections.actionHomeEventFragmentToSlidersListFragment(filter,
            title, shouldShowSeeMoreButton)

        fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections =
            ResultsDirections.actionResultNavToLivesListFragment(yattaQuery)

        fun actionResultNavToPersonalAccountFragment(): NavDirections =
            ResultsDirections.actionResultNavToPersonalAccountFragment()

        /**
         * Calling with no arguments forwards a null sportEvent and isFromTab = true.
         */
        fun actionFromResultNavToBigEventFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ): NavDirections =
            ResultsDirections.actionFromResultNavToBigEventFragment(sportEvent, isFromTab)

        fun actionFromResultNavToEventFifaFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true
        ): NavDirections =
            ResultsDirections.actionFromResultNavToEventFifaFragment(sportEvent, isFromTab)

        fun actionFromResultNavToResultDetailFragment(currentThematicSelection: ThematicSelection?
        = null): NavDirections =
            ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection)
    }
}
