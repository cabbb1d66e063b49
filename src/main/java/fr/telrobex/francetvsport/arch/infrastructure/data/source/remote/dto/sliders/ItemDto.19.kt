/*
 * Models slider items decoded from remote JSON with kotlinx.serialization, as a sealed hierarchy
 * whose nested ExtraitVideo subtype describes a video excerpt. That subtype holds many optional
 * metadata fields, event, category and program objects, a list of subcategories and a list of
 * images, all exposed through the properties it overrides from VideoBase.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ItemDto {

    // Video excerpt item, serialized under the "extrait" type name.
    @Serializable
    @SerialName("extrait")
    class ExtraitVideo(override val id: Int,
                       override val title: String? = null,
                       override val subtitle: String? = null,
                       override val summary: String? = null,
                       override val imageUrl: String? = null,
                       override val durationSeconds: Int? = null,
                       override val position: Int? = null,
                       override val link: String? = null,
                       override val kind: String,
                       override val publishedAt: Long? = null,
                       override val startsAt: Long? = null,
                       override val endsAt: Long? = null,
                       override val updatedAt: Long? = null,
                       override val viewCount: Int? = null,
                       override val label: String? = null,
                       override val live: Boolean? = null,
                       override val thumbnailUrl: String? = null,
                       override val free: Boolean? = null,
                       override val premium: Boolean? = null,
                       override val subscribersOnly: Boolean? = null,
                       override val genre: String? = null,
                       override val theme: String? = null,
                       override val highlighted: Boolean? = null,
                       override val featured: Boolean? = null,
                       override val code: String? = null,
                       override val slug: String? = null,
                       override val reference: String? = null,
                       override val externalId: String? = null,
                       override val hidden: Boolean? = null,
                       override val draft: Boolean? = null,
                       override val visible: Boolean? = null,
                       override val enabled: Boolean? = null,
                       override val event: EventDto? = null,
                       override val subCategories: List<SubCategoriesDto>,
                       override val category: CategoryDto? = null,
                       override val program: ProgramDto? = null,
                       override val images: List<ImagesYatta>): VideoBase()
}
