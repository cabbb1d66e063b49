package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so kotlinx.serialization picks the subclass from the class
 * discriminator value, "extrait" for ExtraitVideo; changing a SerialName breaks decoding of
 * existing payloads. Every ExtraitVideo property has a default, so a missing key decodes to the
 * default rather than failing. Properties without SerialName, such as siFilterId or contentType,
 * are read under their Kotlin names, so renaming them changes the expected key. Payload keys
 * "login" and "is_published" map to isLoginRequired and isAvailable.
 */
@Serializable
sealed class ItemDto {

    // Video extract item; every field is optional in the payload.
    @Serializable
    @SerialName("extrait")
    data class ExtraitVideo(
        override val id: Int = 0,
        override val siFilterId: String? = null,
        @SerialName("si_id")
        override val siId: String? = null,
        override val title: String? = null,
        @SerialName("headline_title")
        override val headlineTitle: String? = null,
        override val season: Int? = null,
        override val episode: Int? = null,
        override val description: String? = null,
        override val contentType: String = "",
        @SerialName("broadcast_begin_date")
        override val broadcastBeginDate: Long? = null,
        @SerialName("broadcast_end_date")
        override val broadcastEndDate: Long? = null,
        @SerialName("begin_date")
        override val beginDate: Long? = null,
        @SerialName("end_date")
        override val endDate: Long? = null,
        override val duration: Int? = null,
        @SerialName("rating_csa")
        override val ratingCsa: String? = null,
        override val offline: Boolean? = null,
        @SerialName("episode_title")
        override val episodeTitle: String? = null,
        @SerialName("ads_blocked")
        override val adsBlocked: Boolean? = null,
        override val sponsored: Boolean? = null,
        @SerialName("is_live")
        val isLive: Boolean? = null,
        @SerialName("production_year")
        override val productionYear: String? = null,
        override val producer: String? = null,
        @SerialName("is_audio_descripted")
        override val hasAudioDescription: Boolean? = null,
        @SerialName("is_multi_lingual")
        val isMultiLingual: Boolean? = null,
        override val casting: String? = null,
        override val director: String? = null,
        override val presenter: String? = null,
        override val characters: String? = null,
        override val visible: Boolean? = null,
        @SerialName("is_recommended")
        val isRecommended: Boolean? = null,
        @SerialName("login")
        val isLoginRequired: Boolean? = null,
        @SerialName("is_published")
        val isAvailable: Boolean? = null,
        override val event: EventDto? = null,
        @SerialName("sub_categories")
        override val subCategories: List<SubCategoriesDto> = emptyList(),
        override val category: CategoryDto? = null,
        override val program: ProgramDto? = null,
        override val images: List<ImagesYatta> = emptyList(),
    ) : VideoBase()
}
