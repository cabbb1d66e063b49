/*
 * Decodes slider items from remote JSON with kotlinx.serialization as a sealed polymorphic
 * hierarchy, where the serial name "unitaire" selects the single-video form, whose JSON keys match
 * its property names except formated_duration and guid_collection.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed and serializable, the decoder can pick the subclass whose SerialName
 * matches the discriminator value without manual registration. In UnitaireVideo, id,
 * guidCollection, subCategories and images are non-nullable, so a JSON null in any of them fails
 * decoding, while every other field accepts null.
 */
@Serializable
sealed class ItemDto {

    // Single video item; VideoBase is declared alongside the other ItemDto subclasses.
    @SerialName("unitaire")
    @Serializable
    data class UnitaireVideo(
        val id: Int,
        val title: String?,
        val image: String?,
        val link: String?,
        val category: String?,
        val duration: Int?,
        val rank: Int?,
        @SerialName("formated_duration") val formatedDuration: String?,
        @SerialName("guid_collection") val guidCollection: String,
        val beginDate: Long?,
        val endDate: Long?,
        val broadcastBeginDate: Long?,
        val broadcastEndDate: Long?,
        val episode: Int?,
        val subtitle: String?,
        val isLive: Boolean?,
        val channel: String?,
        val isSponsored: Boolean?,
        val isPremium: Boolean?,
        val isAudioDescription: Boolean?,
        val csa: String?,
        val description: String?,
        val hasSubtitles: Boolean?,
        val isMultiLanguage: Boolean?,
        val type: String?,
        val url: String?,
        val racked: String?,
        val contentType: String?,
        val isDownloadable: Boolean?,
        val isSignLanguage: Boolean?,
        val isPlayable: Boolean?,
        val isReplay: Boolean?,
        val event: EventDto?,
        val subCategories: List<SubCategoriesDto>,
        val parentCategory: CategoryDto?,
        val program: ProgramDto?,
        val images: List<ImagesYatta>,
    ) : VideoBase()

}
