/*
 * Declares favourite sport storage: reads and name membership checks suspend, while add, update
 * and delete are plain calls.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.entities.Sport

interface FavoriteSportRepository {
    suspend fun getAll(): List<Sport>
    fun add(sport: Sport)
    fun update(list: List<Sport>)
    fun delete(sport: Sport)
    suspend fun contains(name: String): Boolean
}
