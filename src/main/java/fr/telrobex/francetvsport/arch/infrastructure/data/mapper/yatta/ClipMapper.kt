/*
 * Builds a domain Clip from a ContentYatta content DTO, handing the whole image list and each
 * subcategory to injected mappers. Absent fields get neutral defaults: empty strings, zero for
 * duration and begin date, and true for the login and availability flags.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta

import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.domain.entities.videos.Clip
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoTag
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CategoryYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta

/**
 * imageMapper collapses the full image list into one Image, while categoryMapper runs once per
 * subcategory entry.
 */
class ClipMapper(
    private val imageMapper: Mapper<List<ImagesYatta>, Image>,
    private val categoryMapper: Mapper<CategoryYatta, VideoTag>
) : Mapper<ContentYatta, Clip> {

    /**
     * A null images list reaches imageMapper as an empty list, and null subCategories become an
     * empty list. The DTO title fills both title and videoTitle. A missing login flag counts as
     * login required.
     */
    override fun map(input: ContentYatta): Clip = Clip(
        id = input.id.toString(),
        title = input.title.orEmpty(),
        type = input.contentType.orEmpty(),
        image = imageMapper.map(input.images.orEmpty()),
        description = input.description.orEmpty(),
        siVideoId = input.siId.orEmpty(),
        duration = input.duration ?: 0,
        program = VideoTag(label = input.program?.label.orEmpty(), urlComplete = input.program?.path.orEmpty()),
        broadcastBeginDate = input.broadcastBeginDate ?: 0L,
        category = input.category?.label.orEmpty(),
        subCategories = input.subCategories?.map { categoryMapper.map(it) } ?: emptyList(),
        event = VideoTag(label = input.event?.label.orEmpty(), urlComplete = input.event?.urlComplete.orEmpty()),
        videoTitle = input.title.orEmpty(),
        requiresAuthentication = input.isLoginRequired ?: true,
        isAvailable = input.isAvailable ?: true
    )
}
