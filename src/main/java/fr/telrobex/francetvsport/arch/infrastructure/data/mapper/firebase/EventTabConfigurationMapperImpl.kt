package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.EventTabConfiguration
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventTabBarConfigDto

class EventTabConfigurationMapperImpl : EventTabConfigurationMapper {
    /**
     * The two resource image values are fixed here (1 and 2), not read from config. Missing fields
     * default to off or empty.
     */
    override fun map(input: EventTabBarConfigDto) = EventTabConfiguration(
        shouldDisplayEventTab = input.shouldDisplayEventTab ?: false,
        eventResourceImage = 1,
        selectedEventResourceImage = 2,
        eventTitle = input.eventTitle ?: "",
        sportId = input.sportId ?: ""
    )
}
