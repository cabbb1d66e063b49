/*
 * Builds a domain Live from a ContentYatta DTO with the same defaults as ClipMapper. It also sets
 * an end date, a live flag and a fixed FTV video type.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta

import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoTag
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoType
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CategoryYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta

/**
 * Both collaborators are typed as plain Mapper interfaces, so any image-list or category mapper
 * fits.
 */
class LiveMapper(
    private val imageMapper: Mapper<List<ImagesYatta>, Image>,
    private val categoryMapper: Mapper<CategoryYatta, VideoTag>
) : Mapper<ContentYatta, Live> {

    /**
     * isLive falls back to false, unlike the two flags that fall back to true. CollectionMapper
     * sends only items with isLive true here, but LiveListMapper maps every item, so a null flag
     * there becomes false. title comes from setThematic and siFilterId from getLiveSIId, while
     * videoTitle and siVideoId copy the raw title and siId.
     */
    override fun map(input: ContentYatta): Live = Live(
        false,
        mid = input.id.toString(),
        "",
        title = setThematic(input),
        type = input.contentType.orEmpty(),
        image = imageMapper.map(input.images.orEmpty()),
        description = input.description.orEmpty(),
        broadcastBeginDate = input.broadcastBeginDate ?: 0L,
        broadcastEndDate = input.broadcastEndDate ?: 0L,
        siFilterId = getLiveSIId(input).orEmpty(),
        videoType = VideoType.FTV,
        duration = input.duration ?: 0,
        isLive = input.isLive ?: false,
        program = VideoTag(input.program?.label.orEmpty(), input.program?.path.orEmpty()),
        category = input.category?.label.orEmpty(),
        subCategories = input.subCategories?.map { categoryMapper.map(it) } ?: emptyList(),
        event = VideoTag(input.event?.label.orEmpty(), input.event?.urlComplete.orEmpty()),
        videoTitle = input.title.orEmpty(),
        requiresAuthentication = input.isLoginRequired ?: true,
        isAvailable = input.isAvailable ?: true,
        siVideoId = input.siId.orEmpty()
    )
}
