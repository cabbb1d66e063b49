/*
 * Declares a one-shot suspend fetch of a page collection by id, wrapped in a Result, and a Flow of
 * that collection's clips that can emit more than once and carries no Result wrapper.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.PageCollection
import fr.telrobex.francetvsport.arch.domain.entities.videos.Clip
import kotlinx.coroutines.flow.Flow

interface CollectionRepository {
    suspend fun getCollection(collectionId: String): Result<PageCollection>
    fun getClipsForCollection(collectionId: String): Flow<List<Clip>>
}
