package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ItemDto {

    /**
     * Items may nest further containers, so the structure is recursive.
     */
    sealed interface HasItems {
        val label: String
        val items: List<ItemDto>
    }

    /**
     * Chosen when the JSON class discriminator is "playlist_mixed"; missing fields take the
     * defaults below.
     */
    @Serializable
    @SerialName("playlist_mixed")
    data class PlaylistMixedDto(
        val id: Int = -1,
        override val label: String = "",
        val order: Int? = 0,
        override val items: List<ItemDto> = listOf()
    ) : ItemDto(), HasItems
}
