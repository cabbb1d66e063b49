/*
 * Assembles a SportEvent from an event DTO. The live statistics block goes to LiveStaticsMapper
 * and each results entry goes to DataEventMapper. Every nullable string field copied here defaults
 * to empty and every flag defaults to false. The provider string is resolved to a widget type by a
 * separate lookup.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.ProviderWidgetType
import fr.telrobex.francetvsport.arch.domain.entities.SportEvent
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventDto

class SportEventMapperImpl(
    private val liveStaticsMapper: LiveStaticsMapper,
    private val dataEventMapper: DataEventMapper,
) : SportEventMapper {

    /**
     * liveStatistics is passed on even when null, and LiveStaticsMapper then returns empty data. A
     * null resultsData gives an empty mutable list.
     */
    override fun map(input: EventDto): SportEvent {
        return SportEvent(
            name = input.name ?: "",
            yattaQuery = input.yattaQuery ?: "",
            picQuery = input.picQuery ?: "",
            shouldRedirectToEventTab = input.shouldRedirectToEventTab ?: false,
            liveStatics = liveStaticsMapper.getModel(input.liveStatistics),
            sportEventDataList = input.resultsData?.map { dataEventMapper.map(it) } ?: mutableListOf(),
            rankingWidget = input.ranking ?: "",
            provider = getWidgetType(input.provider),
            isOlympicEvent = input.isOlympicEvent ?: false,
            showPrediction = input.showPrediction ?: false,
            sportsListsRemoteKey = input.sportsListsRemoteKey ?: "",
            dataEventTitle = input.resultTitle ?: "",
            urlLiveBloc = input.urlLiveBloc ?: "",
            resultsBackgroundImageURL = input.resultsBackgroundImageURL ?: "",
            resultsBackgroundMaxImageURL = input.resultsBackgroundMaxImageURL ?: ""
        )
    }

    /**
     * Unknown or null provider names fall back to GRACENOTE, the same result as "gracenote". For
     * example, "Opta" with a capital letter resolves to GRACENOTE, not OPTA.
     */
    private fun getWidgetType(provider: String?): ProviderWidgetType = when (provider) {
        "gracenote" -> ProviderWidgetType.GRACENOTE
        "opta" -> ProviderWidgetType.OPTA
        "idalgo" -> ProviderWidgetType.IDALGO
        else -> ProviderWidgetType.GRACENOTE
    }
}
