package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.Serializable

/**
 * One slider of a Yatta page: its label, its type (e.g. "playlist_video", "mise_en_avant") and its items.
 */
@Serializable
data class SliderYatta(
    val label: String? = null,
    val type: String? = null,
    val items: List<SliderItemYatta>? = null
)
