/*
 * Declares suspend lookups of programme guide entries at a timestamp given in milliseconds.
 * Entries can be found by event URL, by event URL plus a flow URL, with no event, or by timestamp
 * alone. A further call lists the broadcast flows of an event. Every call returns a list wrapped
 * in a Result.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.BroadcastFlow
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

interface EpgRepository {
    suspend fun getEpgByEvent(urlComplete: String, timestampInMilliseconds: Long): Result<List<VideoDetail>>
    suspend fun getBroadcastFlowListByEvent(urlComplete: String, timestampInMilliseconds: Long): Result<List<BroadcastFlow>>
    suspend fun getEpgByFlow(urlComplete: String, flowUrl: String, timestampInMilliseconds: Long): Result<List<VideoDetail>>
    suspend fun getEpgWithoutEvent(timestampInMilliseconds: Long): Result<List<VideoDetail>>
    suspend fun getEpgByTimestamp(timestampInMilliseconds: Long): Result<List<VideoDetail>>
}
