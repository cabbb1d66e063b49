package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass's serial name is the tag that picks which subclass a JSON object decodes into.
 */
@Serializable
sealed class ItemDto {

    /**
     * Every field has a default, so missing keys still decode; a missing id becomes -1.
     */
    @Serializable
    @SerialName("event")
    data class EventDto(
        @SerialName("id")
        val id: Int = -1,
        val label: String = "",
        @SerialName("url_complete")
        val urlComplete: String? = null,
        @SerialName("images")
        val images: List<ImagesYatta> = listOf()
    ) : ItemDto()

    /**
     * Without defaults, every field here is required; label and urlComplete may be null.
     */
    @Serializable
    @SerialName(value = "sub_categories")
    data class SubCategoriesDto(
        val id: Int,
        val type: String,
        val label: String?,
        @SerialName("url_complete")
        val urlComplete: String?
    ) : ItemDto()

}
