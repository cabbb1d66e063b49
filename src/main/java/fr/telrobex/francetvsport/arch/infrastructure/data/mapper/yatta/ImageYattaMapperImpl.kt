package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta

import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta

/**
 * Each image variant fills its own fields of one Image, in list order (TypeYattaImage).
 */
class ImageYattaMapperImpl : ImageYattaMapper {
    override fun map(input: List<ImagesYatta>): Image =
        Image().also { image -> input.forEach { TypeYattaImage.parse(it, image) } }
}
