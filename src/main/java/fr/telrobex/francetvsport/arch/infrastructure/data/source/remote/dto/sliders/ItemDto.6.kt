package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Slider item model with its category and program variants.
 */
@Serializable
sealed class ItemDto {

    /**
     * Decoded when the discriminator is "category"; no field has a default, so a payload missing
     * any key fails to decode.
     */
    @Serializable
    @SerialName("category")
    data class CategoryDto(
        val id: Int,
        val type: String,
        val label: String?,
        @SerialName("url_complete")
        val urlComplete: String?
    ) : ItemDto()

    /**
     * Defaults fill absent keys, so a sparse program still decodes; an absent id becomes -1, an
     * explicit null stays null.
     */
    @Serializable
    @SerialName("program")
    data class ProgramDto(
        @SerialName("id")
        val id: Int? = -1,
        @SerialName("program_path")
        val path: String = "",
        @SerialName("label")
        val label: String = "",
        @SerialName("description")
        val description: String? = "",
        @SerialName("images")
        val images: List<ImagesYatta> = emptyList()
    ) : ItemDto()

}
