/*
 * Models the items of a slider as decoded from JSON with kotlinx.serialization. The sealed ItemDto
 * root lets the decoder choose a concrete subclass from the serial name in the class discriminator
 * field: "collection" gives CollectionDto and "integrale" gives IntegraleVideo. A collection holds
 * further ItemDto values, so collections can nest to any depth. Video fields are declared once in
 * VideoBase, and IntegraleVideo overrides all of them.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ItemDto {

    abstract class VideoBase : ItemDto() {
        /**
         * The type here is nullable, but IntegraleVideo narrows it to a non-null Int, so an
         * integrale payload with a null or missing id fails to decode.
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
        abstract val subCategories: List<SubCategoriesDto>
        abstract val category: CategoryDto?
        abstract val program: ProgramDto?
        abstract val images: List<ImagesYatta>

    }

    // An item that groups child items under a label.
    interface HasItems {
        /**
         * CollectionDto is the only implementer here.
         */
        val label: String
        val items: List<ItemDto>
    }

    /**
     * Every parameter has a default, so missing keys decode as fallbacks. An absent id becomes -1
     * and an absent description becomes "". An explicit null description is kept as null.
     */
    @Serializable
    @SerialName("collection")
    data class CollectionDto(
        val id: Int = -1,
        override val label: String = "",
        val description: String? = "",
        val images: List<ImagesYatta> = emptyList(),
        override val items: List<ItemDto> = emptyList()
    ) : ItemDto(), HasItems

    /**
     * No parameter has a default. Under default Json settings, every key must therefore be
     * present, and a nullable field may only be given as null. The list fields subCategories and
     * images must arrive as arrays.
     */
    @Serializable
    @SerialName("integrale")
    data class IntegraleVideo(
        override val id: Int,
        override val siFilterId: String?,
        override val siId: String?,
        override val title: String?,
        override val headlineTitle: String?,
        override val season: Int?,
        override val episode: Int?,
        override val description: String?,
        override val contentType: String?,
        override val broadcastBeginDate: Long?,
        override val broadcastEndDate: Long?,
        override val beginDate: Long?,
        override val endDate: Long?,
        override val duration: Int?,
        override val ratingCsa: String?,
        override val offline: Boolean?,
        override val episodeTitle: String?,
        override val adsBlocked: Boolean?,
        override val sponsored: Boolean?,
        override val isLive: Boolean?,
        override val productionYear: String?,
        override val producer: String?,
        override val hasAudioDescription: Boolean?,
        override val isMultiLingual: Boolean?,
        override val casting: String?,
        override val director: String?,
        override val presenter: String?,
        override val characters: String?,
        override val visible: Boolean?,
        override val isRecommended: Boolean?,
        override val isLoginRequired: Boolean?,
        override val isAvailable: Boolean?,
        override val event: EventDto?,
        override val subCategories: List<SubCategoriesDto>,
        override val category: CategoryDto?,
        override val program: ProgramDto?,
        override val images: List<ImagesYatta>
    ) : VideoBase()

}
