/*
 * Models slider items from remote JSON as kotlinx.serialization DTOs. A full-length video item,
 * nested in the sealed ItemDto, carries its metadata, broadcast time window, flags, and the
 * related event, category, program and image DTOs. It overrides urlPage and imageUrl from
 * VideoBase, so code that takes a VideoBase reads them without knowing the concrete type.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed and serializable, ItemDto gets a polymorphic serializer over its compile-time
 * subclasses, which picks the concrete class from a discriminator field ("type" by default in
 * Json), such as "integrale".
 */
@Serializable
sealed class ItemDto {
    // Full-length video item; property order matches its serial descriptor indices.
    @Serializable
    @SerialName("integrale")
    data class IntegraleVideo(
        val id: Int,
        val title: String?,
        val subtitle: String?,
        val description: String?,
        val headline: String?,
        val season: Int?,
        val episode: Int?,
        val channel: String?,
        override val urlPage: String,
        val beginDate: Long?,
        val endDate: Long?,
        val broadcastBeginDate: Long?,
        val broadcastEndDate: Long?,
        val duration: Int?,
        override val imageUrl: String?,
        val isLive: Boolean?,
        val csa: String?,
        val isSponsored: Boolean?,
        val isPremium: Boolean?,
        val isAudioDescription: Boolean?,
        val label: String?,
        val contentType: String?,
        val hasSubtitles: Boolean?,
        val isMultiLanguage: Boolean?,
        val tag: String?,
        val externalId: String?,
        val videoId: String?,
        val shareUrl: String?,
        val isReplay: Boolean?,
        val isHighlight: Boolean?,
        val isFree: Boolean?,
        val isDrm: Boolean?,
        val event: EventDto?,
        val subCategories: List<SubCategoriesDto>,
        val category: CategoryDto?,
        val program: ProgramDto?,
        val images: List<ImagesYatta>,
    ) : VideoBase()
}
