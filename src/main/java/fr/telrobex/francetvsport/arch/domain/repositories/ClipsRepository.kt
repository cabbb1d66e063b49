/*
 * Declares suspend calls for slider clips, either global or for an event query, and for pages of
 * replays chosen by page and size, each wrapped in a Result.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.SliderClip

interface ClipsRepository {
    suspend fun getSliders(sliderNumber: Int = ALL_SLIDERS): Result<List<SliderClip>>
    suspend fun getEventSliders(yattaQuery: String, sliderNumber: Int = ALL_SLIDERS): Result<List<SliderClip>>
    suspend fun getClips(yattaQuery: String, page: Int, size: Int): Result<List<Replay>>
}

/**
 * Default sliderNumber for both slider calls when the caller passes no number.
 */
const val ALL_SLIDERS = -1
