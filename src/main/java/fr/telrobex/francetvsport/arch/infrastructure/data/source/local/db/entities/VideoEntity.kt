/*
 * Defines one row of the Room table videos, keyed by the video id. Its single-tag and tag-list
 * fields are stored through VideoTagConverters, and toEntity and toVideoDetail build and read
 * these rows.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoTag
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.converters.VideoTagConverters

/**
 * createdAt is mutable and holds epoch milliseconds set by toEntity when the row is built.
 */
@Entity(tableName = "videos")
@TypeConverters(VideoTagConverters::class)
data class VideoEntity(
    @PrimaryKey val id: String,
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
