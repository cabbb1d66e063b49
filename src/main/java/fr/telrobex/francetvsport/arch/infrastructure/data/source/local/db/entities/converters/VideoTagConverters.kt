/*
 * Lets Room store a VideoTag, or a list of them, as a text column by handing the work to
 * VideoTag's own string encoding and parsing.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.converters

import androidx.room.TypeConverter
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoTag

object VideoTagConverters {
    /**
     * Each writer has a matching reader below that must parse its output back, or saved rows will
     * not load as written.
     */
    @TypeConverter
    fun fromVideoTagToString(videoTag: VideoTag): String {
        return videoTag.toJsonString()
    }

    @TypeConverter
    fun fromStringToVideoTag(value: String): VideoTag {
        return VideoTag.parseVideoTag(value)
    }

    // Liste
    @TypeConverter
    fun fromListToString(list: List<VideoTag>): String {
        return VideoTag.toJsonString(list)
    }

    @TypeConverter
    fun fromStringToList(value: String): List<VideoTag> {
        return VideoTag.parseVideoTagList(value)
    }
}
