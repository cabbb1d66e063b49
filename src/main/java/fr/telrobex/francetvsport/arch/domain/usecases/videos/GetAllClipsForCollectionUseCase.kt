/*
 * Passes a collection id to the collection repository and returns what getClipsForCollection gives
 * back, unchanged.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.repositories.CollectionRepository
import javax.inject.Inject

internal class GetAllClipsForCollectionUseCase @Inject constructor(
    private val collectionRepository: CollectionRepository
) {
    operator fun invoke(collectionId: String) = collectionRepository.getClipsForCollection(collectionId)
}
