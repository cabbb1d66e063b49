/*
 * Gathers all eight tracking interfaces into one injectable object. Each listed interface is
 * implemented by Kotlin delegation, so calls go straight to the matching tracker taken from
 * EventTrackerModule, which is read once when the constructor runs.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

import fr.telrobex.francetvsport.arch.presentation.tracking.impl.EventTrackerModule
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Declares no members of its own, so adding a tracker interface needs a new delegation entry here
 * and a matching property on the module.
 */
@OpenForTesting
@Singleton
class EventsTracker @Inject constructor(
    eventTrackerModule: EventTrackerModule
) : OnBottomBarClickEventTracker by eventTrackerModule.onBottomBarClickEventTracker,
    OnMenuDrawerClickEventTracker by eventTrackerModule.onMenuDrawerClickEventTracker,
    OnScreenViewEventTracker by eventTrackerModule.onScreenViewEventTracker,
    OnArticleOpenedEventTracker by eventTrackerModule.onArticleOpenedEventTracker,
    OnLoginEventTracker by eventTrackerModule.onLoginEventTracker,
    OnVideoEventTracker by eventTrackerModule.onVideoEventTracker,
    OnClickEventTracker by eventTrackerModule.onClickEventTracker,
    OnMVEventTracker by eventTrackerModule.onMVEventTracker {
}
