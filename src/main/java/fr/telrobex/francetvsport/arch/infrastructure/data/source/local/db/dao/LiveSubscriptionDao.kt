/*
 * Reads and writes the liveSubscriptions table: add or delete whole entities, delete by id, or
 * read every row in no stated order.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.LiveSubscriptionEntity

@Dao
interface LiveSubscriptionDao {
    @Insert
    suspend fun add(live: LiveSubscriptionEntity)

    @Delete
    suspend fun delete(live: LiveSubscriptionEntity)

    /**
     * Runs synchronously on the calling thread, since it is not suspending, and returns how many
     * rows matched the id.
     */
    @Query("DELETE FROM liveSubscriptions WHERE id = :id")
    fun deleteById(id: String): Int

    @Query("SELECT * FROM liveSubscriptions")
    suspend fun getAll(): List<LiveSubscriptionEntity>
}
