/*
 * Room row for a live subscription keyed by id; every other column is nullable, so title, duration
 * and broadcast timestamps may be absent.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "liveSubscriptions")
data class LiveSubscriptionEntity(
    @PrimaryKey val id: String,
    val title: String?,
    val duration: Int?,
    val broadcastBeginDateTimeStamp: Long?,
    val broadcastEndDateTimeStamp: Long?
)
