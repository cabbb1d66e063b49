/*
 * Turns a RatioDto into a MediaRatio, storing its code as the type. A null code or url becomes "",
 * and a null width or height becomes 0.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.MediaRatio
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.RatioDto

class MediaRatioMapperImpl : MediaRatioMapper {
    override fun map(input: RatioDto): MediaRatio {
        return MediaRatio(
            type = input.code ?: "",
            width = input.width ?: 0,
            height = input.height ?: 0,
            url = input.url ?: "",
        )
    }
}
