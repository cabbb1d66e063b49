package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ItemDto {

    /**
     * Lets callers read label and nested items without knowing the concrete subclass.
     */
    interface HasItems {
        val label: String
        val items: List<ItemDto>
    }

    /**
     * Decoding picks this subclass when the class discriminator equals "playlist_program"; absent
     * fields take these defaults.
     */
    @Serializable
    @SerialName("playlist_program")
    data class PlaylistProgramoDto(
        val id: Int = -1,
        override val label: String = "",
        val order: Int? = 0,
        override val items: List<ItemDto> = emptyList()
    ) : ItemDto(), HasItems
}
