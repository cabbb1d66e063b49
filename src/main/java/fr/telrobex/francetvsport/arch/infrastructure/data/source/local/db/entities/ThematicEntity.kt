/*
 * Room row for a thematic, keyed by its name, holding two query strings, a deep link and a parent
 * string.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "thematic")
data class ThematicEntity(
    @PrimaryKey val name: String,
    val yattaQuery: String,
    val picQuery: String,
    val deepLink: String,
    val parent: String
)
