/*
 * Names the conversion from an Olympic sport remote-config DTO to the shared Sport entity.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.OlympicSportDto

interface OlympicSportMapper : Mapper<OlympicSportDto, Sport>
