package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.OlympicSportDto

class OlympicSportMapperImpl : OlympicSportMapper {
    override fun map(input: OlympicSportDto): Sport {
        // Widget season, group and competition IDs are always empty here. resourceName passes
        // through unchanged, even when null.
        return Sport(
            sportName = input.name ?: "",
            sportYattaQuery = input.yattaQuery ?: "",
            sportPicQuery = input.picQuery ?: "",
            sportYattaWidgetSeasonID = "",
            sportYattaWidgetGroupID = "",
            sportYattaWidgetCompetitionID = "",
            parent = input.parent ?: "",
            isTopSport = input.isTopSport ?: false,
            resourceName = input.resourceName,
        )
    }
}
