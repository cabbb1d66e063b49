/*
 * Converts a Yatta content DTO into a Replay domain entity, filling each missing field with a
 * default: an empty string, zero, or true for the login and availability flags. Images and
 * sub-categories go through the injected mappers, while title and siFilterId come from the shared
 * helpers setThematic and getLiveSIId.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta

import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoTag
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CategoryYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta

class ReplayMapper(
    private val imageMapper: Mapper<List<ImagesYatta>, Image>,
    private val categoryMapper: Mapper<CategoryYatta, VideoTag>,
) : Mapper<ContentYatta, Replay> {

    /**
     * title holds the chosen thematic label and videoTitle keeps the raw title; siFilterId takes
     * the channel's SI id for live content with a channel, while siVideoId always takes the
     * content's own siId.
     */
    override fun map(input: ContentYatta) = Replay(
        id = input.id.toString(),
        title = setThematic(input),
        type = input.contentType ?: "",
        image = imageMapper.map(input.images ?: listOf()),
        description = input.description ?: "",
        siFilterId = getLiveSIId(input) ?: "",
        duration = input.duration ?: 0,
        program = VideoTag(input.program?.label ?: "", input.program?.path ?: ""),
        broadcastBeginDate = input.broadcastBeginDate ?: 0L,
        category = input.category?.label ?: "",
        subCategories = input.subCategories?.map { categoryMapper.map(it) } ?: listOf(),
        event = VideoTag(input.event?.label ?: "", input.event?.urlComplete ?: ""),
        videoTitle = input.title ?: "",
        requiresAuthentication = input.isLoginRequired ?: true,
        isAvailable = input.isAvailable ?: true,
        siVideoId = input.siId ?: "",
    )
}
