/*
 * Declares suspend lookups of replays, unfiltered or per query, each returned as a Result list.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay

interface ReplaysRepository {
    suspend fun getReplays(): Result<List<Replay>>
    suspend fun getVideosBySport(yattaQuery: String): Result<List<Replay>>
}
