/*
 * Stores EventState as its ordinal and reads it back by index, so reordering the enum constants
 * changes the meaning of stored rows.
 */
package fr.telrobex.login.core.data.libs.room.converter

import androidx.room.TypeConverter

import fr.telrobex.login.core.data.event.EventState

class EventStateConverter {
    @TypeConverter
    fun fromEventState(value: EventState) = value.ordinal
    @TypeConverter
    fun toEventState(value: Int) = enumValues<EventState>().get(value)
}
