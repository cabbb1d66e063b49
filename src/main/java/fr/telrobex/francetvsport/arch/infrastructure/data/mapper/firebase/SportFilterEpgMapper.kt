package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.OlympicSportVideosDto

/**
 * Names a second conversion from the Olympic sport videos DTO, this one producing a Sport entity.
 */
interface SportFilterEpgMapper : Mapper<OlympicSportVideosDto, Sport>
