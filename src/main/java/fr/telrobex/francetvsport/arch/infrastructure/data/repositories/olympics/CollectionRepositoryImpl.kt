/*
 * Loads a page collection by id from the Yatta data source and converts it into the domain
 * PageCollection with the injected mapper. getCollection returns that mapped result from a suspend
 * call. getClipsForCollection runs the same fetch inside a cold flow, so every collection of the
 * flow fetches again, and keeps only the clips. Neither call caches anything.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.olympics

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.PageCollection
import fr.telrobex.francetvsport.arch.domain.entities.videos.Clip
import fr.telrobex.francetvsport.arch.domain.getData
import fr.telrobex.francetvsport.arch.domain.repositories.CollectionRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.PageCollectionYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CollectionRepositoryImpl @Inject constructor(
    private val yattaDataSource: YattaDataSource,
    private val collectionMapper: Mapper<PageCollectionYatta, PageCollection>
) : CollectionRepository {

    override suspend fun getCollection(collectionId: String): Result<PageCollection> =
        yattaDataSource.getPageCollection(collectionId).map(collectionMapper)

    /**
     * Unlike getCollection, failures reach callers as exceptions during collection rather than as
     * an error result, so collectors must catch them.
     */
    override fun getClipsForCollection(collectionId: String): Flow<List<Clip>> {
        return flow {
            // Emits exactly one value, the clip list of the mapped collection, then completes. An
            // error result throws its own throwable.
            emit(
                (yattaDataSource.getPageCollection(collectionId)
                    .map(collectionMapper)
                    .map { collection ->
                       collection.clips
                    }).getData()
            )
        }
    }
}
