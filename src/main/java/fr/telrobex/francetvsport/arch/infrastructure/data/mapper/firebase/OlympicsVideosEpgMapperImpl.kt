/*
 * Maps a sport videos DTO to its EPG entity, keeping the name, the logo resource name and the
 * video ids.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.OlympicsSportEpg
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.OlympicSportVideosDto

class OlympicsVideosEpgMapperImpl : OlympicsVideosEpgMapper {

    /**
     * A null video list gives an empty list. A video with a null id becomes an empty string, so
     * three videos with one null id still give three entries.
     */
    override fun map(input: OlympicSportVideosDto): OlympicsSportEpg =
        OlympicsSportEpg(
            sportName = input.name ?: "",
            logoName = input.resourceName ?: "",
            videoIdList = input.olympicsVideosList?.map { it.id ?: "" } ?: listOf()
        )
}
