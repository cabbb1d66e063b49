package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ItemDto {

    // DTO for an integrale video, holding its fields and their default values.
    @Serializable
    @SerialName("integrale")
    data class IntegraleVideo(
        val id: Int = -1,
        val siFilterId: String? = "",
        val siId: String? = "",
        val title: String? = "",
        val headlineTitle: String? = "",
        val season: Int? = -1,
        val episode: Int? = -1,
        val description: String? = "",
        val contentType: String = "integrale",
        val broadcastBeginDate: Long? = -1,
        val broadcastEndDate: Long? = -1,
        val beginDate: Long? = -1,
        val endDate: Long? = -1,
        val duration: Int? = -1,
        val ratingCsa: String? = "",
        val offline: Boolean? = null,
        val episodeTitle: String? = "",
        val adsBlocked: Boolean? = null,
        val sponsored: Boolean? = null,
        val isLive: Boolean? = null,
        val productionYear: String? = "",
        val producer: String? = "",
        val hasAudioDescription: Boolean? = null,
        val isMultiLingual: Boolean? = null,
        val casting: String? = "",
        val director: String? = "",
        val presenter: String? = "",
        val characters: String? = "",
        val visible: Boolean? = null,
        val isRecommended: Boolean? = null,
        val isLoginRequired: Boolean? = null,
        val isAvailable: Boolean? = null,
        val event: EventDto? = null,
        val subCategories: List<SubCategoriesDto> = emptyList(),
        val category: CategoryDto? = null,
        val program: ProgramDto? = null,
        val images: List<ImagesYatta> = emptyList(),
    ) : VideoBase()
}
