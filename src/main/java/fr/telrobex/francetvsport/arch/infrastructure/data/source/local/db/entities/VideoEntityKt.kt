/*
 * Maps video objects to and from the Room row VideoEntity. A VideoDetail goes in and a Clip comes
 * out, and some fields do not survive the round trip.
 */
@file:JvmName("VideoEntityKt")

package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities

import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.domain.entities.videos.Clip
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoTag

/**
 * The arguments are positional, so their order must match the VideoEntity constructor. Only the
 * medium 16:9 image URL is kept, and createdAt is stamped with the current time in milliseconds.
 */
fun VideoDetail.toEntity(): VideoEntity {
    return VideoEntity(
        this.siVideoId,
        this.title,
        this.type,
        this.image.medium_16_9,
        this.broadcastBeginDate,
        this.duration,
        System.currentTimeMillis(),
        this.isBookmarked,
        this.program,
        this.subCategories,
        this.event,
        this.description,
        this.videoTitle,
        this.requiresAuthentication
    )
}

/**
 * category is not stored in the row, so it comes back as a fixed value, and createdAt is dropped.
 */
fun VideoEntity.toVideoDetail(): Clip {
    return Clip(
        title = this.title,
        type = this.type,
        image = Image(medium_16_9 = this.imageUrl),
        description = this.description,
        siVideoId = this.id,
        duration = this.duration,
        program = this.program,
        broadcastBeginDate = this.broadcastBeginDate,
        category = "",
        subCategories = this.subCategories,
        event = this.event,
        videoTitle = this.videoTitle,
        requiresAuthentication = this.requiresAuthentication,
        isBookmarked = this.isBookmarked
    )
}
