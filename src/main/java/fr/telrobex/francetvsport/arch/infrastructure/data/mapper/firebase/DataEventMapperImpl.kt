/*
 * Builds a SportEventData from a results DTO. The title is copied, the type and dataType strings
 * are matched to enum values, and a ResultPage is built from the DTO's widgets. Each string match
 * is exact and case-sensitive, so an unmatched or null string falls to UNKNOWN.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.results.DataEventType
import fr.telrobex.francetvsport.arch.domain.entities.results.DataType
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import fr.telrobex.francetvsport.arch.domain.entities.results.SportEventData
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.ResultsDataDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.extractOneWidgetDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.toWidget

class DataEventMapperImpl: DataEventMapper {
    override fun map(input: ResultsDataDto): SportEventData {
        return SportEventData(
            title = input.title,
            type = stringToDataEventType(input),
            dataType = stringToEventType(input),
            result = resultPageFromResultData(input),
        )
    }

    /**
     * For example, "race_tracker" gives RACE_TRACKER, while "Ranking" or null gives UNKNOWN.
     */
    private fun stringToDataEventType(input: ResultsDataDto) = when (input.type) {
        "results_table" -> DataEventType.RESULTS_TABLE
        "race_tracker" -> DataEventType.RACE_TRACKER
        "ranking" -> DataEventType.RANKING
        else -> DataEventType.UNKNOWN
    }

    /**
     * Only the exact strings "calender" and "ranking" give a known value, so "calendar" or null
     * gives DataType.UNKNOWN.
     */
    private fun stringToEventType(input: ResultsDataDto) = when (input.dataType) {
        "calender" -> DataType.CALENDER
        "ranking" -> DataType.RANKING
        else -> DataType.UNKNOWN
    }

    /**
     * The page reuses the DTO title and always has an empty tag list. Its widget is what
     * extractOneWidgetDto returns for the widgets list, passed through toWidget.
     */
    private fun resultPageFromResultData(resultsDataDtoList: ResultsDataDto) = ResultPage(
        title = resultsDataDtoList.title,
        tags = listOf(),
        widget = extractOneWidgetDto(resultsDataDtoList.widgets).toWidget(),
    )
}
