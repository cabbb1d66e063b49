/*
 * Contract for parse, which takes one ImagesYatta and an Image and returns nothing, so its effect
 * can only be a side effect.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta

import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta

interface ImageYattaConverter {
    fun parse(imageYatta: ImagesYatta, image: Image)
}
