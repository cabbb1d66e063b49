package fr.telrobex.login.core.data.event

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event")
data class EventDisplayState(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var currentState: EventState,
    var createdAt: Long = System.currentTimeMillis(),
)
