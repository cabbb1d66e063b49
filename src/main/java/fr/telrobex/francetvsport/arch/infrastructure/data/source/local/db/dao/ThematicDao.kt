/*
 * Reads and writes the thematic table: add with replace on conflict, clear everything, delete one
 * row, check for a name, or list all rows.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.ThematicEntity

@Dao
interface ThematicDao {
    /**
     * REPLACE means an add that clashes with an existing key swaps in the new row instead of
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(thematicEntity: ThematicEntity)

    @Query("DELETE FROM thematic")
    suspend fun clear()

    @Delete
    suspend fun delete(thematicEntity: ThematicEntity)

    @Query("SELECT EXISTS(SELECT 1 FROM thematic WHERE name = :name)")
    suspend fun contains(name: String): Boolean

    @Query("SELECT * FROM thematic")
    suspend fun getAll(): List<ThematicEntity>
}
