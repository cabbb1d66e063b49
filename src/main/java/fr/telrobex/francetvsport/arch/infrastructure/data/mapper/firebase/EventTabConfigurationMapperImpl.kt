package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.EventTabConfiguration
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventTabBarConfigDto

class EventTabConfigurationMapperImpl : EventTabConfigurationMapper {
    /**
     * The shift ratio and tab cap are fixed here, not read from config. Missing fields default to
     * off or empty.
     */
    override fun map(input: EventTabBarConfigDto) = EventTabConfiguration(
        displayEventZoomInTab = input.shouldDisplayEventTab ?: false,
        positionShiftRatio = 1,
        maxNumberTab = 2,
        eventTitle = input.eventTitle ?: "",
        sportIconName = input.sportId ?: ""
    )
}
