/*
 * Builds the NavDirections values that the navigation library needs to leave the event screens,
 * pairing each action id with a Bundle of arguments. Callers reach every action only through the
 * companion factory functions, which return the NavDirections interface and keep the concrete data
 * classes private. Each Bundle is built fresh on every read of arguments. Values are stored under
 * string keys, and the destination must read them back under the same keys. Typed objects go into
 * the Bundle as Parcelable or Serializable, depending on which interface their class implements at
 * runtime.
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
 * The private constructor means the class is never instantiated; it only namespaces the nested
 * directions and the companion factories.
 */
class EventDirections private constructor() {
    /**
     * As a data class, two instances with equal origin and video compare equal, so repeated
     * navigation requests with the same values are indistinguishable.
     */
    private data class ActionFromEventNavToVideoDetailActivity(
        val origin: NavigationToVideoDetailDetailOrigin,
        val video: VideoDetail
    ) : NavDirections {
        override val actionId = R.id.action_from_event_Nav_to_videoDetailActivity

        /**
         * The casts below cannot be checked at compile time. Each cast only runs inside the branch
         * whose isAssignableFrom check has already confirmed that the declared class implements
         * that interface.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is made on every access, so changing a returned Bundle does not
                // affect later reads or other navigations.
                val result = Bundle()
                // Parcelable is tested before Serializable, so a class implementing both is stored
                // with putParcelable. The check uses the declared class, not the runtime class of
                // the value.
                if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                } else {
                    // This is thrown when arguments is read, usually at navigate time, not when
                    // the directions object is created. An enum passes the Serializable branch,
                    // because java.lang.Enum implements Serializable.
                    throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The video goes through the same Parcelable-then-Serializable selection as
                // origin, under its own key. If either value cannot be stored, no Bundle is
                // returned.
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
     * This is used when only a video id is known, for example from a deep link. It carries just
     * that string, not a full VideoDetail.
     */
    private data class ActionFromEventNavToVideoDetailActivityByDeepLink(
        val videoIdDl: String
    ) : NavDirections {
        override val actionId =
            R.id.action_from_event_Nav_to_videoDetailActivity_byDeepLink

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle key "videoId_dl" differs from the property name, so the destination
                // must read this exact key.
                result.putString("videoId_dl", this.videoIdDl)
                return result
            }
    }

    private data class ActionFromEventNavToArticleDetailFragment(
        val articleId: Int
    ) : NavDirections {
        override val actionId = R.id.action_from_eventNav_to_articleDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The id is stored as a primitive int, so no Parcelable or Serializable check is
                // needed.
                result.putInt("articleId", this.articleId)
                return result
            }
    }

    private data class ActionFromEventNavToHomeSportFragment(
        val sport: SportUiModelType.SportUiModel
    ) : NavDirections {
        override val actionId = R.id.action__from_eventNav_to_homeSportFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The sport model uses the same selection. If SportUiModel implements neither
                // interface, reading arguments throws, and navigation with this action fails.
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
     * The key "yattaQuerry" keeps its spelling and must match the destination's argument name
     * exactly, or the destination will not find the value.
     */
    private data class ActionFromEventNavToVideosListFragment(
        val yattaQuerry: String,
        val origin: NavigationToVideoDetailDetailOrigin
    ) : NavDirections {
        override val actionId = R.id.action_from_eventNav_to_videosListFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The query string is stored first. If the origin check then throws, the partly
                // filled Bundle is discarded.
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

    private data class ActionFromEventNavToArticlesListFragment(
        val picQuerry: String
    ) : NavDirections {
        override val actionId = R.id.action_from_eventNav_to_articlesListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("picQuerry", this.picQuerry)
                return result
            }
    }

    /**
     * This carries three independent values. The boolean is stored as a primitive, so it is always
     * present in the Bundle, even when false.
     */
    private data class ActionHomeEventFragmentToSlidersListFragment(
        val filter: String,
        val title: String,
        val shouldShowSeeMoreButton: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_homeEventFragment_to_slidersListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("filter", this.filter)
                result.putString("title", this.title)
                result.putBoolean("shouldShowSeeMoreButton", this.shouldShowSeeMoreButton)
                return result
            }
    }

    private data class ActionResultNavToLivesListFragment(
        val yattaQuery: String
    ) : NavDirections {
        override val actionId = R.id.action_resultNav_to_livesListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("yattaQuery", this.yattaQuery)
                return result
            }
    }

    /**
     * Both parameters have defaults, so this direction can be built with no arguments: a null
     * sportEvent and isFromTab true.
     */
    private data class ActionFromEventNavToBigEventFragment(
        val sportEvent: SportUiModelType.SportEventUiModel? = null,
        val isFromTab: Boolean = true
    ) : NavDirections {
        override val actionId = R.id.action_from_eventNav_to_bigEventFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the non-null cases, there is no throwing else branch. If
                // SportEventUiModel implements neither interface, the "sportEvent" key is simply
                // left out of the Bundle. A null sportEvent passes the nullable cast and is stored
                // under the key as a null value.
                if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
                    result.putParcelable("sportEvent", this.sportEvent as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportEventUiModel::class.java)) {
                    result.putSerializable("sportEvent", this.sportEvent as Serializable?)
                }
                // isFromTab is written whatever happened to sportEvent, so the destination always
                // receives it.
                result.putBoolean("isFromTab", this.isFromTab)
                return result
            }
    }

    /**
     * The arguments and Bundle layout match the big-event direction, and only the action id
     * differs, so both destinations read the same keys.
     */
    private data class ActionFromEventNavToEventFifaFragment(
        val sportEvent: SportUiModelType.SportEventUiModel? = null,
        val isFromTab: Boolean = true
    ) : NavDirections {
        override val actionId = R.id.action_from_eventNav_to_EventFifaFragment

        override val arguments: Bundle
            get() {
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

    private data class ActionFromEventNavToResultDetailFragment(
        val currentThematicSelection: ThematicSelection? = null
    ) : NavDirections {
        override val actionId = R.id.action_from_eventNav_to_resultDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null selection is stored as a null value under the key, not left out. The key
                // is left out only if ThematicSelection implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
                    result.putParcelable("currentThematicSelection", this.currentThematicSelection as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
                    result.putSerializable("currentThematicSelection", this.currentThematicSelection as Serializable?)
                }
                return result
            }
    }

    private data class ActionFromEventNavToAllLivesFragment(
        val yattaQuery: String
    ) : NavDirections {
        override val actionId = R.id.action_from_event_Nav_to_all_lives_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("yattaQuery", this.yattaQuery)
                return result
            }
    }

    /**
     * The default urlKey lets callers build this direction without a key.
     */
    private data class ActionFromEventNavToLiveDetailFragment(
        val urlKey: String = ""
    ) : NavDirections {
        override val actionId = R.id.action_from_eventNav_to_liveDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle key "url_key" is snake_case while the property is camelCase, so the
                // destination must read "url_key".
                result.putString("url_key", this.urlKey)
                return result
            }
    }

    companion object {
        /**
         * Each factory returns the NavDirections interface, so callers depend only on actionId and
         * arguments, not on the private classes.
         */
        fun actionFromEventNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin, video: VideoDetail): NavDirections = ActionFromEventNavToVideoDetailActivity(origin, video)

        fun actionFromEventNavToVideoDetailActivityByDeepLink(videoIdDl: String): NavDirections = ActionFromEventNavToVideoDetailActivityByDeepLink(videoIdDl)

        fun actionFromEventNavToArticleDetailFragment(articleId: Int): NavDirections = ActionFromEventNavToArticleDetailFragment(articleId)

        fun actionFromEventNavToHomeSportFragment(sport: SportUiModelType.SportUiModel): NavDirections = ActionFromEventNavToHomeSportFragment(sport)

        /**
         * ActionOnlyNavDirections carries only the action id and passes no arguments to the
         * destination.
         */
        fun actionFromEventNavToCguFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_from_eventNav_to_cguFragment)

        fun actionFromEventNavToMentionsLegalesFragment():
            NavDirections = ActionOnlyNavDirections(R.id.action_from_eventNav_to_mentionsLegalesFragment)

        fun actionFromEventNavToUserNotificationsManagementFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_from_eventNav_to_userNotificationsManagementFragment)

        fun actionFromEventNavToVideosListFragment(yattaQuerry: String, origin: NavigationToVideoDetailDetailOrigin): NavDirections = ActionFromEventNavToVideosListFragment(yattaQuerry, origin)

        fun actionFromEventNavToArticlesListFragment(picQuerry: String): NavDirections = ActionFromEventNavToArticlesListFragment(picQuerry)

        fun actionHomeEventFragmentToSlidersListFragment(
            filter: String,
            title: String,
            shouldShowSeeMoreButton: Boolean
        ): NavDirections = ActionHomeEventFragmentToSlidersListFragment(filter, title, shouldShowSeeMoreButton)

        fun actionResultNavToLivesListFragment(yattaQuery: String): NavDirections = ActionResultNavToLivesListFragment(yattaQuery)

        /**
         * This is an argument-free action like the other ActionOnlyNavDirections factories, but
         * its action id is named from the result graph.
         */
        fun actionResultNavToPersonalAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_resultNav_to_personal_account_fragment)

        /**
         * These defaults repeat those of the data class, so calling with no arguments gives a null
         * sportEvent and isFromTab true.
         */
        fun actionFromEventNavToBigEventFragment(sportEvent: SportUiModelType.SportEventUiModel? = null, isFromTab: Boolean = true): NavDirections = ActionFromEventNavToBigEventFragment(sportEvent, isFromTab)

        fun actionFromEventNavToEventFifaFragment(sportEvent: SportUiModelType.SportEventUiModel? = null, isFromTab: Boolean = true): NavDirections = ActionFromEventNavToEventFifaFragment(sportEvent, isFromTab)

        /**
         * Calling with no argument passes a null selection, which the Bundle then holds as a null
         * value under its key.
         */
        fun actionFromEventNavToResultDetailFragment(currentThematicSelection: ThematicSelection? = null): NavDirections = ActionFromEventNavToResultDetailFragment(currentThematicSelection)

        fun actionFromEventNavToAllLivesFragment(yattaQuery: String): NavDirections = ActionFromEventNavToAllLivesFragment(yattaQuery)

        /**
         * The default here matches the data class, so the Bundle always contains "url_key",
         * whether or not the caller supplied it.
         */
        fun actionFromEventNavToLiveDetailFragment(urlKey: String = ""): NavDirections = ActionFromEventNavToLiveDetailFragment(urlKey)
    }
}
