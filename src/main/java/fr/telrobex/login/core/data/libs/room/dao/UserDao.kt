/*
 * Fetches the user row with the highest id, or null when there is none, and inserts or deletes
 * user rows.
 */
package fr.telrobex.login.core.data.libs.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomWarnings

import fr.telrobex.login.core.data.model.User

@SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
@Dao
interface UserDao {

    @Query("SELECT * FROM user ORDER BY id DESC LIMIT 1")
    fun getUser(): User?

    @Insert
    fun insert(user: User)

    /**
     * Delete matches the row by the primary key id.
     */
    @Delete
    fun delete(user: User)
}
