/*
 * Turns a CategoryYatta DTO into a VideoTag, with orEmpty replacing a null label or urlComplete by
 * an empty string; ClipMapper and LiveMapper apply it to each subcategory.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta

import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoTag
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CategoryYatta

class CategoryMapper : Mapper<CategoryYatta, VideoTag> {
    override fun map(input: CategoryYatta): VideoTag {
        return VideoTag(label = input.label.orEmpty(), urlComplete = input.urlComplete.orEmpty())
    }
}
