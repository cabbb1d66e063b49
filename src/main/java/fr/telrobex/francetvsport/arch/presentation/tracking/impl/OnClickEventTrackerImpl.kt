/*
 * Turns each click tracking call into a ClickEvent and hands it straight to the EventTracker, with
 * no checks or filtering of its own. Calls without data send a fixed event object, and the others
 * wrap their arguments in a new event instance. The three vignette methods also convert the
 * navigation tab to a Level2 value through TrackingUtil. They pass their arguments on in a
 * different order from the one they receive.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking.impl

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.epg.EpgDay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.tracking.ClickEvent
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.tracking.OnClickEventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.TrackingUtil

class OnClickEventTrackerImpl(private val tracker: EventTracker) : OnClickEventTracker {
    override fun trackOnClickOnSaveFavoriteShortCutClickEvent() {
        tracker.sendEvent(ClickEvent.ClickOnSaveFavoriteShortCutEvent)
    }

    override fun trackOnClickOnAddShortCutHomeClickEvent() {
        tracker.sendEvent(ClickEvent.ClickOnAddShortCutHomeEvent)
    }

    /**
     * The name is forwarded unchanged. Empty or repeated names are sent as given, since nothing
     * here checks them.
     */
    override fun trackOnClickOnShortCutHomeClickEvent(name: String) {
        tracker.sendEvent(ClickEvent.ClickOnShortCutHomeEvent(name))
    }

    override fun trackOnSportEvenementEnCoursHomeClickEvent(title: String) {
        tracker.sendEvent(ClickEvent.ClickOnEvenementEnCoursHomeEvent(title))
    }

    /**
     * eventName and meaName go to ClickOnMeaDataEvent in this order. Both are String, so swapping
     * them at a call site still compiles.
     */
    override fun trackOnMeaDataFragment(
        eventName: String,
        meaName: String
    ) {
        tracker.sendEvent(ClickEvent.ClickOnMeaDataEvent(eventName, meaName))
    }

    /**
     * Activation and deactivation send separate event types rather than one event with a flag,
     * unlike trackOnBookmarkClickEvent.
     */
    override fun trackNotificationBellActivationClickEvent(title: String) {
        tracker.sendEvent(ClickEvent.ClickOnNotificationActivationBellEvent(title))
    }

    override fun trackNotificationBellDeactivationClickEvent(title: String) {
        tracker.sendEvent(ClickEvent.ClickOnNotificationDeactivationBellEvent(title))
    }

    /**
     * choice is a free String, and no set of allowed values is checked here.
     */
    override fun trackPopupNotificationEvent(choice: String) {
        tracker.sendEvent(ClickEvent.ClickOnPopupNotification(choice))
    }

    override fun tackOnClickShowMoreArticlesEvent(eventName: String) {
        tracker.sendEvent(ClickEvent.ClickShowMoreArticlesEvent(eventName))
    }

    override fun tackOnClickShowliveEvent(eventName: String) {
        tracker.sendEvent(ClickEvent.ClickShowliveEvent(eventName))
    }

    override fun tackOnClickPronosticEvent(eventName: String) {
        tracker.sendEvent(ClickEvent.ClickPronosticEvent(eventName))
    }


    /**
     * The event constructor takes position after provenancePage and provenanceZone, not second as
     * here. A null provenanceZone is forwarded as is. The tab becomes Level2 through
     * with(TrackingUtil): NavigationTab.LIVE, for example, gives Level2.LivesLevel2.
     */
    override fun trackOnVignetteVideoClickEvent(
        item: VideoDetail,
        position: Int,
        provenancePage: String,
        provenanceZone: String?,
        navigationTab: NavigationTab
    ) {
        tracker.sendEvent(
            ClickEvent.ClickOnVignetteVideoEvent(
                item,
                provenancePage,
                provenanceZone,
                position,
                with(TrackingUtil) { navigationTab.mapToLevel2() }
            )
        )
    }

    /**
     * Applies the same argument reordering and tab mapping as the video vignette, for an Article.
     */
    override fun trackOnVignetteArticleClickEvent(
        item: Article,
        position: Int,
        provenancePage: String,
        provenanceZone: String?,
        navigationTab: NavigationTab
    ) {
        tracker.sendEvent(
            ClickEvent.ClickOnVignetteArticleEvent(
                item,
                provenancePage,
                provenanceZone,
                position,
                with(TrackingUtil) { navigationTab.mapToLevel2() }
            )
        )
    }

    /**
     * Prioritized and ordinary result items send distinct event types, each carrying only the
     * title.
     */
    override fun trackOnPrioritizedResultItemClickEvent(titleThematicResult: String) {
        tracker.sendEvent(ClickEvent.ClickOnPrioritizedResultItemEvent(titleThematicResult))
    }

    override fun trackOnResultItemClickEvent(titleThematicResult: String) {
        tracker.sendEvent(ClickEvent.ClickOnResultItemEvent(titleThematicResult))
    }

    /**
     * Both flags pass through positionally. isArticle=false with isEnabled=true yields
     * ClickBookmarkEvent(false, true), and swapping the two Booleans at a call site compiles
     * without complaint.
     */
    override fun trackOnBookmarkClickEvent(isArticle: Boolean, isEnabled: Boolean) {
        tracker.sendEvent(ClickEvent.ClickBookmarkEvent(isArticle, isEnabled))
    }

    override fun trackEpgDayClickEvent(epgDay: EpgDay) {
        tracker.sendEvent(ClickEvent.ClickEpgDay(epgDay))

    }

    /**
     * event and flow keep this order in ClickEpgBroadcastFlow. Both are String, so a swap would
     * not be caught.
     */
    override fun trackEpgBroadcastFlowClickEvent(event: String, flow: String) {
        tracker.sendEvent(ClickEvent.ClickEpgBroadcastFlow(event, flow))
    }

    /**
     * Sends ClickOnVignetteEpgVideoEvent, a separate type from the plain video vignette event,
     * with the same reordering and tab mapping.
     */
    override fun trackOnVignetteEpgVideoClickEvent(
        item: VideoDetail,
        position: Int,
        provenancePage: String,
        provenanceZone: String?,
        navigationTab: NavigationTab
    ) {
        tracker.sendEvent(
            ClickEvent.ClickOnVignetteEpgVideoEvent(
                item,
                provenancePage,
                provenanceZone,
                position,
                with(TrackingUtil) { navigationTab.mapToLevel2() }
            )
        )
    }

    /**
     * name and parent are forwarded in this order. Both are String, so swapping them still
     * compiles.
     */
    override fun trackOnSubThematicButtonClickEvent(name: String, parent: String) {
        tracker.sendEvent(ClickEvent.ClickOnSubThematicEvent(name, parent))
    }

    override fun trackOnOlympicsSportClickEvent(name: String) {
        tracker.sendEvent(ClickEvent.ClickOnOlympicsSport(name))
    }

    /**
     * Adding and removing a favorite send separate event types, each carrying only the sport name.
     */
    override fun trackAddSportToFavorites(sportName: String) {
        tracker.sendEvent(ClickEvent.ClickOnAddToFavoriteButton(sportName))
    }

    override fun trackRemoveSportFromFavorites(sportName: String) {
        tracker.sendEvent(ClickEvent.ClickOnRemoveFromFavoriteButton(sportName))
    }

    /**
     * Sends a fixed object with no sport name, unlike trackAddSportToFavorites.
     */
    override fun trackOnAddFavoritesFromHomeClickEvent() {
        tracker.sendEvent(ClickEvent.ClickOnAddMoreFavoriteButton)
    }

    /**
     * The competition label is forwarded unchanged as the event's only data.
     */
    override fun trackOnResultatCompetionClickEvent(libelleCompetition: String) {
        tracker.sendEvent(ClickEvent.ClickOnResultCompetitionButton(libelleCompetition))
    }


}
