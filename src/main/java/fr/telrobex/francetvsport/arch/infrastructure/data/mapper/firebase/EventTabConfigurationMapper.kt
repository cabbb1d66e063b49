package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.EventTabConfiguration
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventTabBarConfigDto

/**
 * Names the conversion from the event tab bar remote-config DTO to an EventTabConfiguration
 * entity.
 */
interface EventTabConfigurationMapper : Mapper<EventTabBarConfigDto, EventTabConfiguration>
