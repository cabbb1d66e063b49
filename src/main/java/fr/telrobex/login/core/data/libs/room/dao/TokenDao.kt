/*
 * Gives the newest token row, by highest id, as a one-shot read or as observable LiveData, and
 * inserts new tokens.
 */
package fr.telrobex.login.core.data.libs.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomWarnings

import fr.telrobex.login.core.data.model.RoomToken

@SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
@Dao
interface TokenDao {

    @Query("SELECT * FROM token ORDER BY id DESC LIMIT 1")
    fun getLiveToken(): LiveData<RoomToken?>

    @Query("SELECT * FROM token ORDER BY id DESC LIMIT 1")
    fun getLastToken(): RoomToken?

    @Insert
    fun insert(token: RoomToken)

    /**
     * This counts rows in the user table rather than token, and the LiveData updates when that
     * table changes.
     */
    @Query("SELECT count(*) FROM user")
    fun getCount(): LiveData<Int?>?
}
