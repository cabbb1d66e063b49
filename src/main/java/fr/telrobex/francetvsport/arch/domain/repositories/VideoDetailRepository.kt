/*
 * Declares one suspend lookup of a video's detail by String id, wrapped in a Result.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

interface VideoDetailRepository {
    suspend fun getVideoDetail(videoId: String): Result<VideoDetail>
}
