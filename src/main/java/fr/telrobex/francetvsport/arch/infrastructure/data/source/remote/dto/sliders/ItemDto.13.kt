package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ItemDto {

    /**
     * "unitaire" is the discriminator value that selects this subclass, so renaming it stops
     * matching payloads from decoding here. Missing fields fall back to the -1, "", null or
     * empty-list defaults below. A field sent as explicit null stays null rather than taking its
     * default.
     */
    @Serializable
    @SerialName("unitaire")
    data class UnitaireVideo(
        override val id: Int = -1,
        override val siFilterId: String? = "",
        override val siId: String? = "",
        override val title: String? = "",
        @SerialName("headline_title")
        override val headlineTitle: String? = "",
        override val season: Int? = -1,
        override val episode: Int? = -1,
        override val description: String? = "",
        override val contentType: String = "unitaire",
        @SerialName("broadcast_begin_date")
        override val broadcastBeginDate: Long? = -1,
        @SerialName("broadcast_end_date")
        override val broadcastEndDate: Long? = -1,
        @SerialName("begindate")
        override val beginDate: Long? = -1,
        @SerialName("enddate")
        override val endDate: Long? = -1,
        override val duration: Int? = -1,
        @SerialName("rating_csa")
        override val ratingCsa: String? = "",
        override val offline: Boolean? = null,
        @SerialName("episode_title")
        override val episodeTitle: String? = "",
        @SerialName("ads_blocked")
        override val adsBlocked: Boolean? = null,
        override val sponsored: Boolean? = null,
        @SerialName("islive")
        override val isLive: Boolean? = null,
        @SerialName("production_year")
        override val productionYear: String? = "",
        override val producer: String? = "",
        @SerialName("is_audio_described")
        override val hasAudioDescription: Boolean? = null,
        @SerialName("is_multi_lingual")
        override val isMultiLingual: Boolean? = null,
        override val casting: String? = "",
        override val director: String? = "",
        override val presenter: String? = "",
        override val characters: String? = "",
        override val visible: Boolean? = null,
        @SerialName("is_recommended")
        override val isRecommended: Boolean? = null,
        @SerialName("is_login_required")
        override val isLoginRequired: Boolean? = null,
        @SerialName("is_available")
        override val isAvailable: Boolean? = null,
        override val event: EventDto? = null,
        @SerialName("sub_categs")
        override val subCategories: List<SubCategoriesDto> = emptyList(),
        override val category: CategoryDto? = null,
        override val program: ProgramDto? = null,
        override val images: List<ImagesYatta> = emptyList(),
    ) : VideoBase()
}
