/*
 * Gives a name to the mapper type that reduces a whole list of ImagesYatta entries to a single
 * Image, the type ClipMapper and LiveMapper take.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta

import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta

interface ImageYattaMapper : Mapper<List<ImagesYatta>, Image>
