package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ItemDto {

    /**
     * Exposes label and nested items without knowing the subtype.
     */
    interface HasItems {
        val label: String
        val items: List<ItemDto>
    }

    /**
     * JSON with type "playlist_video" decodes here; missing fields take these defaults.
     */
    @Serializable
    @SerialName("playlist_video")
    data class PlaylistVideoDto(
        val id: Int = -1,
        override val label: String = "",
        val order: Int? = 0,
        override val items: List<ItemDto> = emptyList()
    ) : ItemDto(), HasItems
}
