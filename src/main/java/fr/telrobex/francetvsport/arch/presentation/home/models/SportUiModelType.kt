/*
 * Models the entries a home screen list can hold as one sealed hierarchy: a sport card, a sport
 * event card carrying widget and results settings, and a single add-favourite-sport button. The
 * two data-carrying entries are Parcelable, so they can be passed in a Bundle, while the button
 * carries no state.
 */
package fr.telrobex.francetvsport.arch.presentation.home.models

import android.os.Parcelable
import fr.telrobex.francetvsport.arch.domain.entities.ProviderWidgetType
import fr.telrobex.francetvsport.arch.domain.entities.live.LiveStaticsData
import fr.telrobex.francetvsport.arch.domain.entities.results.SportEventData
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over SportUiModelType can cover all three cases without an
 * else branch.
 */
sealed class SportUiModelType {

    /**
     * Parcelize builds the parcel from the constructor properties, so every property type here
     * must itself be parcelable. isFilter is a var yet still counts in equals and hashCode, so
     * changing it changes both.
     */
    @Parcelize
    data class SportUiModel(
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
        val icon: String? = null,
        val shouldShowEpgSliderFlow: Boolean = false,
        val shouldRedirectToEventTab: Boolean = false,
        var isFilter: Boolean = false
    ) : SportUiModelType(), Parcelable

    /**
     * A single shared instance that is not Parcelable, unlike its siblings.
     */
    object AddButtonFavoriteSport : SportUiModelType()

    /**
     * Only provider lacks a default, so every construction must pass it.
     */
    @Parcelize
    data class SportEventUiModel(
        val name: String = "",
        val yattaQuery: String = "",
        val picQuery: String = "",
        val deepLink: String = "",
        val urlLogo: String = "",
        val urlBackground: String = "",
        val liveStatics: LiveStaticsData = LiveStaticsData(),
        val sportEventDataList: List<SportEventData> = emptyList(),
        val parent: String = "",
        val isActiveEpg: Boolean = false,
        val isTopSport: Boolean = false,
        val icon: String? = null,
        val shouldShowEpgSliderFlow: Boolean = false,
        val shouldRedirectToEventTab: Boolean = false,
        val isFilter: Boolean = false,
        val rankingWidget: String = "",
        val provider: ProviderWidgetType,
        val isOlympicEvent: Boolean = false,
        val showPrediction: Boolean = false,
        val sportsListsRemoteKey: String = "",
        val dataEventTitle: String = "",
        val urlLiveBloc: String = "",
        val resultsBackgroundImageURL: String = "",
        val resultsBackgroundMaxImageURL: String = ""
    ) : SportUiModelType(), Parcelable
}
