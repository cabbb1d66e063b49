/*
 * Holds a fixed table pairing each tracked fragment class with the screen view event to send when
 * that fragment is shown. The companion lookup scans the entries and returns the event of the one
 * whose class equals the given class; this is how OnScreenViewEventTrackerImpl resolves fragment
 * screens. A fragment must have an entry here before its screen can be tracked, or the lookup
 * throws.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking.impl

import androidx.fragment.app.Fragment
import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.presentation.account.PersonalAccountFragment
import fr.telrobex.francetvsport.arch.presentation.allliveslist.AllLivesFragment
import fr.telrobex.francetvsport.arch.presentation.articlelist.ArticlesListFragment
import fr.telrobex.francetvsport.arch.presentation.drawer.DrawerLevel1Fragment
import fr.telrobex.francetvsport.arch.presentation.drawer.DrawerLevel2Fragment
import fr.telrobex.francetvsport.arch.presentation.editfavorite.EditFavoriteSportsFragment
import fr.telrobex.francetvsport.arch.presentation.epg.EpgFragment
import fr.telrobex.francetvsport.arch.presentation.event.detail.LiveDetailFragment
import fr.telrobex.francetvsport.arch.presentation.home.HomeFragment
import fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListFragment
import fr.telrobex.francetvsport.arch.presentation.login.LoginLandingFragment
import fr.telrobex.francetvsport.arch.presentation.notifications.UserNotificationsManagementFragment
import fr.telrobex.francetvsport.arch.presentation.results.ResultsFragment
import fr.telrobex.francetvsport.arch.presentation.results.detail.ResultsDetailFragment
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListFragment
import java.util.NoSuchElementException
import kotlin.reflect.KClass

/**
 * Each constant stores its class and event in private vals, so the pairing can be read only
 * through the companion lookup. Two entries may share the same event, as LiveDetailScreen and
 * ResultsDetailScreen do.
 */
enum class ScreenViewMatcher(
    private val kClazz: KClass<out Fragment>,
    private val screenViewEvent: ScreenViewEvent
) {
    AllLivesScreen(
        AllLivesFragment::class,
        ScreenViewEvent.LivesListViewEvent
    ),
    HomeScreen(
        HomeFragment::class,
        ScreenViewEvent.HomeScreenViewEvent
    ),
    EPG(
        EpgFragment::class,
        ScreenViewEvent.EpgViewEvent
    ),
    UpcomingLivesListScreen(
        UpcomingLivesListFragment::class,
        ScreenViewEvent.LivesCalendarListViewEvent
    ),
    VideosListScreen(
        VideosListFragment::class,
        ScreenViewEvent.VideosListViewEvent
    ),
    ArticlesListScreen(
        ArticlesListFragment::class,
        ScreenViewEvent.ArticlesListViewEvent
    ),
    ResultsScreen(
        ResultsFragment::class,
        screenViewEvent = ScreenViewEvent.ResultsViewEvent
    ),
    DrawerLevel2Screen(
        DrawerLevel2Fragment::class,
        ScreenViewEvent.DrawerLevel2ViewEvent
    ),
    DrawerLevel1Screen(
        DrawerLevel1Fragment::class,
        ScreenViewEvent.DrawerLevel1ViewEvent
    ),
    LoginLandingScreen(LoginLandingFragment::class,
        ScreenViewEvent.LoginLandingViewEvent
    ),
    PersonalAccountScreen(PersonalAccountFragment::class,
        ScreenViewEvent.PersonalAccountViewEvent
    ),
    EditFavoriteSportsScreen(EditFavoriteSportsFragment::class,
        ScreenViewEvent.EditFavoriteSportViewEvent
    ),
    UserNotificationsManagementScreen(UserNotificationsManagementFragment::class,
        ScreenViewEvent.UserNotificationsManagementViewEvent
    ),
    LiveDetailScreen(
        LiveDetailFragment::class,
        ScreenViewEvent.LiveDetailViewEvent
    ),
    ResultsDetailScreen(
        ResultsDetailFragment::class,
        ScreenViewEvent.LiveDetailViewEvent
    );

    /**
     * Matching uses == on KClass, so a subclass of a listed fragment does not match its parent's
     * entry. Each fragment class appears in one entry only, so the first match is the only match
     * and entry order does not change the result. values() builds a new array on each call.
     */
    companion object {
        /**
         * @throws NoSuchElementException if not found
         */
        fun screenViewEventFromKClass(kClazz: KClass<out Fragment>) = values().first { it.kClazz == kClazz }.screenViewEvent
    }
}
