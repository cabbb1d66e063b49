/*
 * Forwards favorite-sport add, update, delete, lookup and listing calls to the injected
 * repository, and builds an ordered list in which sports from a fixed weight table come before all
 * others.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.favorite

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.repositories.FavoriteSportRepository
import java.util.Locale
import javax.inject.Inject

class FavoriteSportUseCase @Inject constructor(private val favoriteSportRepository: FavoriteSportRepository) {
    companion object {
        /**
         * Lower weights sort first; keys must be lowercase because names are lowercased with the
         * French locale before lookup.
         */
        private val SPORT_WEIGHT_MAP = mapOf(
            "football" to 0,
            "rugby" to 1,
            "tennis" to 2,
            "cyclisme" to 3,
            "auto-moto" to 4
        )
    }

    fun updateFavorite(sports: List<Sport>) = favoriteSportRepository.update(sports)

    fun addFavorite(sport: Sport) = favoriteSportRepository.add(sport)

    suspend fun getFavorites(): List<Sport> {
        return favoriteSportRepository.getAll()
    }

    suspend fun verifyExistFavorite(name: String): Boolean {
        return favoriteSportRepository.contains(name)
    }

    fun deleteFavorite(sport: Sport) = favoriteSportRepository.delete(sport)

    suspend fun getOrderedFavorites(): List<Sport> {
        val unorderedFavorites = favoriteSportRepository.getAll()

        val weightedFavorites = mutableListOf<Sport>()
        val otherFavorites = mutableListOf<Sport>()

        unorderedFavorites.forEach { favoriteSport: Sport ->
            if (SPORT_WEIGHT_MAP.keys.contains(favoriteSport.name.lowercase(Locale.FRENCH))) {
                weightedFavorites.add(favoriteSport)
            } else {
                otherFavorites.add(favoriteSport)
            }
        }

        val orderedWeightedFavorites = weightedFavorites.sortedBy { SPORT_WEIGHT_MAP[it.name.lowercase(
            Locale.FRENCH
        )] }
        val orderedOtherFavorites = otherFavorites.sortedBy { it.name.lowercase(Locale.FRENCH) }

        // Example: Tennis, Basket, Football, Athletisme gives Football (0), Tennis (2), then
        // Athletisme and Basket alphabetically; sortedBy is stable, so equal keys keep repository
        // order.
        return orderedWeightedFavorites + orderedOtherFavorites
    }
}
