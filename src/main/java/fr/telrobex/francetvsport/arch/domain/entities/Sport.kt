/*
 * Describes a sport with its query strings, images, live statistics, event data and display flags,
 * all defaulting to empty or false so a bare Sport() is valid. The two helpers compare urlComplete
 * with yattaQuery, or with name, when isByYattaUrl is true, and with picQuery otherwise; with
 * isByYattaUrl false and picQuery "a", only "a" matches. Equality and hashing are hand-written
 * over every property except liveStatics, so two sports differing only in live statistics compare
 * equal and hash alike.
 */
package fr.telrobex.francetvsport.arch.domain.entities

import fr.telrobex.francetvsport.arch.domain.entities.live.LiveStaticsData
import fr.telrobex.francetvsport.arch.domain.entities.results.SportEventData

/**
 * Subclasses inherit the equals and hashCode below. isFilter and isImmersive are the only mutable
 * properties and both feed hashCode, so they should not change while a Sport sits in a hash-based
 * set or map key.
 */
open class Sport(
    val name: String = "",
    val yattaQuery: String = "",
    val picQuery: String = "",
    val deepLink: String = "",
    val urlLogo: String = "",
    val urlBackground: String = "",
    val description: String = "",
    val liveStatics: LiveStaticsData = LiveStaticsData(),
    val sportEventDataList: List<SportEventData> = emptyList(),
    val parent: String = "",
    val isActiveEpg: Boolean = false,
    val isTopSport: Boolean = false,
    val icon : String? = null,
    val shouldShowEpgSliderFlow : Boolean = false,
    val shouldRedirectToEventTab : Boolean = false,
    var isFilter: Boolean = false,
    var isImmersive: Boolean = false

) {

    /**
     * Check whether urlComplete eq either yatta query or pic query according to isByYattaUrl
     */
    fun isUrlCompleteEitherYattaQueryOrPicQuery(urlComplete: String, isByYattaUrl: Boolean) =
        urlComplete == if (isByYattaUrl) yattaQuery else picQuery

    /**
     * Check whether urlComplete eq either sport name or pic query according to isByYattaUrl
     */
    fun isUrlCompleteEitherSportNameOrPicQuery(urlComplete: String, isByYattaUrl: Boolean) =
        urlComplete == if (isByYattaUrl) name else picQuery

    // liveStatics is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is means a subclass instance never equals a
        // plain Sport, keeping equals symmetric; null also fails here.
        if (javaClass != other?.javaClass) return false

        other as Sport

        if (name != other.name) return false
        if (yattaQuery != other.yattaQuery) return false
        if (picQuery != other.picQuery) return false
        if (deepLink != other.deepLink) return false
        if (urlLogo != other.urlLogo) return false
        if (description != other.description) return false
        if (urlBackground != other.urlBackground) return false
        if (sportEventDataList != other.sportEventDataList) return false
        if (parent != other.parent) return false
        if (isActiveEpg != other.isActiveEpg) return false
        if (isTopSport != other.isTopSport) return false
        if (icon != other.icon) return false
        if (shouldShowEpgSliderFlow != other.shouldShowEpgSliderFlow) return false
        if (shouldRedirectToEventTab != other.shouldRedirectToEventTab) return false
        if (isFilter != other.isFilter) return false
        return isImmersive == other.isImmersive
    }

    /**
     * Mixes exactly the fields equals checks, multiplying by 31 before adding each next hash; any
     * property added to one method must be added to the other.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + yattaQuery.hashCode()
        result = 31 * result + picQuery.hashCode()
        result = 31 * result + deepLink.hashCode()
        result = 31 * result + urlLogo.hashCode()
        result = 31 * result + urlBackground.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + sportEventDataList.hashCode()
        result = 31 * result + parent.hashCode()
        result = 31 * result + isActiveEpg.hashCode()
        result = 31 * result + isTopSport.hashCode()
        // A null icon contributes 0.
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + shouldShowEpgSliderFlow.hashCode()
        result = 31 * result + shouldRedirectToEventTab.hashCode()
        result = 31 * result + isFilter.hashCode()
        result = 31 * result + isImmersive.hashCode()
        return result
    }
}
