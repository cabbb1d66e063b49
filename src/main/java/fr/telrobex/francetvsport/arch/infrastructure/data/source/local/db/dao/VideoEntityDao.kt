/*
 * Keeps bookmarked videos the same way as articles: timestamped inserts, delete and existence
 * check by id, and newest-first listings. It also adds id-only views built from the list and Flow
 * queries.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.VideoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
abstract class VideoEntityDao {
    @Insert
    abstract suspend fun addVideo(video: VideoEntity)

    /**
     * Stamps the current epoch milliseconds, so with the descending sort a newly added video comes
     * first.
     */
    suspend fun addVideoWithTimestamp(video: VideoEntity) {
        video.createdAt = System.currentTimeMillis()
        addVideo(video)
    }

    @Query("DELETE FROM videos WHERE id = :id")
    abstract suspend fun deleteVideoById(id: String): Int

    @Query("SELECT * FROM videos ORDER BY createdAt DESC")
    abstract suspend fun getAllBookmarkedVideosSortByDescCreatedAt(): List<VideoEntity>

    @Query("SELECT * FROM videos ORDER BY createdAt DESC")
    abstract fun getAllBookmarkedVideosSortByDescCreatedAtAsFlow(): Flow<List<VideoEntity>>

    @Query("SELECT EXISTS(SELECT 1 FROM videos WHERE id = :id)")
    abstract suspend fun isBookmarkedVideo(id: String): Boolean

    /**
     * Ids keep the createdAt descending order. For example, videos saved at 100 and 200 give the
     * id saved at 200 first.
     */
    suspend fun getAllStoredVideoIds() = getAllBookmarkedVideosSortByDescCreatedAt().map { it.id }
    /**
     * Maps each list the Flow emits, so a fresh id list is sent whenever Room re-runs the videos
     * query.
     */
    fun getAllStoredVideoIdsAsFlow() = getAllBookmarkedVideosSortByDescCreatedAtAsFlow()
        .map { videos ->
            videos.map { it.id }
        }
}
