/*
 * Copies an Olympic sport DTO into a Sport. Null strings become empty strings and a null top-sport
 * flag becomes false, so only the icon can stay null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.OlympicSportDto

class OlympicSportMapperImpl : OlympicSportMapper {
    override fun map(input: OlympicSportDto): Sport {
        // resourceName becomes the icon unchanged, even when null.
        return Sport(
            name = input.name ?: "",
            yattaQuery = input.yattaQuery ?: "",
            picQuery = input.picQuery ?: "",
            parent = input.parent ?: "",
            isTopSport = input.isTopSport ?: false,
            icon = input.resourceName,
        )
    }
}
