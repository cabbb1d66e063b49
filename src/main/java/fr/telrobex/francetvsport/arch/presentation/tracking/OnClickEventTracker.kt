/*
 * Declares click-tracking calls for content tiles, favourites, shortcuts, results, programme guide
 * days and notification bells. Each call passes the names or items that identify what was tapped.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.epg.EpgDay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab

interface OnClickEventTracker {
    fun tackOnClickShowliveEvent(eventName: String)
    fun tackOnClickPronosticEvent(eventName: String)
    fun tackOnClickShowMoreArticlesEvent(eventName: String)
    fun trackOnMeaDataFragment(eventName: String, meaName: String)
    /**
     * provenanceZone defaults to null and comes before navigationTab, so a caller that leaves it
     * out must pass navigationTab by name. Kotlin also forbids implementations from restating the
     * default in their overrides.
     */
    fun trackOnVignetteVideoClickEvent(
        item: VideoDetail,
        position: Int,
        provenancePage: String,
        provenanceZone: String? = null,
        navigationTab: NavigationTab
    )

    /**
     * Has the same parameter shape as the video tile call, so the same named-argument rule applies
     * when provenanceZone is left out.
     */
    fun trackOnVignetteArticleClickEvent(
        item: Article,
        position: Int,
        provenancePage: String,
        provenanceZone: String? = null,
        navigationTab: NavigationTab
    )

    fun trackOnVignetteEpgVideoClickEvent(
        item: VideoDetail,
        position: Int,
        provenancePage: String,
        provenanceZone: String? = null,
        navigationTab: NavigationTab
    )

    fun trackOnSubThematicButtonClickEvent(name: String, parent: String)
    /**
     * Takes two independent flags, so an implementation faces four combinations.
     */
    fun trackOnBookmarkClickEvent(isArticle: Boolean, isEnabled: Boolean)
    fun trackOnSportEvenementEnCoursHomeClickEvent(title: String)
    fun trackOnAddFavoritesFromHomeClickEvent()
    fun trackOnOlympicsSportClickEvent(name: String)
    fun trackAddSportToFavorites(sportName: String)
    fun trackRemoveSportFromFavorites(sportName: String)
    fun trackOnClickOnSaveFavoriteShortCutClickEvent()
    fun trackOnClickOnAddShortCutHomeClickEvent()
    fun trackOnClickOnShortCutHomeClickEvent(name: String)
    fun trackOnPrioritizedResultItemClickEvent(titleThematicResult: String)
    fun trackOnResultatCompetionClickEvent(libelleCompetition: String)
    fun trackOnResultItemClickEvent(titleThematicResult: String)
    /**
     * Takes the whole EpgDay rather than a label, so implementations choose which of its fields to
     * report.
     */
    fun trackEpgDayClickEvent(epgDay: EpgDay)
    fun trackEpgBroadcastFlowClickEvent(event: String, flow: String)
    fun trackNotificationBellActivationClickEvent(title: String)
    fun trackNotificationBellDeactivationClickEvent(title: String)
    fun trackPopupNotificationEvent(choice: String)
}
