package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
abstract class ItemDto {

    // Full-length video item; every field is optional in the payload.
    @Serializable
    @SerialName("integrale")
    data class IntegraleVideo(
        @SerialName("id") override val id: Int = 0,
        @SerialName("siFilterId") override val siFilterId: String? = null,
        @SerialName("si_id") override val siId: String? = null,
        @SerialName("title") override val title: String? = null,
        @SerialName("headline_title") override val headlineTitle: String? = null,
        @SerialName("season") override val season: Int? = null,
        @SerialName("episode") override val episode: Int? = null,
        @SerialName("description") override val description: String? = null,
        @SerialName("contentType") override val contentType: String = "",
        @SerialName("broadcast_begin_date") override val broadcastBeginDate: Long? = null,
        @SerialName("broadcast_end_date") override val broadcastEndDate: Long? = null,
        @SerialName("begin_date") override val beginDate: Long? = null,
        @SerialName("end_date") override val endDate: Long? = null,
        @SerialName("duration") override val duration: Int? = null,
        @SerialName("rating_csa") override val ratingCsa: String? = null,
        @SerialName("offline") override val offline: Boolean? = null,
        @SerialName("episode_title") override val episodeTitle: String? = null,
        @SerialName("ads_blocked") override val adsBlocked: Boolean? = null,
        @SerialName("sponsored") override val sponsored: Boolean? = null,
        @SerialName("is_live") override val isLive: Boolean? = null,
        @SerialName("production_year") override val productionYear: String? = null,
        @SerialName("producer") override val producer: String? = null,
        @SerialName("is_audio_descripted") override val hasAudioDescription: Boolean? = null,
        @SerialName("is_multi_lingual") override val isMultiLingual: Boolean? = null,
        @SerialName("casting") override val casting: String? = null,
        @SerialName("director") override val director: String? = null,
        @SerialName("presenter") override val presenter: String? = null,
        @SerialName("characters") override val characters: String? = null,
        @SerialName("visible") override val visible: Boolean? = null,
        @SerialName("is_recommended") override val isRecommended: Boolean? = null,
        @SerialName("login") override val isLoginRequired: Boolean? = null,
        @SerialName("is_published") override val isAvailable: Boolean? = null,
        @SerialName("event") override val event: EventDto? = null,
        @SerialName("sub_categories") override val subCategories: List<SubCategoriesDto> = emptyList(),
        @SerialName("category") override val category: CategoryDto? = null,
        @SerialName("program") override val program: ProgramDto? = null,
        @SerialName("images") override val images: List<ImagesYatta> = emptyList()
    ) : VideoBase() {

        // Replaces the data-class hashCode with the same 31-multiplier fold over every constructor
        // property, in declaration order. A new property must be added here by hand, or it will
        // not affect the hash. Int overflow wraps silently, which is harmless for hashing.
        override fun hashCode(): Int {
            // Example with id = 1: the fold starts at 1, then a null siFilterId gives 31 * 1 + 0 =
            // 31.
            var result = id.hashCode()
            // A null nullable field adds 0, so null and any value hashing to 0 contribute the
            // same.
            result = 31 * result + (siFilterId?.hashCode() ?: 0)
            result = 31 * result + (siId?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (headlineTitle?.hashCode() ?: 0)
            result = 31 * result + (season?.hashCode() ?: 0)
            result = 31 * result + (episode?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            // contentType is non-null with "" as its default, so it is hashed directly without the
            // null fallback.
            result = 31 * result + contentType.hashCode()
            result = 31 * result + (broadcastBeginDate?.hashCode() ?: 0)
            result = 31 * result + (broadcastEndDate?.hashCode() ?: 0)
            result = 31 * result + (beginDate?.hashCode() ?: 0)
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + (duration?.hashCode() ?: 0)
            result = 31 * result + (ratingCsa?.hashCode() ?: 0)
            result = 31 * result + (offline?.hashCode() ?: 0)
            result = 31 * result + (episodeTitle?.hashCode() ?: 0)
            result = 31 * result + (adsBlocked?.hashCode() ?: 0)
            result = 31 * result + (sponsored?.hashCode() ?: 0)
            result = 31 * result + (isLive?.hashCode() ?: 0)
            result = 31 * result + (productionYear?.hashCode() ?: 0)
            result = 31 * result + (producer?.hashCode() ?: 0)
            result = 31 * result + (hasAudioDescription?.hashCode() ?: 0)
            result = 31 * result + (isMultiLingual?.hashCode() ?: 0)
            result = 31 * result + (casting?.hashCode() ?: 0)
            result = 31 * result + (director?.hashCode() ?: 0)
            result = 31 * result + (presenter?.hashCode() ?: 0)
            result = 31 * result + (characters?.hashCode() ?: 0)
            result = 31 * result + (visible?.hashCode() ?: 0)
            result = 31 * result + (isRecommended?.hashCode() ?: 0)
            result = 31 * result + (isLoginRequired?.hashCode() ?: 0)
            result = 31 * result + (isAvailable?.hashCode() ?: 0)
            result = 31 * result + (event?.hashCode() ?: 0)
            // subCategories and images default to empty lists rather than null. An empty list
            // hashes to 1, not 0.
            result = 31 * result + subCategories.hashCode()
            result = 31 * result + (category?.hashCode() ?: 0)
            result = 31 * result + (program?.hashCode() ?: 0)
            result = 31 * result + images.hashCode()
            return result
        }

        // Lists every constructor property explicitly, so a new property will not appear in logs
        // until it is added here too.
        override fun toString(): String {
            return "IntegraleVideo(id=$id, siFilterId=$siFilterId, siId=$siId, title=$title, headlineTitle=$headlineTitle, season=$season, episode=$episode, description=$description, contentType=$contentType, broadcastBeginDate=$broadcastBeginDate, broadcastEndDate=$broadcastEndDate, beginDate=$beginDate, endDate=$endDate, duration=$duration, ratingCsa=$ratingCsa, offline=$offline, episodeTitle=$episodeTitle, adsBlocked=$adsBlocked, sponsored=$sponsored, isLive=$isLive, productionYear=$productionYear, producer=$producer, hasAudioDescription=$hasAudioDescription, isMultiLingual=$isMultiLingual, casting=$casting, director=$director, presenter=$presenter, characters=$characters, visible=$visible, isRecommended=$isRecommended, isLoginRequired=$isLoginRequired, isAvailable=$isAvailable, event=$event, subCategories=$subCategories, category=$category, program=$program, images=$images)"
        }
    }
}
