/*
 * Maps remote slider item DTOs to domain objects: a video item becomes a DefaultVideoDetail, and
 * event, program and collection items become their Slider.SliderItem variants. Each mapper builds
 * its Image with a local helper that fills an empty Image from the DTO's image list through
 * TypeYattaImage.parse.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.DefaultVideoDetail
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoTag
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoType
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.TypeYattaImage
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta

/**
 * Turns the nullable fields of any ItemDto.VideoBase into a fully populated detail.
 */
fun ItemDto.VideoBase.toDefaultVideoDetail(): DefaultVideoDetail {
    // Every Yatta image is parsed into the matching slot of a single Image
    fun List<ImagesYatta>.mapImages(): Image {
        val image = Image()
        // Parsing runs in list order into one shared Image, and an empty list returns the Image
        // exactly as constructed.
        forEach { TypeYattaImage.parse(it, image) }
        return image
    }

    // Missing values get fixed fallbacks: id fills both id and mid, and siId fills both SI fields.
    // Absent dates and duration become 0, isAvailable and requiresAuthentication default to true,
    // isLive defaults to false, and uuid is always empty.
    return DefaultVideoDetail(
        false,
        id = id.toString(),
        mid = id.toString(),
        uuid = "",
        siVideoId = siId ?: "",
        siFilterId = siId ?: "",
        title = title.orEmpty(),
        videoTitle = title.orEmpty(),
        type = contentType.orEmpty(),
        description = description.orEmpty(),
        image = images.mapImages(),
        program = VideoTag(program?.label.orEmpty(), program?.path.orEmpty()),
        category = category?.label.orEmpty(),
        subCategories = subCategories.map { VideoTag(it.label.orEmpty(), it.urlComplete.orEmpty()) },
        event = VideoTag(event?.label.orEmpty(), event?.urlComplete.orEmpty()),
        broadcastBeginDate = broadcastBeginDate ?: 0L,
        broadcastEndDate =  broadcastEndDate ?: 0L,
        isAvailable = isAvailable ?: true,
        isLive = isLive ?: false,
        videoType = VideoType.FTV,
        requiresAuthentication = isLoginRequired ?: true,
        duration = duration ?: 0
    )
}

/**
 * label passes through as is, while a missing urlComplete becomes an empty string.
 */
fun ItemDto.EventDto.toSliderItem(): Slider.SliderItem.Event {
    fun List<ImagesYatta>.mapImages(): Image {
        val image = Image()
        forEach { TypeYattaImage.parse(it, image) }
        return image
    }

    return Slider.SliderItem.Event(
        title = label,
        urlComplete = urlComplete.orEmpty(),
        image = images.mapImages()
    )
}

/**
 * path and label pass through unchanged into the Program item.
 */
fun ItemDto.ProgramDto.toSliderItem(): Slider.SliderItem.Program {
    fun List<ImagesYatta>.mapImages(): Image {
        val image = Image()
        forEach { TypeYattaImage.parse(it, image) }
        return image
    }

    return Slider.SliderItem.Program(
        programPath = path,
        title = label,
        image = images.mapImages()
    )
}

fun ItemDto.CollectionDto.toSliderItem(): Slider.SliderItem.Collection {
    fun List<ImagesYatta>.mapImages(): Image {
        val image = Image()
        forEach { TypeYattaImage.parse(it, image) }
        return image
    }

    // The string template turns the collection id into text.
    return Slider.SliderItem.Collection(
        title = label,
        image = images.mapImages(),
        id = "$id"
    )
}
