/*
 * Exposes bookmark operations for articles and videos by passing every call straight to the
 * injected SauvegardesRepository, with no logic of its own. One-shot reads return a Result, saves
 * and deletes are suspend calls that return nothing, and the two Flow methods hand back database
 * entities rather than domain objects.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.sauvegardes

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.repositories.SauvegardesRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.ArticleEntity
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.VideoEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SauvegardesUseCase @Inject constructor(
    private val sauvegardesRepository: SauvegardesRepository
) {

    /**
     * Errors come back inside the repository's Result wrapper; this layer adds no exception
     * handling or mapping.
     */
    suspend fun getBookmarkedArticles(): Result<List<Article>> = sauvegardesRepository.getBookmarkedArticles()

    suspend fun getBookmarkedVideos(): Result<List<VideoDetail>> = sauvegardesRepository.getBookmarkedVideos()

    suspend fun saveBookmarkedArticle(article: Article) {
        sauvegardesRepository.saveBookmarkedArticle(article)
    }

    suspend fun saveBookmarkedVideo(videoDetail: VideoDetail) {
        sauvegardesRepository.saveBookmarkedVideo(videoDetail)
    }

    suspend fun deleteBookmarkedArticle(article: Article) {
        sauvegardesRepository.deleteBookmarkedArticle(article)
    }

    suspend fun deleteBookmarkedVideo(videoDetail: VideoDetail) {
        sauvegardesRepository.deleteBookmarkedVideo(videoDetail)
    }

    /**
     * Articles are checked by an Int id, while videos, below, use a String id.
     */
    suspend fun isBookmarkedArticle(id: Int): Boolean = sauvegardesRepository.isBookmarkedArticle(id)

    suspend fun isBookmarkedVideo(id: String): Boolean = sauvegardesRepository.isBookmarkedVideo(id)

    /**
     * Not suspend: the repository's Flow is returned as is, emitting ArticleEntity lists instead
     * of Article objects.
     */
    fun getAllBookmarkedArticlesSortByDescCreatedAtAsFlow(): Flow<List<ArticleEntity>> =
        sauvegardesRepository.getAllBookmarkedArticlesSortByDescCreatedAtAsFlow()

    /**
     * Same as the article flow, but it emits VideoEntity lists.
     */
    fun getAllBookmarkedVideosSortByDescCreatedAtAsFlow(): Flow<List<VideoEntity>> =
        sauvegardesRepository.getAllBookmarkedVideosSortByDescCreatedAtAsFlow()
}
