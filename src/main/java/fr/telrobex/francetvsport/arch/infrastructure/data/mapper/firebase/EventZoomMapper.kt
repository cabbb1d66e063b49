package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.EventZoom
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.EventZoomDto

/**
 * Names the conversion from an event zoom DTO to an EventZoom entity, whose implementation builds
 * on DataEventMapper.
 */
interface EventZoomMapper : Mapper<EventZoomDto, EventZoom>
