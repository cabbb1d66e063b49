/*
 * Stores and reads bookmarked articles and videos through two injected DAOs. Domain `Article` and
 * `VideoDetail` objects are turned into database entities before saving, and entities are mapped
 * back to domain objects when read. Reads come in two forms. One-shot suspending calls wrap the
 * mapped list in a success `Result`. Flow streams pass the raw entities through without mapping or
 * wrapping. Deletion and lookup go by id alone, not by the whole object.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.toResultSuccess
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.repositories.SauvegardesRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ArticleEntityDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.VideoEntityDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.ArticleEntity
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.VideoEntity
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.toArticle
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.toEntity
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.toVideoDetail

import kotlinx.coroutines.flow.Flow

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injection graph, so every caller shares the same two DAOs.
 */
@Singleton
class SauvegardesRepositoryImpl @Inject constructor(
    private val articleEntityDao: ArticleEntityDao,
    private val videoEntityDao: VideoEntityDao,
) : SauvegardesRepository {

    override suspend fun getBookmarkedArticles(): Result<List<Article>> {
        // The DAO's ordering is kept because `map` preserves order. Any exception the DAO throws
        // is not caught here, so the caller never receives a failure `Result` from this method.
        return articleEntityDao.getAllBookmarkedArticlesSortByDescCreatedAt()
            .map { it.toArticle() }
            .toResultSuccess()
    }

    override suspend fun getBookmarkedVideos(): Result<List<VideoDetail>> {
        return videoEntityDao.getAllBookmarkedVideosSortByDescCreatedAt()
            .map { it.toVideoDetail() }
            .toResultSuccess()
    }

    override suspend fun saveBookmarkedArticle(article: Article) {
        // The article is converted to its entity form first, so the DAO works only with entity
        // objects.
        articleEntityDao.addArticleWithTimestamp(article.toEntity())
    }

    override suspend fun saveBookmarkedVideo(videoDetail: VideoDetail) {
        videoEntityDao.addVideoWithTimestamp(videoDetail.toEntity())
    }

    override suspend fun deleteBookmarkedArticle(article: Article) {
        // Only `atId` is used, so the other fields of the passed article do not affect which row
        // is removed.
        articleEntityDao.deleteArticleById(article.atId)
    }

    override suspend fun deleteBookmarkedVideo(videoDetail: VideoDetail) {
        // The video is matched by `siVideoId` alone.
        videoEntityDao.deleteVideoById(videoDetail.siVideoId)
    }

    override suspend fun isBookmarkedArticle(id: Int): Boolean {
        // The same number is checked under two path forms. For id 42 it queries "/articles/42" and
        // then "/videos/42". Because of `||`, the second query runs only when the first returns
        // false.
        return articleEntityDao.isBookmarkedArticle("/articles/$id") ||
                articleEntityDao.isBookmarkedArticle("/videos/$id")
    }

    override suspend fun isBookmarkedVideo(id: String): Boolean {
        return videoEntityDao.isBookmarkedVideo(id)
    }

    override fun getAllBookmarkedArticlesSortByDescCreatedAtAsFlow(): Flow<List<ArticleEntity>> {
        // Unlike `getBookmarkedArticles`, this emits `ArticleEntity` lists as stored, with no
        // domain mapping and no `Result` wrapper.
        return articleEntityDao.getAllBookmarkedArticlesSortByDescCreatedAtAsFlow()
    }

    override fun getAllBookmarkedVideosSortByDescCreatedAtAsFlow(): Flow<List<VideoEntity>> {
        return videoEntityDao.getAllBookmarkedVideosSortByDescCreatedAtAsFlow()
    }
}
