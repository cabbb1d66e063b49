/*
 * Keeps bookmarked articles in Room. Inserts go through a wrapper that stamps createdAt, and that
 * timestamp sets the newest-first order of both the one-shot list and the Flow.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.ArticleEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ArticleEntityDao {
    @Insert
    abstract suspend fun addArticle(article: ArticleEntity)

    /**
     * Overwrites any createdAt the caller set with the current epoch milliseconds. Calling
     * addArticle directly keeps the entity's own value instead.
     */
    suspend fun addArticleWithTimestamp(article: ArticleEntity) {
        article.createdAt = System.currentTimeMillis()
        addArticle(article)
    }

    /**
     * Returns the number of rows removed, which is 0 when no article has that id.
     */
    @Query("DELETE FROM articles WHERE id = :id")
    abstract suspend fun deleteArticleById(id: String): Int

    @Query("SELECT * FROM articles ORDER BY createdAt DESC")
    abstract suspend fun getAllBookmarkedArticlesSortByDescCreatedAt(): List<ArticleEntity>

    @Query("SELECT * FROM articles ORDER BY createdAt DESC")
    abstract fun getAllBookmarkedArticlesSortByDescCreatedAtAsFlow(): Flow<List<ArticleEntity>>

    @Query("SELECT EXISTS(SELECT 1 FROM articles WHERE id = :id)")
    abstract suspend fun isBookmarkedArticle(id: String): Boolean

    suspend fun getAllStoredArticlesIds() = getAllBookmarkedArticlesSortByDescCreatedAt().map { it.id }
}
