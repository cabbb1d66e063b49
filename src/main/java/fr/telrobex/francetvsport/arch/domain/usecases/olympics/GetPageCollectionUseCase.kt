/*
 * Loads a page collection by forwarding the collection id to the collection repository's
 * getCollection call.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.olympics

import fr.telrobex.francetvsport.arch.domain.repositories.CollectionRepository

class GetPageCollectionUseCase(private val collectionRepository: CollectionRepository) {
    suspend operator fun invoke(collectionId: String) = collectionRepository.getCollection(collectionId)
}
