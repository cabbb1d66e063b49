package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities

import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoTag

/**
 * Stored row for one video. createdAt is the only mutable field and holds the save time in epoch
 * milliseconds.
 */
data class VideoEntity(
    val id: String,
    val title: String,
    val type: String,
    val imageUrl: String,
    val broadcastBeginDate: Long,
    val duration: Int,
    var createdAt: Long,
    val isBookmarked: Boolean,

    val program: VideoTag,

    val subCategories: List<VideoTag>,

    val event: VideoTag,

    val description: String,

    val videoTitle: String,

    val requiresAuthentication: Boolean
)
