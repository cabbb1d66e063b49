package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.SportEvent
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventDto

/**
 * Names the conversion from a remote-config event DTO to the SportEvent entity.
 */
interface SportEventMapper : Mapper<EventDto, SportEvent>
