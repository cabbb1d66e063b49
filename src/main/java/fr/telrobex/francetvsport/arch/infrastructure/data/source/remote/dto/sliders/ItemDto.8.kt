/*
 * Describes slider items decoded from JSON with kotlinx.serialization as a sealed hierarchy whose
 * nested subclasses are told apart by their serial names. The integrale video subclass overrides
 * the VideoBase members and gives every one a default, so a payload that leaves out a key still
 * decodes. Absent numbers become -1, absent strings "", and absent flags and nested objects null.
 * Absent lists become empty.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed and serializable, this class gets a polymorphic serializer built at compile time
 * over its subclasses. Decoding reads the class discriminator and picks the subclass whose serial
 * name matches it, so a value of "integrale" yields IntegraleVideo.
 */
@Serializable
sealed class ItemDto {

    // DTO for an integrale video, holding its fields and their default values.
    @Serializable
    @SerialName("integrale")
    data class IntegraleVideo(
        override val id: Int = -1,
        override val siFilterId: String? = "",
        override val siId: String? = "",
        override val title: String? = "",
        override val headlineTitle: String? = "",
        override val season: Int? = -1,
        override val episode: Int? = -1,
        override val description: String? = "",
        override val contentType: String = "integrale",
        override val broadcastBeginDate: Long? = -1,
        override val broadcastEndDate: Long? = -1,
        override val beginDate: Long? = -1,
        override val endDate: Long? = -1,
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
        override val images: List<ImagesYatta> = emptyList(),
    ) : VideoBase()
}
