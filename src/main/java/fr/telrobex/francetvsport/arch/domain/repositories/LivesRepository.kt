/*
 * Declares suspend lookups of lives: general, upcoming, recommended, saved upcoming, home
 * recommended and per event query, each as a Result list. It also fetches an event image whose
 * Result value is nullable.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live

interface LivesRepository {
    suspend fun getLives(yattaQuery: String): Result<List<Live>>
    suspend fun getUpcomingLives(): Result<List<Live>>
    suspend fun getRecommendedLives(): Result<List<Live>>
    suspend fun getSavedUpcomingLives(): Result<List<Live>>
    suspend fun getHomeRecommendedLives(): Result<List<Live>>
    suspend fun getEventLives(yattaQuery: String): Result<List<Live>>
    suspend fun getEventImage(yattaQuery: String): Result<Image?>
}
