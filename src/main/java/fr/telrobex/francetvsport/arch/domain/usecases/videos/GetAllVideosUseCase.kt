/*
 * Fetches videos for a query string from the paged replays repository, passing a fixed page size.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysPagedListRepository
import javax.inject.Inject

internal class GetAllVideosUseCase @Inject constructor(
    private val replaysRepository: ReplaysPagedListRepository
) {
    operator fun invoke(yattaQuery: String) = replaysRepository.getVideos(yattaQuery, ITEMS_PER_PAGE)

    companion object {
        // Page size handed to getVideos on every call.
        const val ITEMS_PER_PAGE = 20
    }
}
