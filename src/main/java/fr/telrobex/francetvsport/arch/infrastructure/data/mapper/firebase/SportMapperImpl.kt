/*
 * Converts a remote-config sport entry into the domain Sport. It hands each nested results entry
 * to DataEventMapper and replaces every missing field with an empty string or false, so the built
 * Sport takes no nulls from the DTO.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.SportDto

class SportMapperImpl(private val dataEventMapper: DataEventMapper) : SportMapper {

    override fun map(input: SportDto): Sport {
        // A null resultsData gives an empty list, while a present list keeps its order and length,
        // with one mapped event per DTO entry.
        val listDataEvent = input.resultsData?.map { dataEventDto ->
            dataEventMapper.map(dataEventDto)
        } ?: emptyList()
        return Sport(
            name = input.name ?: "",
            yattaQuery = input.yattaQuery ?: "",
            picQuery = input.picQuery ?: "",
            deepLink = input.deepLink ?: "",
            urlLogo = input.logoImageURL ?: "",
            urlBackground = input.backgroundImageURL ?: "",
            description = input.description ?: "",
            sportEventDataList = listDataEvent,
            parent = input.parent ?: "",
            isActiveEpg = input.isEpgActivated ?: false,
            shouldShowEpgSliderFlow = input.shouldShowEpgSliderFlux ?: false,
            shouldRedirectToEventTab = input.shouldRedirectToEventTab ?: false,
            isImmersive = input.isImmersive ?: false
        )
    }
}
