/*
 * Builds the navigation requests that leave the home screen, each pairing a generated action id
 * with the arguments that destination needs. Callers use only the companion factories, which
 * return plain NavDirections. Private data classes pack their fields into a fresh Bundle under
 * fixed string keys. Object arguments are stored as Parcelable or Serializable depending on what
 * their class implements; for required ones this test runs when the Bundle is read, and it throws
 * if the class is neither. Actions with no arguments use ActionOnlyNavDirections.
 */
package fr.telrobex.francetvsport.arch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

/**
 * The private constructor means no instance of this class can be created; it serves only as a
 * namespace for its companion factories.
 */
class HomeDirections private constructor() {
    /**
     * Data class, so two directions built with equal origin and video compare equal. The Bundle is
     * rebuilt on every read of arguments.
     */
    private data class ActionFromHomeNavToVideoDetailActivity(
        val origin: NavigationToVideoDetailDetailOrigin,
        val video: VideoDetail,
    ) : NavDirections {
        /**
         * A getter instead of a stored value, so the id is read from the generated R class on each
         * access; the navigation controller uses it to pick the action in the graph.
         */
        override val actionId: Int get() = R.id.action_from_homeNav_to_videoDetailActivity

        /**
         * The suppression covers the casts below, which are checked by hand through
         * isAssignableFrom on the declared class, not on the runtime object.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The class test picks the put method. If NavigationToVideoDetailDetailOrigin
            // implements Parcelable, the first branch wins even if it is also Serializable, so the
            // destination must read it as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
                result.putParcelable("origin", this.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
                result.putSerializable("origin", this.origin as Serializable)
            } else {
                // Thrown lazily, only when arguments is read, so building the direction succeeds
                // and the failure appears at navigation time.
                throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The same Parcelable-first test is repeated for the second object argument, so one
            // Bundle may hold values stored by different mechanisms.
            if (Parcelable::class.java.isAssignableFrom(VideoDetail::class.java)) {
                result.putParcelable("video", this.video as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VideoDetail::class.java)) {
                result.putSerializable("video", this.video as Serializable)
            } else {
                throw UnsupportedOperationException(VideoDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Carries only a string id, stored under the key "videoId_dl", and uses a separate action id
     * from the variant that takes a full VideoDetail.
     */
    private data class ActionFromHomeNavToVideoDetailActivityByDeepLink(
        val videoIdDl: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_from_homeNav_to_videoDetailActivity_byDeepLink

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("videoId_dl", this.videoIdDl)
            return result
        }
    }

    /**
     * With the default of -1, for example actionFromHomeNavToArticleDetailFragment(), the Bundle
     * holds articleId = -1, so the receiving screen gets -1 whenever no id was passed.
     */
    private data class ActionFromHomeNavToArticleDetailFragment(
        val articleId: Int = -1,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_from_homeNav_to_articleDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("articleId", this.articleId)
            return result
        }
    }

    /**
     * Single required object argument. It follows the same Parcelable, Serializable or throw rule
     * as the origin and video arguments above.
     */
    private data class ActionFromHomeNavToHomeSportFragment(
        val sport: SportUiModelType.SportUiModel,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_from_homeNav_to_homeSportFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
                result.putParcelable("sport", this.sport as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
                result.putSerializable("sport", this.sport as Serializable)
            } else {
                throw UnsupportedOperationException(SportUiModelType.SportUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Both fields have defaults, so the no-argument factory call yields sportEvent = null and
     * isFromTab = true.
     */
    private data class ActionFromHomeNavToBigEventFragment(
        val sportEvent: SportUiModelType.SportEventUiModel? = null,
        val isFromTab: Boolean = true,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_from_homeNav_to_bigEventFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            // The nullable casts let null pass through, so a null sportEvent is still written
            // under "sportEvent" as a null entry. There is no else branch: if the class were
            // neither Parcelable nor Serializable, nothing would be thrown and only "isFromTab"
            // would be written.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
                result.putParcelable("sportEvent", this.sportEvent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
                result.putSerializable("sportEvent", this.sportEvent as Serializable?)
            }
            result.putBoolean("isFromTab", this.isFromTab)
            return result
        }
    }

    /**
     * Has the same fields, keys and Bundle layout as the big-event direction; only the action id
     * differs. Because of that, both destinations read their arguments under identical names.
     */
    private data class ActionFromHomeNavToEventFifaFragment(
        val sportEvent: SportUiModelType.SportEventUiModel? = null,
        val isFromTab: Boolean = true,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_from_homeNav_to_EventFifaFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
                result.putParcelable("sportEvent", this.sportEvent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
                result.putSerializable("sportEvent", this.sportEvent as Serializable?)
            }
            result.putBoolean("isFromTab", this.isFromTab)
            return result
        }
    }

    private data class ActionFromHomeNavToVideosListFragment(
        val yattaQuerry: String,
        val origin: NavigationToVideoDetailDetailOrigin,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_from_homeNav_to_videosListFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            // The string is written first and the origin second. Order inside a Bundle does not
            // matter for reads, but both keys must be present for the destination.
            val result = Bundle()
            result.putString("yattaQuerry", this.yattaQuerry)
            if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
                result.putParcelable("origin", this.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
                result.putSerializable("origin", this.origin as Serializable)
            } else {
                throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Holds one string, stored under "picQuerry". The key spelling must match the name the
     * destination reads, letter for letter.
     */
    private data class ActionFromHomeNavToArticlesListFragment(
        val picQuerry: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_from_homeNav_to_articlesListFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("picQuerry", this.picQuerry)
            return result
        }
    }

    /**
     * Three arguments, for example ("a", "b", false), give a Bundle with filter = "a", title = "b"
     * and shouldShowSeeMoreButton = false. The data class equality covers all three fields.
     */
    private data class ActionHomeNavToSlidersListFragment(
        val filter: String,
        val title: String,
        val shouldShowSeeMoreButton: Boolean,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_homeNav_to_slidersListFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("filter", this.filter)
            result.putString("title", this.title)
            result.putBoolean("shouldShowSeeMoreButton", this.shouldShowSeeMoreButton)
            return result
        }
    }

    /**
     * The key here is "yattaQuery", which is spelled differently from "yattaQuerry" in the
     * videos-list direction. Each destination therefore reads its own spelling.
     */
    private data class ActionFromHomeNavToAllLivesListFragment(
        val yattaQuery: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_from_homeNav_to_allLivesListFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("yattaQuery", this.yattaQuery)
            return result
        }
    }

    private data class ActionFromHomeNavToVideosListCollectionFragment(
        val collectionId: String,
        val origin: NavigationToVideoDetailDetailOrigin,
        val title: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_from_homeNav_to_videosListCollectionFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            // This Bundle mixes plain strings and an object argument, which is stored by the same
            // rule as the other origin arguments. Because the throw comes after collectionId is
            // put, the exception ends the read and no Bundle is returned at all.
            val result = Bundle()
            result.putString("collectionId", this.collectionId)
            if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
                result.putParcelable("origin", this.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
                result.putSerializable("origin", this.origin as Serializable)
            } else {
                throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("title", this.title)
            return result
        }
    }

    /**
     * Nullable with a null default. As with sportEvent, a null selection is written as a null
     * entry, and no exception is raised for a class that is neither Parcelable nor Serializable.
     */
    private data class ActionFromHomeNavToResultDetailFragment(
        val currentThematicSelection: ThematicSelection? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_from_homeNav_to_resultDetailFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
                result.putParcelable("currentThematicSelection", this.currentThematicSelection as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
                result.putSerializable("currentThematicSelection", this.currentThematicSelection as Serializable?)
            }
            return result
        }
    }

    /**
     * This direction is built from the event action id but exposed from this class. It stores its
     * value under "url_key", and the default is an empty string.
     */
    private data class ActionFromEventNavToLiveDetailFragment(
        val urlKey: String = "",
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_from_eventNav_to_liveDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url_key", this.urlKey)
            return result
        }
    }

    companion object {
        /**
         * Every factory declares NavDirections as its return type, so callers never see the
         * private class. They can still compare results with equals, which the data classes
         * implement field by field.
         */
        fun actionFromHomeNavToVideoDetailActivity(
            origin: NavigationToVideoDetailDetailOrigin,
            video: VideoDetail,
        ): NavDirections = ActionFromHomeNavToVideoDetailActivity(origin, video)

        fun actionFromHomeNavToVideoDetailActivityByDeepLink(videoIdDl: String):
                NavDirections = ActionFromHomeNavToVideoDetailActivityByDeepLink(videoIdDl)

        /**
         * The default of -1 repeats the one in the data class constructor, so both entry points
         * agree when no id is given.
         */
        fun actionFromHomeNavToArticleDetailFragment(articleId: Int = -1): NavDirections =
            ActionFromHomeNavToArticleDetailFragment(articleId)

        fun actionFromHomeNavToHomeSportFragment(sport: SportUiModelType.SportUiModel):
                NavDirections = ActionFromHomeNavToHomeSportFragment(sport)

        /**
         * Named arguments let callers override just one field, for example isFromTab = false, and
         * keep the null event default.
         */
        fun actionFromHomeNavToBigEventFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true,
        ): NavDirections = ActionFromHomeNavToBigEventFragment(sportEvent, isFromTab)

        fun actionFromHomeNavToEventFifaFragment(
            sportEvent: SportUiModelType.SportEventUiModel? = null,
            isFromTab: Boolean = true,
        ): NavDirections = ActionFromHomeNavToEventFifaFragment(sportEvent, isFromTab)

        /**
         * ActionOnlyNavDirections carries only the action id with an empty arguments Bundle. It is
         * used here because this destination takes no arguments.
         */
        fun actionFromHomeNavToCguFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_from_homeNav_to_cguFragment)

        fun actionFromHomeNavToMentionLegalesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_from_homeNav_to_mentionLegalesFragment)

        fun actionFromHomeNavToUserNotificationsManagementFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_from_homeNav_to_userNotificationsManagementFragment)

        /**
         * The argument order is query first, origin second, and it matches the data class
         * constructor positionally.
         */
        fun actionFromHomeNavToVideosListFragment(
            yattaQuerry: String,
            origin: NavigationToVideoDetailDetailOrigin,
        ): NavDirections = ActionFromHomeNavToVideosListFragment(yattaQuerry, origin)

        fun actionFromHomeNavToArticlesListFragment(picQuerry: String): NavDirections =
            ActionFromHomeNavToArticlesListFragment(picQuerry)

        /**
         * All three parameters are required, with no defaults, unlike the event factories above.
         */
        fun actionHomeNavToSlidersListFragment(
            filter: String,
            title: String,
            shouldShowSeeMoreButton: Boolean,
        ): NavDirections = ActionHomeNavToSlidersListFragment(filter, title, shouldShowSeeMoreButton)

        fun actionFromHomeNavToAllLivesListFragment(yattaQuery: String): NavDirections =
            ActionFromHomeNavToAllLivesListFragment(yattaQuery)

        /**
         * Splits across lines but is an ordinary factory that forwards collectionId, origin and
         * title in constructor order.
         */
        fun
                actionFromHomeNavToVideosListCollectionFragment(
            collectionId: String,
            origin: NavigationToVideoDetailDetailOrigin,
            title: String,
        ): NavDirections = ActionFromHomeNavToVideosListCollectionFragment(collectionId, origin, title)

        /**
         * An argument-free action, like the other ActionOnlyNavDirections factories. Two results
         * built here compare equal because ActionOnlyNavDirections equality depends only on the
         * action id.
         */
        fun actionFromHomeNavToPersonalAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_from_homeNav_to_personal_account_fragment)

        fun actionFromHomeNavToEditFavoriteSportsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_from_homeNav_to_edit_favorite_sports_fragment)

        /**
         * Calling this without a selection yields a Bundle whose "currentThematicSelection" entry
         * is null rather than absent.
         */
        fun actionFromHomeNavToResultDetailFragment(
            currentThematicSelection: ThematicSelection? = null,
        ): NavDirections = ActionFromHomeNavToResultDetailFragment(currentThematicSelection)

        /**
         * With the default, the Bundle holds url_key = "", so the destination always finds the key
         * present.
         */
        fun actionFromEventNavToLiveDetailFragment(urlKey: String = ""): NavDirections =
            ActionFromEventNavToLiveDetailFragment(urlKey)
    }
}
