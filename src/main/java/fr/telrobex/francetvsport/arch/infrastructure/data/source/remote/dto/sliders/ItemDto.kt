/*
 * Defines the decoded shapes of slider items as a sealed hierarchy that kotlinx.serialization
 * decodes polymorphically, picking each subclass by the class discriminator value set by its
 * @SerialName. The container types implement HasItems and hold further ItemDto values, so a
 * payload can nest to any depth. The three video kinds share the VideoBase property set, but each
 * maps those properties to its own JSON keys and defaults. A value under one key name is therefore
 * read only by the subclass that declares that key.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ItemDto {

    /**
     * Shared view of the five container subtypes, so callers can read a label and child list
     * without checking which container they have. Being sealed, its implementers are fixed to this
     * module and package, which lets a when over it be exhaustive.
     */
    sealed interface HasItems {
        val label: String
        val items: List<ItemDto>
    }

    /**
     * Missing keys fall back to the defaults, so an object carrying only the discriminator decodes
     * to id -1, an empty label, order 0 and no items.
     */
    @Serializable
    @SerialName("playlist_mixed")
    data class PlaylistMixedDto(
        val id: Int = -1,
        override val label: String = "",
        val order: Int? = 0,
        override val items: List<ItemDto> = listOf()
    ) : ItemDto(), HasItems

    /**
     * Same fields and defaults as PlaylistMixedDto; only the discriminator "playlist_video" tells
     * the two apart.
     */
    @Serializable
    @SerialName("playlist_video")
    data class PlaylistVideoDto(
        val id: Int = -1,
        override val label: String = "",
        val order: Int? = 0,
        override val items: List<ItemDto> = emptyList()
    ) : ItemDto(), HasItems

    /**
     * Decoded for the discriminator "playlist_program", with the same fields and defaults as the
     * other playlists.
     */
    @Serializable
    @SerialName("playlist_program")
    data class PlaylistProgramoDto(
        val id: Int = -1,
        override val label: String = "",
        val order: Int? = 0,
        override val items: List<ItemDto> = emptyList()
    ) : ItemDto(), HasItems

    @SerialName("mise_en_avant")
    @Serializable
    data class MiseEnAvantDto(
        @SerialName("id")
        val id: Int = -1,
        @SerialName("label")
        override val label: String = "",
        @SerialName("order")
        val order: Int? = 0,
        override val items: List<ItemDto> = emptyList(),
    ) : ItemDto(), HasItems

    /**
     * Not a container: label is a plain property here, and the link is read from "url_complete",
     * defaulting to null when absent.
     */
    @Serializable
    @SerialName("event")
    data class EventDto(
        @SerialName("id")
        val id: Int = -1,
        val label: String = "",
        @SerialName("url_complete")
        val urlComplete: String? = null,
        @SerialName("images")
        val images: List<ImagesYatta> = listOf()
    ) : ItemDto()

    /**
     * No property has a default, so with the default Json settings every key must be present or
     * decoding fails, including the nullable label and url_complete; an explicit null is accepted
     * for those two.
     */
    @Serializable
    @SerialName(value = "sub_categories")
    data class SubCategoriesDto(
        val id: Int,
        val type: String,
        val label: String?,
        @SerialName("url_complete")
        val urlComplete: String?
    ) : ItemDto()

    /**
     * Same fields and required keys as SubCategoriesDto, decoded for the "category" discriminator;
     * VideoBase holds one of these alongside a list of sub-categories.
     */
    @Serializable
    @SerialName("category")
    data class CategoryDto(
        val id: Int,
        val type: String,
        val label: String?,
        @SerialName("url_complete")
        val urlComplete: String?
    ) : ItemDto()

    /**
     * The path comes from "program_path". id and description are nullable yet default to -1 and an
     * empty string, so an absent key and an explicit null decode to different values.
     */
    @Serializable
    @SerialName("program")
    data class ProgramDto(
        @SerialName("id")
        val id: Int? = -1,
        @SerialName("program_path")
        val path: String = "",
        @SerialName("label")
        val label: String = "",
        @SerialName("description")
        val description: String? = "",
        @SerialName("images")
        val images: List<ImagesYatta> = emptyList()
    ) : ItemDto()

    /**
     * Common property set of the three video subtypes, so code can read any video without knowing
     * its kind. It carries no serializer annotation itself; each subclass declares its own key
     * names and defaults. Subclasses narrow id and contentType to non-null types.
     */
    abstract class VideoBase : ItemDto() {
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
        /**
         * Sub-categories are a non-null list, empty when absent, while category is a single
         * optional object. The list's key is "sub_categs" in UnitaireVideo and "sub_categories" in
         * the other two.
         */
        abstract val category: CategoryDto?
        abstract val program: ProgramDto?
        abstract val images: List<ImagesYatta>

    }

    /**
     * Unlike the playlists, this container also carries a description and images; description
     * defaults to an empty string but can decode as null.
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

        // Because this is written by hand, the data class does not generate its own, while equals
        // is still generated over every constructor property. It folds all 37 properties in
        // declaration order, so values equal under equals hash alike. A property added to the
        // constructor must also be added here and to toString, or both leave it out.
        override fun hashCode(): Int {
            // id is a non-null Int, so its hash is the number itself: id 7 starts the result at 7.
            var result = id.hashCode()
            // Each nullable property adds 0 when null; with id 7 and siFilterId "a", the result
            // becomes 31 * 7 + 97 = 314.
            result = 31 * result + (siFilterId?.hashCode() ?: 0)
            result = 31 * result + (siId?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (headlineTitle?.hashCode() ?: 0)
            result = 31 * result + (season?.hashCode() ?: 0)
            result = 31 * result + (episode?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            // contentType is non-null and hashed directly; its default empty string contributes 0.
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
            // Lists hash by their elements, so equal sub-category lists match even when they are
            // different instances; an empty list contributes 1, not 0.
            result = 31 * result + subCategories.hashCode()
            result = 31 * result + (category?.hashCode() ?: 0)
            result = 31 * result + (program?.hashCode() ?: 0)
            // Int arithmetic wraps silently on overflow, so long chains like this never throw.
            result = 31 * result + images.hashCode()
            return result
        }

        // Prints every constructor property in declaration order; nested DTOs and lists render
        // through their own toString.
        override fun toString(): String {
            return "IntegraleVideo(id=$id, siFilterId=$siFilterId, siId=$siId, title=$title, headlineTitle=$headlineTitle, season=$season, episode=$episode, description=$description, contentType=$contentType, broadcastBeginDate=$broadcastBeginDate, broadcastEndDate=$broadcastEndDate, beginDate=$beginDate, endDate=$endDate, duration=$duration, ratingCsa=$ratingCsa, offline=$offline, episodeTitle=$episodeTitle, adsBlocked=$adsBlocked, sponsored=$sponsored, isLive=$isLive, productionYear=$productionYear, producer=$producer, hasAudioDescription=$hasAudioDescription, isMultiLingual=$isMultiLingual, casting=$casting, director=$director, presenter=$presenter, characters=$characters, visible=$visible, isRecommended=$isRecommended, isLoginRequired=$isLoginRequired, isAvailable=$isAvailable, event=$event, subCategories=$subCategories, category=$category, program=$program, images=$images)"
        }
    }

    /**
     * Several properties are read under keys the other two video types do not use ("begindate",
     * "enddate", "islive", "is_audio_described", "is_login_required", "is_available",
     * "sub_categs"), and siFilterId and siId under their property names. Absent numbers default to
     * -1 and absent strings to an empty string, and contentType defaults to "unitaire". A null
     * check therefore does not reveal a missing field in this subtype.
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
        override val isLive: Boolean? = null,
        @SerialName("production_year")
        override val productionYear: String? = null,
        override val producer: String? = null,
        @SerialName("is_audio_descripted")
        override val hasAudioDescription: Boolean? = null,
        @SerialName("is_multi_lingual")
        override val isMultiLingual: Boolean? = null,
        override val casting: String? = null,
        override val director: String? = null,
        override val presenter: String? = null,
        override val characters: String? = null,
        override val visible: Boolean? = null,
        @SerialName("is_recommended")
        override val isRecommended: Boolean? = null,
        @SerialName("login")
        override val isLoginRequired: Boolean? = null,
        @SerialName("is_published")
        override val isAvailable: Boolean? = null,
        override val event: EventDto? = null,
        @SerialName("sub_categories")
        override val subCategories: List<SubCategoriesDto> = emptyList(),
        override val category: CategoryDto? = null,
        override val program: ProgramDto? = null,
        override val images: List<ImagesYatta> = emptyList(),
    ) : VideoBase()

    /**
     * No field has a default, so any missing key fails decoding; the schedule text is read from
     * "formatted_schedule" into start.
     */
    @Serializable
    data class MatchDto(
        val sport: SportDto,
        val id: Long,
        val result: SliderTeamResultDto,
        @SerialName("formatted_schedule")
        val start: String,
        val competitors: List<SliderCompetitorDto>,
    ) : ItemDto() {

        // Computed on each read with no backing field, so it is not serialized; it throws
        // IndexOutOfBoundsException when competitors is empty.
        val leftPlayer
            get() = competitors[0]

        // Second entry of competitors; reading it throws unless the list has at least two entries.
        val rightPlayer
            get() = competitors[1]

        // Both name and slug are required keys.
        @Suppress("PropertyName")
        @Serializable
        data class SportDto(val name: String, val slug: String)

        // home and away are required keys decoded as Long.
        @Serializable
        data class SliderTeamResultDto(val home: Long, val away: Long) {
            /**
             * Joins the two values with a spaced hyphen, so home 2 and away 1 give "2 - 1"; like
             * the player getters, it has no backing field and is not encoded.
             */
            val score
                get() = "$home - $away"
        }
    }

    /**
     * Stateless singleton: decoding it needs nothing beyond the discriminator, and every decoded
     * occurrence is the same instance.
     */
    @Serializable
    object UnknownDto : ItemDto()
}
