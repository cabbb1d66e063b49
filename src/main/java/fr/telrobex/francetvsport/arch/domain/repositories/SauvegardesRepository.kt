/*
 * Declares bookmark storage for videos and articles with matching operations: reads wrapped in
 * Result, save, delete and an id check. Videos are keyed by a String id and articles by an Int id.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.ArticleEntity
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.VideoEntity
import kotlinx.coroutines.flow.Flow

interface SauvegardesRepository {
    suspend fun getBookmarkedVideos(): Result<List<VideoDetail>>
    suspend fun saveBookmarkedVideo(videoDetail: VideoDetail)
    suspend fun deleteBookmarkedVideo(videoDetail: VideoDetail)
    suspend fun isBookmarkedVideo(id: String): Boolean
    /**
     * Exposes the stored VideoEntity rather than VideoDetail, as a Flow that can re-emit the list;
     * the name states ordering by createdAt, descending.
     */
    fun getAllBookmarkedVideosSortByDescCreatedAtAsFlow(): Flow<List<VideoEntity>>

    suspend fun getBookmarkedArticles(): Result<List<Article>>
    suspend fun saveBookmarkedArticle(article: Article)
    suspend fun deleteBookmarkedArticle(article: Article)
    suspend fun isBookmarkedArticle(id: Int): Boolean
    /**
     * Mirrors the video Flow for articles, emitting ArticleEntity rows rather than Article.
     */
    fun getAllBookmarkedArticlesSortByDescCreatedAtAsFlow(): Flow<List<ArticleEntity>>
}
