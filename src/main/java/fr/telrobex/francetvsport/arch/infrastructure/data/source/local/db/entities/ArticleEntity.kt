/*
 * Room row for a stored article, keyed by its string id; createdAt is the only var, and every
 * other column is read-only.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "articles")
data class ArticleEntity(
    @PrimaryKey val id: String,
    val title: String,
    val tag: String,
    val hasVideo: Boolean,
    val mainUrl: String,
    var createdAt: Long,
    val isBookmarked : Boolean,
    val lastPublicationDate : String
)
