package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.OlympicsSportEpg
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.OlympicSportVideosDto

/**
 * Names the conversion from an Olympic sport videos DTO to an OlympicsSportEpg entity holding its
 * video ids.
 */
interface OlympicsVideosEpgMapper : Mapper<OlympicSportVideosDto, OlympicsSportEpg>
