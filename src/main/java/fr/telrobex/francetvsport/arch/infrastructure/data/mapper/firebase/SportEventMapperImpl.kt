package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.ProviderWidgetType
import fr.telrobex.francetvsport.arch.domain.entities.SportEvent
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventDto

class SportEventMapperImpl(
    private val liveStaticsMapper: LiveStaticsMapper,
    private val dataEventMapper: DataEventMapper,
) : SportEventMapper {

    /**
     * liveStatistics is handed to LiveStaticsMapper even when null. Missing strings and flags
     * default to empty or false.
     */
    override fun map(input: EventDto): SportEvent {
        return SportEvent(
            sportName = input.name ?: "",
            sportYattaQuery = input.yattaQuery ?: "",
            sportPicQuery = input.picQuery ?: "",
            redirectYattaAfterLive = input.shouldRedirectToEventTab ?: false,
            liveStaticsData = liveStaticsMapper.getModel(input.liveStatistics),
            resultsData = input.resultsData?.map { dataEventMapper.map(it) } ?: mutableListOf(),
            calendarEndPoint = input.ranking ?: "",
            widgetType = getWidgetType(input.ranking),
            shouldLoadToOpta = input.isOlympicEvent ?: false,
            showPrediction = input.showPrediction ?: false,
            sportsListsRemoteKey = input.sportsListsRemoteKey ?: "",
            resultTitle = input.resultTitle ?: "",
            urlLiveBloc = input.urlLiveBloc ?: "",
            resultsBackgroundImageUrl = input.resultsBackgroundImageURL ?: "",
            resultsBackgroundMaxImageUrl = input.resultsBackgroundMaxImageURL ?: ""
        )
    }

    /**
     * Null or unknown providers fall back to GRACENOTE, the same as "gracenote".
     */
    private fun getWidgetType(provider: String?): ProviderWidgetType = when (provider) {
        "gracenote" -> ProviderWidgetType.GRACENOTE
        "opta" -> ProviderWidgetType.OPTA
        "idalgo" -> ProviderWidgetType.IDALGO
        else -> ProviderWidgetType.GRACENOTE
    }
}
