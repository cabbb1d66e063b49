/*
 * Builds an EventZoom by running each results DTO and each live DTO through the injected
 * DataEventMapper in input order. The section and button titles default to empty strings.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.EventZoom
import fr.telrobex.francetvsport.arch.domain.entities.results.SportEventData
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventZoomDto

class EventZoomMapperImpl(
    private val dataEventMapper: DataEventMapper
) : EventZoomMapper {
    override fun map(input: EventZoomDto): EventZoom {
        val mutableResultEvents = mutableListOf<SportEventData>()
        val mutableLiveEvents = mutableListOf<SportEventData>()
        // A null list leaves its output list empty instead of failing. Results and live items go
        // into separate lists, so two results and one live DTO give lists of sizes two and one.
        input.resultsData?.forEach { results ->
            mutableResultEvents.add(dataEventMapper.map(results))
        }
        input.liveData?.forEach { live ->
            mutableLiveEvents.add(dataEventMapper.map(live))
        }
        // The arguments are positional: section title, button title, result events, then live
        // events.
        return EventZoom(
            input.sectionTitle ?: "",
            input.buttonTitle ?: "",
            mutableResultEvents,
            mutableLiveEvents
        )
    }
}
