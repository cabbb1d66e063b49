/*
 * Models items of a slider feed as a closed kotlinx.serialization hierarchy. When decoding, the
 * JSON's class discriminator is read, and if it matches the serial name "extrait", an ExtraitVideo
 * is built. VideoBase fixes the shared set of video fields that a video item exposes, and
 * ExtraitVideo supplies them with concrete types and defaults. Nested event, category, program,
 * sub-category and image objects are decoded through their own serializable classes.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, the plugin generates a polymorphic serializer that knows every
 * serializable subclass at compile time, so they need no SerializersModule registration. An
 * unknown discriminator value fails decoding.
 */
@Serializable
sealed class ItemDto {
    /**
     * It is abstract, so it is never decoded directly. It gives callers one type through which a
     * video item's fields can be read without checking the concrete subclass.
     */
    @Serializable
    abstract class VideoBase : ItemDto() {
        /**
         * Every property is nullable here, so a subclass may narrow one to a non-null type, as
         * ExtraitVideo does for id, contentType, subCategories and images. For those fields, an
         * explicit JSON null cannot take the default and is rejected unless the decoder is
         * configured to coerce it.
         */
        abstract val id: Int?
        abstract val siFilterId: String?
        abstract val siId: String?
        abstract val title: String?
        abstract val headlineTitle: String?
        abstract val season: Int?
        abstract val episode: Int?
        abstract val description: String?
        abstract val contentType: String?
        abstract val broadcastBeginDate: Long?
        abstract val broadcastEndDate: Long?
        abstract val beginDate: Long?
        abstract val endDate: Long?
        abstract val duration: Int?
        abstract val ratingCsa: String?
        abstract val offline: Boolean?
        abstract val episodeTitle: String?
        abstract val adsBlocked: Boolean?
        abstract val sponsored: Boolean?
        abstract val isLive: Boolean?
        abstract val productionYear: String?
        abstract val producer: String?
        abstract val hasAudioDescription: Boolean?
        abstract val isMultiLingual: Boolean?
        abstract val casting: String?
        abstract val director: String?
        abstract val presenter: String?
        abstract val characters: String?
        abstract val visible: Boolean?
        abstract val isRecommended: Boolean?
        abstract val isLoginRequired: Boolean?
        abstract val isAvailable: Boolean?
        abstract val event: EventDto?
        abstract val subCategories: List<SubCategoriesDto>?
        abstract val category: CategoryDto?
        abstract val program: ProgramDto?
        abstract val images: List<ImagesYatta>?
    }

    // Video extract item; missing fields fall back to the defaults below
    @Serializable
    @SerialName("extrait")
    data class ExtraitVideo(
        override val id: Int = -1,
        override val siFilterId: String? = "",
        override val siId: String? = "",
        override val title: String? = "",
        override val headlineTitle: String? = "",
        override val season: Int? = -1,
        override val episode: Int? = -1,
        override val description: String? = "",
        override val contentType: String = "extrait",
        override val broadcastBeginDate: Long? = -1L,
        override val broadcastEndDate: Long? = -1L,
        override val beginDate: Long? = -1L,
        override val endDate: Long? = -1L,
        override val duration: Int? = -1,
        override val ratingCsa: String? = "",
        override val offline: Boolean? = null,
        override val episodeTitle: String? = "",
        override val adsBlocked: Boolean? = null,
        override val sponsored: Boolean? = null,
        override val isLive: Boolean? = null,
        override val productionYear: String? = "",
        override val producer: String? = "",
        override val hasAudioDescription: Boolean? = null,
        override val isMultiLingual: Boolean? = null,
        override val casting: String? = "",
        override val director: String? = "",
        override val presenter: String? = "",
        override val characters: String? = "",
        override val visible: Boolean? = null,
        override val isRecommended: Boolean? = null,
        override val isLoginRequired: Boolean? = null,
        override val isAvailable: Boolean? = null,
        override val event: EventDto? = null,
        override val subCategories: List<SubCategoriesDto> = emptyList(),
        override val category: CategoryDto? = null,
        override val program: ProgramDto? = null,
        override val images: List<ImagesYatta> = emptyList()
    ) : VideoBase()
}
