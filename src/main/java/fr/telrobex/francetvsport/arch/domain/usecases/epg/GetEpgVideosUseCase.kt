/*
 * Exposes programme-guide video lookups as a thin layer over EpgRepository: each suspend method
 * passes its arguments on unchanged and returns the repository's Result as is, with no mapping,
 * filtering or error handling of its own.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.epg

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.videos.BroadcastFlow
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.repositories.EpgRepository

class GetEpgVideosUseCase(private val epgRepository: EpgRepository) {
    suspend fun getEpgByDate(date: Long): Result<List<VideoDetail>> {
        return epgRepository.getEpgByTimestamp(date)
    }

    suspend fun getEpgWithoutEvent(date: Long): Result<List<VideoDetail>> {
        return epgRepository.getEpgWithoutEvent(date)
    }

    suspend fun getEpgByEvent(urlComplete: String, date: Long): Result<List<VideoDetail>> {
        return epgRepository.getEpgByEvent(urlComplete,date)
    }

    /**
     * The arguments are forwarded in the same order: urlComplete, then flowUrl, then date.
     */
    suspend fun getEpgByFlow(urlComplete: String, flowUrl: String, date: Long): Result<List<VideoDetail>> {
        return epgRepository.getEpgByFlow(urlComplete, flowUrl, date)
    }

    /**
     * Only the sport's yattaQuery reaches the repository; no other field of Sport is read here.
     */
    suspend fun getBroadcastFlow(sport: Sport, timeStamp: Long) : Result<List<BroadcastFlow>> =
            epgRepository.getBroadcastFlowListByEvent(sport.yattaQuery, timeStamp)
}
