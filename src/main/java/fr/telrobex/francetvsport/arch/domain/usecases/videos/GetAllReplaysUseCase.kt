/*
 * Fetches replays for a query string from the paged replays repository, passing a fixed page size.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysPagedListRepository
import javax.inject.Inject

internal class GetAllReplaysUseCase @Inject constructor(
    private val replaysRepository: ReplaysPagedListRepository
) {
    operator fun invoke(yattaQuery: String) = replaysRepository.getReplays(yattaQuery, ITEMS_PER_PAGE)

    companion object {
        // Page size handed to getReplays on every call.
        const val ITEMS_PER_PAGE = 20
    }
}
