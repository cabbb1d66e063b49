package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ItemDto {
    interface HasItems {
        val label: String
        val items: List<ItemDto>
    }
    /**
     * The discriminator value "mise_en_avant" selects this subclass when decoding an ItemDto.
     */
    @SerialName("mise_en_avant")
    @Serializable
    data class MiseEnAvantDto(
        @SerialName("id")
        val id: Int = -1,
        @SerialName("label")
        override val label: String = "",
        @SerialName("order")
        val order: Int? = 0,
        override val items: List<ItemDto> = emptyList(),
    ) : ItemDto(), HasItems
}
