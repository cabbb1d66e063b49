package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.live.LiveStaticsData
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.LiveStaticsDto

/**
 * Converts a possibly null live statistics DTO into LiveStaticsData, so callers may pass null
 * directly.
 */
interface LiveStaticsMapper {
    fun getModel(input: LiveStaticsDto?): LiveStaticsData
}
