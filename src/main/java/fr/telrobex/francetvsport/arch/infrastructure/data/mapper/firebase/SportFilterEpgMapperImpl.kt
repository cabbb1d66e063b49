/*
 * Builds a Sport from only the name and resourceName of a sport videos DTO, each defaulting to
 * empty. All other Sport fields take their constructor defaults.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.OlympicSportVideosDto

class SportFilterEpgMapperImpl : SportFilterEpgMapper {

    override fun map(input: OlympicSportVideosDto): Sport =
        Sport(
            name = input.name ?: "",
            icon = input.resourceName ?: ""
        )
}
