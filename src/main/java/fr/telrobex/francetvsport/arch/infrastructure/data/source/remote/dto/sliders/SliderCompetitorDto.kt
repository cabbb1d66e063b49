package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import kotlinx.serialization.Serializable

/**
 * One side of a match in a slider (MatchDto.competitors).
 */
@Serializable
data class SliderCompetitorDto(val name: String = "")
