/*
 * Implements the favourite-sport repository over a local data source. Each write converts domain
 * Sport objects to ThematicEntity, and each read converts them back. Nothing is cached.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.repositories.FavoriteSportRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.FavoriteSportLocalDataSource

import javax.inject.Inject

class FavoriteSportSportRepositoryImpl @Inject constructor(
    private val dataSource: FavoriteSportLocalDataSource
) : FavoriteSportRepository {

    override suspend fun getAll(): List<Sport> {
        // Sports read back get blank or default values in every field the entity does not store,
        // so they may not match what was saved.
        return dataSource.getAll().map { item -> item.mapToSport() }
    }

    override fun update(list: List<Sport>) {
        dataSource.updateList(list.map { sport ->
            sport.mapToThematicEntity()
        })
    }

    override fun add(sport: Sport) {
        dataSource.add(sport.mapToThematicEntity())
    }

    override fun delete(sport: Sport) {
        dataSource.delete(sport.mapToThematicEntity())
    }

    override suspend fun contains(name: String): Boolean {
        return dataSource.contains(name)
    }
}
