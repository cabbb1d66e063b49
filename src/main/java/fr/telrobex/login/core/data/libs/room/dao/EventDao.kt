/*
 * Reads the newest event, meaning the row with the highest id, either once or as LiveData that
 * re-emits when the table changes. It can also append new rows.
 */
package fr.telrobex.login.core.data.libs.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomWarnings

import fr.telrobex.login.core.data.event.EventDisplayState

@Dao
@SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
interface EventDao {
    /**
     * This is a blocking one-shot read that returns null when the table is empty.
     */
    @Query("SELECT * FROM event ORDER BY id DESC LIMIT 1")
    fun getLastEvent(): EventDisplayState?

    @Query("SELECT * FROM event ORDER BY id DESC LIMIT 1")
    fun getLastLiveEvent(): LiveData<EventDisplayState?>

    @Insert
    fun insert(jsonEvent: EventDisplayState)
}
