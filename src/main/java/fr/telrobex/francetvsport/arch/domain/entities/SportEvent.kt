/*
 * A Sport subtype that passes six shared values to the Sport constructor unchanged and adds its
 * own read-only fields for ranking, provider, prediction, live block and results backgrounds.
 * Every parameter has a default, so SportEvent() builds an event with empty strings, no event data
 * and the GRACENOTE provider.
 */
package fr.telrobex.francetvsport.arch.domain.entities

import fr.telrobex.francetvsport.arch.domain.entities.live.LiveStaticsData
import fr.telrobex.francetvsport.arch.domain.entities.results.SportEventData

/**
 * The first six parameters carry no val, so SportEvent declares no properties of its own for them.
 */
class SportEvent(
        name: String = "",
        yattaQuery: String = "",
        picQuery: String = "",
        shouldRedirectToEventTab: Boolean = false,
        liveStatics: LiveStaticsData = LiveStaticsData(),
        sportEventDataList: List<SportEventData> = emptyList(),
        val rankingWidget: String = "",
        val provider: ProviderWidgetType = ProviderWidgetType.GRACENOTE,
        val isOlympicEvent: Boolean = false,
        val showPrediction: Boolean = false,
        val sportsListsRemoteKey: String = "",
        val dataEventTitle: String = "",
        val urlLiveBloc: String = "",
        val resultsBackgroundImageURL: String = "",
        val resultsBackgroundMaxImageURL: String = ""
) : Sport(
        name = name,
        yattaQuery = yattaQuery,
        picQuery = picQuery,
        shouldRedirectToEventTab = shouldRedirectToEventTab,
        liveStatics = liveStatics,
        sportEventDataList = sportEventDataList
)
