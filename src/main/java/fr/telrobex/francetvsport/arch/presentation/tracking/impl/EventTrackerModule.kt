/*
 * Holds one shared EventTracker and hands out eight tracker wrappers built around it, each exposed
 * through its typed interface. It is a @Singleton with an @Inject constructor, so the injector
 * creates a single instance per component and every wrapper sends through the same tracker. The
 * wrapper classes take the tracker through a plain constructor, so they are built here rather than
 * by the injector.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking.impl

import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.OnArticleOpenedEventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.OnBottomBarClickEventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.OnClickEventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.OnLoginEventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.OnMVEventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.OnMenuDrawerClickEventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.OnScreenViewEventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.OnVideoEventTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventTrackerModule @Inject constructor(private val eventTracker: EventTracker) {

    /**
     * Each property uses lazy. A wrapper is built on its first read, and the same instance is
     * returned after that, so a tracker that is never read is never created. Kotlin's default lazy
     * is synchronized, so concurrent first reads still build only one instance.
     */
    val onLoginEventTracker: OnLoginEventTracker by lazy {
        OnLoginEventTrackerImpl(eventTracker)
    }

    val onBottomBarClickEventTracker: OnBottomBarClickEventTracker by lazy {
        OnBottomBarClickEventTrackerImpl(eventTracker)
    }

    val onMenuDrawerClickEventTracker: OnMenuDrawerClickEventTracker by lazy {
        OnMenuDrawerClickEventTrackerImpl(eventTracker)
    }

    val onScreenViewEventTracker: OnScreenViewEventTracker by lazy {
        OnScreenViewEventTrackerImpl(eventTracker)
    }

    val onClickEventTracker: OnClickEventTracker by lazy {
        OnClickEventTrackerImpl(eventTracker)
    }

    val onArticleOpenedEventTracker: OnArticleOpenedEventTracker by lazy {
        OnArticleOpenedEventTrackerImpl(eventTracker)
    }

    val onVideoEventTracker: OnVideoEventTracker by lazy {
        OnVideoEventTrackerImpl(eventTracker)
    }

    val onMVEventTracker: OnMVEventTracker by lazy {
        OnMVEventTrackerImpl(eventTracker)
    }
}
